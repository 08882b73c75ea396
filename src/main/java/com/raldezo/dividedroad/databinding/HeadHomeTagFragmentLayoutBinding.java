/*
 * Exposes the home header layout's banner, radio group and recycler view as public final fields. A
 * subclass that has already found these views passes them once through the constructor, so callers
 * reach them without looking anything up by id.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stx.xhb.androidx.XBanner;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeadHomeTagFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final XBanner bannerHome;

  @NonNull
  public final RadioGroup bannerIndicator;

  @NonNull
  public final RecyclerView rvMenu;

  protected HeadHomeTagFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner bannerHome,
      RadioGroup bannerIndicator, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.bannerIndicator = bannerIndicator;
    this.rvMenu = rvMenu;
  }
}
