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
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final InputStateLinearLayout inputStateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Arguments are positional and renamed on storage. The names swap: viewFullBg is stored as
   * viewMask, and viewMask is stored as viewSplit. Check callers by position, not by name.
   */
  public ActivityGameH5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, LinearLayout layoutContent, ConstraintLayout layoutRoot, LinearLayout ll, InputStateLinearLayout llInputState, ProgressBar progressBar, TextView tvErrorReload, TextView tvErrorTip, View viewFullBg, View viewMask, View viewShadow, LollipopFixedWebView webView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBg;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.layoutBottom = ll;
    this.inputStateLayout = llInputState;
    this.progressBar = progressBar;
    this.tvErrorTitle = tvErrorReload;
    this.tvErrorMessage = tvErrorTip;
    this.viewMask = viewFullBg;
    this.viewSplit = viewMask;
    this.viewShadow = viewShadow;
    this.webView = webView;
  }
}
