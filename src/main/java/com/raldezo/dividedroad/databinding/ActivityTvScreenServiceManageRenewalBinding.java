/*
 * Holds typed references to the views of a service renewal screen, which a concrete subclass finds
 * in the inflated hierarchy and passes in. The constructor accepts seventeen views but keeps only
 * five of them as public final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CircleImageView;

@SuppressWarnings("unchecked")
  public abstract class ActivityTvScreenServiceManageRenewalBinding extends ViewDataBinding {
  @NonNull
  public final View inNoData;

  @NonNull
  public final View subView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * The base constructor runs first with the component, root and observed-field count. Each kept
   * field is then assigned from the parameter of the same name, so callers must pass views in the
   * declared parameter order.
   */
  public ActivityTvScreenServiceManageRenewalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View inNoData, ImageView ivAccountType, CircleImageView ivLogo,
      LinearLayout llContent, View subView, Toolbar toolbar, TextView toolbarTitle, TextView tvCancel,
      TextView tvDesc, TextView tvLabel, TextView tvNextRenewalFree, TextView tvNextRenewalFreeHit,
      TextView tvPayType, TextView tvPayTypeHit, TextView tvRenewalFreePrice, TextView tvRenewalFreePriceHit,
      TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.inNoData = inNoData;
    this.subView = subView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }
}
