/*
 * Declares the views and bindable values of a layout with an icon, a MagicIndicator, a sub-view
 * and a ViewPager2. The constructor passes the root and local field count to ViewDataBinding and
 * keeps four of the six views it receives. clickListener and recordResponse are plain bindable
 * fields that nothing in this class reads.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.raldezo.dividedroad.aac.model.response.RecordResponse;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutCourseTotalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View subViewFrag;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * These fields are only declared here. Any code that fills them must also schedule a rebind for
   * views to reflect them.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public RecordResponse recordResponse;

  /**
   * Only ivIcon, magicIndicator, subViewFrag and viewPager are kept; the others must be looked up from
   * the root if needed.
   */
  public LayoutCourseTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivIcon, MagicIndicator magicIndicator, View subViewFrag,
      AppCompatTextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.magicIndicator = magicIndicator;
    this.subViewFrag = subViewFrag;
    this.viewPager = viewPager;
  }
}
