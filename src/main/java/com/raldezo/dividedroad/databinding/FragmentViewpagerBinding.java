/*
 * Holds the two views of a tabbed pager layout, a MagicIndicator tab strip and a ViewPager. The
 * constructor sets them once from the views the subclass maps, and nothing is data-bound.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager vpContent;

  protected FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabIndicator,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.vpContent = vpContent;
  }
}
