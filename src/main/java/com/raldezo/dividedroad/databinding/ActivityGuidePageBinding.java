/*
 * Base binding for the guide page. It holds a ViewPager2 for the pages, an included
 * network-unavailable binding, a status text, two back arrows and a go text, plus one bindable
 * click listener. Subclasses implement setClickListener, and getClickListener reads the listener
 * back from mClickListener. The rootLayout constructor argument is accepted but not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityGuidePageBinding extends ViewDataBinding {
  /**
   * The value getClickListener returns. It is null unless assigned.
   */
  @Bindable
  public View.OnClickListener mClickListener;
  @NonNull
  public final ViewPager2 cvpContent;
  /**
   * A binding object for another layout, not a View, so views inside it are reached through that
   * binding.
   */
  @NonNull
  public final LayoutSpeedreadNetWorkUnavailableBinding networkUnavailableLayout;
  @NonNull
  public final TextView statusText;

  @NonNull
  public final android.widget.ImageView ivBackLeft;
  @NonNull
  public final android.widget.ImageView ivBackRight;
  @NonNull
  public final android.widget.TextView tvGo;
  public ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 cvpContent,
      LayoutSpeedreadNetWorkUnavailableBinding networkUnavailableLayout, LinearLayout rootLayout,
      TextView statusText, android.widget.ImageView ivBackLeft, android.widget.ImageView ivBackRight, android.widget.TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvpContent = cvpContent;
    this.networkUnavailableLayout = networkUnavailableLayout;
    this.statusText = statusText;
    this.ivBackLeft = ivBackLeft;
    this.ivBackRight = ivBackRight;
    this.tvGo = tvGo;
  }

  /**
   * Each subclass decides how a new listener, possibly null, is stored.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
