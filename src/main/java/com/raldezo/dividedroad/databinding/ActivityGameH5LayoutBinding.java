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

/**
 * Holds the views of the H5 game screen. Several fields are named differently from the constructor
 * arguments that fill them.
 */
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
   * Arguments are positional and renamed on storage. The names swap: vLoading1 is stored as
   * vLoading1, and vLoading1 is stored as vLoading2. Check callers by position, not by name.
   */
  public ActivityGameH5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, LinearLayout llLoading, ConstraintLayout llLoadingView, LinearLayout llLoadingViewFail, InputStateLinearLayout llInputState, ProgressBar progressbar, TextView tvErrorReload, TextView tvErrorTip, View vLoading1, View vLoading1, View vLoading3, LollipopFixedWebView webview)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBg;
    this.llLoading = llLoading;
    this.llLoadingView = llLoadingView;
    this.llLoadingViewFail = llLoadingViewFail;
    this.inputStateLayout = llInputState;
    this.progressbar = progressbar;
    this.tvErrorTitle = tvErrorReload;
    this.tvErrorMessage = tvErrorTip;
    this.vLoading1 = vLoading1;
    this.vLoading2 = vLoading1;
    this.vLoading3 = vLoading3;
    this.webview = webview;
  }
}
