/*
 * Holds typed references to the views of a screen built around a WebView, with a progress bar and
 * separate loading and load-failure panels. It declares no bindable variables, so the subclass
 * only supplies the views and binds no data.
 */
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

public abstract class FragmentParadiseNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout llLoadingView;
    @NonNull
    public final ImageView ivLoadingTry;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llLoadingViewFail;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvCustomer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webview;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View vLoading1;
    @NonNull
    public final View vLoading2;
    @NonNull
    public final View vLoading3;

    /**
     * Arguments are stored under different field names (emptyView to emptyView, webview to
     * webview), so the parameter order must match the subclass call.
     */
    public FragmentParadiseNewBinding(Object bindingComponent, View root, int localFieldCount, View emptyView, ImageView ivLoadingTry, LinearLayout llLoading, ConstraintLayout llLoadingView, LinearLayout llLoadingViewFail, ProgressBar progressBar, TextView tvCustomer, TextView tvTitle, View vLoading1, View vLoading2, View vLoading3, WebView webview) {
        // The subclass shown passes 0 for localFieldCount, because nothing here is observed.
        super(bindingComponent, root, localFieldCount);
        // Each argument is kept by parameter name, and several parameters share a view type, so a
        // call that swaps vLoading1 and vLoading2 still compiles but swaps the fields.
        this.emptyView = emptyView;
        this.ivLoadingTry = ivLoadingTry;
        this.llLoading = llLoading;
        this.llLoadingView = llLoadingView;
        this.llLoadingViewFail = llLoadingViewFail;
        this.progressBar = progressBar;
        this.tvCustomer = tvCustomer;
        this.tvTitle = tvTitle;
        this.vLoading1 = vLoading1;
        this.vLoading2 = vLoading2;
        this.vLoading3 = vLoading3;
        this.webview = webview;
    }
}
