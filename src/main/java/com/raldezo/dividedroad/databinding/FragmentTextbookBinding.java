/*
 * Gives typed access to four views of a textbook layout: a FrameLayout, a default-page
 * LinearLayout, a MagicIndicator and a ViewPager2. The subclass locates them and passes them to
 * the constructor, which stores each in a final field. Callers work with the views directly, since
 * no variables are bound.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTextbookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTasteCourseSingleSource;

  @NonNull
  public final LinearLayout llDefaultPage;

  @NonNull
  public final MagicIndicator mgcindCourse;

  @NonNull
  public final ViewPager2 vipgCouser;

  protected FragmentTextbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTasteCourseSingleSource,
      LinearLayout llDefaultPage,
      MagicIndicator mgcindCourse,
      ViewPager2 vipgCouser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTasteCourseSingleSource = flTasteCourseSingleSource;
    this.llDefaultPage = llDefaultPage;
    this.mgcindCourse = mgcindCourse;
    this.vipgCouser = vipgCouser;
  }
}
