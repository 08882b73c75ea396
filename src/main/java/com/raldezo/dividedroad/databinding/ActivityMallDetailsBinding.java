/*
 * Declares the binding for a product details screen: one bindable MallDetailsResponse plus final
 * references to the banner, toolbar, price, stock, balance and name texts, action views and web
 * views. A subclass supplies every view after inflation, so each reference is fixed from then on,
 * and reading mMallDetails before it is assigned gives null.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.MallDetailsResponse;

public abstract class ActivityMallDetailsBinding extends ViewDataBinding {

    @Bindable
    public MallDetailsResponse mMallDetails;
    @NonNull
    public final com.stx.xhb.androidx.XBanner banner;
    @NonNull
    public final android.widget.LinearLayout llInsufficient;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGoGetFenbi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOk;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBalance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stockText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shopNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBannerIndex;
    /**
     * webview and webView are separate fields filled from separate constructor arguments, so code
     * that uses them must pick the one matching the intended layout view.
     */
    @NonNull
    public final android.webkit.WebView webview;

    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Passes the layout-wide arguments to ViewDataBinding and copies each stored view argument
     * into its same-named field. A subclass must supply the arguments in exactly this order, since
     * each one is assigned by position.
     */
    public ActivityMallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stx.xhb.androidx.XBanner banner, android.widget.LinearLayout llInsufficient, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView tvGoGetFenbi, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView tvOk, androidx.appcompat.widget.AppCompatTextView tvBalance, androidx.appcompat.widget.AppCompatTextView stockText
        , androidx.appcompat.widget.AppCompatTextView shopNameText, androidx.appcompat.widget.AppCompatTextView tvBannerIndex, android.webkit.WebView webview, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llInsufficient = llInsufficient;
        this.toolbar = toolbar;
        this.tvGoGetFenbi = tvGoGetFenbi;
        this.priceText = priceText;
        this.tvOk = tvOk;
        this.tvBalance = tvBalance;
        this.stockText = stockText;
        this.shopNameText = shopNameText;
        this.tvBannerIndex = tvBannerIndex;
        this.webview = webview;
        this.webView = webView;
    }
}
