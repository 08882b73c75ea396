package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.dividedroad.aac.viewmodel.ChallengeModelNew;

/**
 * Holds the challenge parent views and view model; the fragment menu view is kept under the name
 * overlayView.
 */
public abstract class FragmentChallengeParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View overlayView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ChallengeModelNew mViewModel;

  /**
   * overlayView is the fragmentMenu argument; parameter order must match the casts in the
   * implementation.
   */
  public FragmentChallengeParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fragmentMenu, Toolbar toolbar, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = fragmentMenu;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.pager = pager;
  }
}
