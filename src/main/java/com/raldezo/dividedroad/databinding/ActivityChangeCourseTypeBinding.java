/*
 * Declares one ConstraintLayout, five LinearLayouts and the ViewTitleBinding of an included title
 * layout as public final fields. The protected constructor forwards the component, root and local
 * field count to ViewDataBinding and stores each argument unchanged.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeCourseTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDefault;

  /**
   * An included binding, not a view, so the concrete subclass must invalidate, execute and pass
   * its lifecycle owner to it.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  @NonNull
  public final LinearLayout llChangeCourseBag;

  @NonNull
  public final LinearLayout llChangeCourseMiddle;

  @NonNull
  public final LinearLayout llChangeCourseSingle;

  @NonNull
  public final LinearLayout llChangeCourseSpecial;

  @NonNull
  public final LinearLayout llChangeCourseTrail;

  /**
   * Positional arguments, stored in field order with the included binding second.
   */
  protected ActivityChangeCourseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDefault,
      ViewTitleBinding inTitle,
      LinearLayout llChangeCourseBag,
      LinearLayout llChangeCourseMiddle,
      LinearLayout llChangeCourseSingle,
      LinearLayout llChangeCourseSpecial,
      LinearLayout llChangeCourseTrail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefault = clDefault;
    this.inTitle = inTitle;
    this.llChangeCourseBag = llChangeCourseBag;
    this.llChangeCourseMiddle = llChangeCourseMiddle;
    this.llChangeCourseSingle = llChangeCourseSingle;
    this.llChangeCourseSpecial = llChangeCourseSpecial;
    this.llChangeCourseTrail = llChangeCourseTrail;
  }
}
