/*
 * Declares the base of a data-binding class for a layout holding an indicator, a plain view, a
 * toolbar and a custom pager. The generated subclass passes these in a fixed order, and they are
 * exposed as public final fields. No bindable variables are declared, so the layout carries no
 * data-driven bindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPracticeRecordsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mgcindVideos;

  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager vipgVideos;

  /**
   * The indicator, toolbar and pager parameters are stored under shorter names: mgcindVideos
   * becomes mgcindVideos, toolbarView becomes toolbar, vipgVideos becomes vipgVideos.
   */
  public ActivityPracticeRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mgcindVideos, View subView, Toolbar toolbarView, CustomViewPager vipgVideos) {
    // The subclass passes 0 as the local field count because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.mgcindVideos = mgcindVideos;
    this.subView = subView;
    this.toolbar = toolbarView;
    this.vipgVideos = vipgVideos;
  }
}
