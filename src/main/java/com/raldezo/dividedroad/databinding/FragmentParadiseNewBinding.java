package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the new paradise fragment; it has no variables, so it only exposes views for direct
 * use by code.
 */
public abstract class FragmentParadiseNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLoadingView;
    @NonNull
    public final ImageView ivLoadingTry;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llLoadingFail;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvCustomer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    @NonNull
    public final View viewEmpty;
    @NonNull
    public final View viewLoading1;
    @NonNull
    public final View viewLoading2;
    @NonNull
    public final View viewLoading3;

    /**
     * Arguments are stored under different field names (emptyView to viewEmpty, webview to
     * webView), so the parameter order must match the subclass call.
     */
    public FragmentParadiseNewBinding(Object bindingComponent, View root, int localFieldCount, View emptyView, ImageView ivLoadingTry, LinearLayout llLoading, ConstraintLayout clLoadingView, LinearLayout llLoadingFail, ProgressBar progressBar, TextView tvCustomer, TextView tvTitle, View vLoading1, View vLoading2, View vLoading3, WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.viewEmpty = emptyView;
        this.ivLoadingTry = ivLoadingTry;
        this.llLoading = llLoading;
        this.clLoadingView = clLoadingView;
        this.llLoadingFail = llLoadingFail;
        this.progressBar = progressBar;
        this.tvCustomer = tvCustomer;
        this.tvTitle = tvTitle;
        this.viewLoading1 = vLoading1;
        this.viewLoading2 = vLoading2;
        this.viewLoading3 = vLoading3;
        this.webView = webview;
    }
}
