/*
 * Binding base for a tag-filling layout: a MagicIndicator, a ViewPager2 and a LinearLayout named
 * tagGroup, stored as final fields in constructor order after ViewDataBinding's setup.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutTagsFillBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull

  public final android.widget.LinearLayout tagGroup;

  /**
   * tagGroup comes last, after indicator and pager.
   */
  protected LayoutTagsFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      ViewPager2 pager, android.widget.LinearLayout tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
    this.tagGroup = tagGroup;
  }
}
