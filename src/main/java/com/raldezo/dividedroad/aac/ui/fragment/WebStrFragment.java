/*
 * Renders an HTML string passed in the fragment arguments. onCreate reads it once, and initData
 * loads it into the com.tencent.smtt WebView with the app host as the base URL, so relative links
 * and resources resolve against that host.
 */
package com.raldezo.dividedroad.aac.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldezo.base.api.AppConfig;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.databinding.LayoutWebBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the HTML text passed as the "html" argument in a WebView, resolved against the app host.
 */
public class WebStrFragment extends BaseFragment<LayoutWebBinding> {

    public String htmlContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments htmlContent stays null; with arguments but no "html" key it
            // becomes empty.
            htmlContent = bundle.getString("html", "");
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_web;
    }

    @Override
    public void initData() {
        WebView webView = binding.webView;
        // Overview mode plus a wide viewport fit a page wider than the view to its width; zoom
        // controls stay off.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.loadDataWithBaseURL(AppConfig.appHost, htmlContent, "text/html", "utf-8", null);
        // The same base URL and content also go to the Sensors Data JS hook.
        JSHookAop.loadDataWithBaseURL(webView, AppConfig.appHost, htmlContent, "text/html", "utf-8", null);
    }
}
