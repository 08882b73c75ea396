/*
 * A transparent web view on the X5 engine that keeps its font scale fixed and, when built from
 * XML, turns on JavaScript, zoom, DOM storage and geolocation and installs a client that
 * intercepts link navigation. Links whose decoded text contains a JSON object are parsed as a
 * course banner and open the course details screen. All other links, and any link whose decoding
 * or parsing throws, load in this same view. Both constructors swap the context below API 23 and
 * call WindowDensity so font settings do not change.
 */
package com.raldezo.dividedroad.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.gson.Gson;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.dividedroad.aac.model.response.CourseBannerResponse;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLDecoder;

public class X5WebViewNoBackground extends WebView {

    /**
     * Installed only by the attribute constructor. The one-argument constructor sets no client, so
     * links there are not intercepted.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returns true on every path, so the engine never handles navigation itself: either
            // the course screen opens or this view loads the URL. A decode or JSON failure is
            // printed and falls through to the plain load.
            if (s != null) {
                try {
                    String decoded = URLDecoder.decode(s, "UTF-8");
                    // A URL carrying JSON opens the course details page instead of loading
                    if (decoded != null && decoded.contains("{")) {
                        // Everything from the first brace to the end is taken as JSON. For
                        // example, a decoded link ending in ?data={"id":"7"} yields {"id":"7"} and
                        // launches course 7. URLDecoder also turns '+' into a space before this
                        // split.
                        int index = decoded.indexOf("{");
                        String courseJson = decoded.substring(index);
                        Gson gson = new Gson();
                        CourseBannerResponse entity = gson.fromJson(courseJson, CourseBannerResponse.class);
                        // A null or empty id is passed as an empty string. The second argument is
                        // always empty here.
                        CourseDetailsActivity.Companion.launch(webView.getContext(), TextUtils.isEmpty(entity.getId()) ? "" : entity.getId(), "");

                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            webView.loadUrl(s);
            return true;
        }
    };


    /**
     * Reapplies the fixed font setting each time the over-scroll mode is set.
     */
    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        WindowDensity.WindowDensityHolder.INSTANCE.setFontNotChange(getContext());
    }

    public X5WebViewNoBackground(Context context) {
        // Below API 23 the view is built on a context created from an empty Configuration instead
        // of the caller's context. From API 23 on, the given context is used as is.
        super(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? context.createConfigurationContext(new Configuration()) : context);
        setBackgroundColor(Color.TRANSPARENT);
        // Zeroes the background drawable's alpha as well as setting a transparent color, so
        // nothing is painted behind the page.
        getBackground().setAlpha(0);
        WindowDensity.WindowDensityHolder.INSTANCE.setFontNotChange(getContext());
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebViewNoBackground(Context context, AttributeSet attrs) {
        super(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? context.createConfigurationContext(new Configuration()) : context, attrs);
        setWebViewClient(webViewClient);
        WebSettings webSetting = getSettings();
        setBackgroundColor(Color.TRANSPARENT);
        // Uses the platform's android.webkit constant, not the X5 one, to let secure pages load
        // some insecure content.
        getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Page loads go to the network instead of the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Pages get no file or content access, including from file URLs.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowContentAccess(false);
        getView().setClickable(true);
        WindowDensity.WindowDensityHolder.INSTANCE.setFontNotChange(getContext());
    }
}
