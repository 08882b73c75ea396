/*
 * Abstract binding base for the game H5 layout. It declares twelve view fields: an ImageView, a
 * ConstraintLayout and two LinearLayouts, an InputStateLinearLayout, a ProgressBar, two TextViews,
 * three plain Views and a LollipopFixedWebView. After the ViewDataBinding super call, the
 * constructor copies each view argument into the field of the same name, one to one.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.InputStateLinearLayout;
import com.raldezo.dividedroad.wiget.LollipopFixedWebView;

public abstract class ActivityGameH5LayoutBinding extends ViewDataBinding
{
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ConstraintLayout llLoadingView;

  @NonNull
  public final LinearLayout llLoadingViewFail;

  @NonNull
  public final InputStateLinearLayout inputStateLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final View vLoading1;

  @NonNull
  public final View vLoading2;

  @NonNull
  public final View vLoading3;

  @NonNull
  public final LollipopFixedWebView webview;

  /**
   * Three arguments share the type View and two share TextView, so swapping them at the call site
   * still compiles but binds the wrong views.
   */
  public ActivityGameH5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground,
      LinearLayout llLoading,
      ConstraintLayout llLoadingView,
      LinearLayout llLoadingViewFail,
      InputStateLinearLayout inputStateLayout,
      ProgressBar progressbar,
      TextView tvErrorTitle,
      TextView tvErrorMessage,
      View vLoading1,
      View vLoading2,
      View vLoading3,
      LollipopFixedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.llLoading = llLoading;
    this.llLoadingView = llLoadingView;
    this.llLoadingViewFail = llLoadingViewFail;
    this.inputStateLayout = inputStateLayout;
    this.progressbar = progressbar;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorMessage = tvErrorMessage;
    this.vLoading1 = vLoading1;
    this.vLoading2 = vLoading2;
    this.vLoading3 = vLoading3;
    this.webview = webview;
  }
}
