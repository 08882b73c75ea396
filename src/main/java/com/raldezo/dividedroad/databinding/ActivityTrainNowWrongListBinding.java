/*
 * Declares a holder that takes six views and keeps three: the icon, the tab background view and
 * the pager. clTitleBar, the MagicIndicator and tvTitle are accepted but not stored, so the
 * indicator is not reachable through a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTrainNowWrongListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View viewBgTab;

  @NonNull
  public final ViewPager viewPager;

  public ActivityTrainNowWrongListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, ImageView icon, MagicIndicator indicator,
      TextView tvTitle, View viewBgTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = icon;
    this.viewBgTab = viewBgTab;
    this.viewPager = viewPager;
  }
}
