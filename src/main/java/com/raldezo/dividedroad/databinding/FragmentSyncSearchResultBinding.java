/*
 * Gives typed access to the views of a search-result layout: a default-page LinearLayout, a
 * MagicIndicator tab strip and a CustomViewPager for the content. The fields are set once in the
 * constructor from views the concrete subclass looks up, and no variables are bound.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSyncSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDefaultPage;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final com.raldezo.dividedroad.wiget.CustomViewPager vpContent;

  protected FragmentSyncSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDefaultPage,
      MagicIndicator miTab,
      com.raldezo.dividedroad.wiget.CustomViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDefaultPage = llDefaultPage;
    this.miTab = miTab;
    this.vpContent = vpContent;
  }
}
