package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.MallDetailsResponse;

/**
 * Base class for the mall details layout; the mMallDetails variable is what the implementation
 * binds into the text views.
 */
public abstract class ActivityMallDetailsBinding extends ViewDataBinding {

    @Bindable
    public MallDetailsResponse mMallDetails;
    @NonNull
    public final com.stx.xhb.androidx.XBanner bannerView;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView originPriceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView salesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stockText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shopNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView freightText;
    @NonNull
    public final android.webkit.WebView detailWeb;

    /**
     * titleText is accepted but not stored, so that view is reachable only through the root.
     */
    public ActivityMallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stx.xhb.androidx.XBanner bannerView, android.widget.LinearLayout infoLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView originPriceText, androidx.appcompat.widget.AppCompatTextView salesText, androidx.appcompat.widget.AppCompatTextView stockText
        , androidx.appcompat.widget.AppCompatTextView shopNameText, androidx.appcompat.widget.AppCompatTextView freightText, android.webkit.WebView detailWeb) {
        // Fields are final, so each view reference is fixed for the lifetime of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.infoLayout = infoLayout;
        this.toolbar = toolbar;
        // The text views are assigned in constructor order; a caller must pass them in exactly
        // this sequence.
        this.nameText = nameText;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.salesText = salesText;
        this.stockText = stockText;
        this.shopNameText = shopNameText;
        this.freightText = freightText;
        this.detailWeb = detailWeb;
    }
}
