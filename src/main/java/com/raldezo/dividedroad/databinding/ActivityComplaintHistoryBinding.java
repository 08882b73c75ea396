package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding for the complaint history screen. It keeps the back button, tab tabLayout and
 * ViewPager2, while the title bar and title are only accepted as arguments.
 */
public abstract class ActivityComplaintHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityComplaintHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, ImageView backButton, MagicIndicator tabLayout,
      TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
