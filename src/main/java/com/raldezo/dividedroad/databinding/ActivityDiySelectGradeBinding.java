/*
 * Holds final references to ten views of one layout: a back control, a title, an OK action, a step
 * label, a clear-all view, two row containers and three RecyclerViews. A concrete subclass finds
 * them by id and passes them in. Nothing here sets data on any of them, so screen code fills the
 * lists and wires the actions itself.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDiySelectGradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  /**
   * Typed as a plain View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View clearAllSelect;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llVolume;

  /**
   * This class sets no adapter or layout manager on the three lists.
   */
  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final RecyclerView rvVolume;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStepThree;

  protected ActivityDiySelectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      View clearAllSelect,
      LinearLayout llSubject,
      LinearLayout llVolume,
      RecyclerView rvGrade,
      RecyclerView rvSubject,
      RecyclerView rvVolume,
      TextView toolbarTitle,
      TextView tvOk,
      TextView tvStepThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearAllSelect = clearAllSelect;
    this.llSubject = llSubject;
    this.llVolume = llVolume;
    this.rvGrade = rvGrade;
    this.rvSubject = rvSubject;
    this.rvVolume = rvVolume;
    this.toolbarTitle = toolbarTitle;
    this.tvOk = tvOk;
    this.tvStepThree = tvStepThree;
  }
}
