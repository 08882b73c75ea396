package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stx.xhb.androidx.XBanner;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HeadHomeTagFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final XBanner bannerHome;

  @NonNull
  public final MagicIndicator bannerIndicator;

  protected HeadHomeTagFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner bannerHome,
      MagicIndicator bannerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.bannerIndicator = bannerIndicator;
  }
}
