/*
 * Wraps the SDK WebView so that links open inside the same view. Links that carry a JSON object
 * open the course details screen instead. The two-argument constructor sets up JavaScript, zoom,
 * storage and file-access settings and installs webViewClient; the one-argument constructor only
 * sets a background colour. Both constructors, and every setOverScrollMode call, apply
 * WindowDensity's density to the view's context.
 */
package com.raldezo.dividedroad.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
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

/**
 * X5内核的webView
 */
public class X5WebView extends WebView {
    public X5WebView(Context context) {
        // Below API 23 the view gets a context built from an empty Configuration instead of the
        // given context.
        super(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                context.createConfigurationContext(new Configuration()) :
                context);
        this.setBackgroundColor(85621);
        //设置屏幕密度值
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(getContext());
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(getContext());
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                context.createConfigurationContext(new Configuration()) :
                context, attrs);

        WebSettings webSetting = this.getSettings();
        // Field initializers run right after the super constructor returns and before this body,
        // so webViewClient is already set here.
        setWebViewClient(webViewClient);
        // Compatibility mode blocks active mixed content, such as HTTP scripts, inside HTTPS pages.
        this.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webSetting.setJavaScriptEnabled(true);
        // 设置允许执行JS脚本
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持通过JS打开新窗口

        webSetting.setAllowFileAccessFromFileURLs(false);
        // 禁用webview读取文件

        webSetting.setAllowUniversalAccessFromFileURLs(false);

        webSetting.setAllowFileAccess(false);
        // 禁用文件访问

        webSetting.setAllowContentAccess(false);
        // 禁用内容访问

        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持内容重新布局

        webSetting.setSupportZoom(true);
        //支持缩放

        webSetting.setBuiltInZoomControls(true);
        //设置内置的缩放控件。

        webSetting.setUseWideViewPort(true);
        //设置此属性，可任意比例缩放。大视图模式

        webSetting.setSupportMultipleWindows(true);
        // 不设置时js open window不会弹出新页面

        webSetting.setAppCacheEnabled(true);
        //开启缓存机制

        webSetting.setDomStorageEnabled(true);
        //开启 DOM storage API 功能

        webSetting.setGeolocationEnabled(true);
        //开启定位功能

        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置缓存大小，我们设置为不大于缓存上限即可。

        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 插件按需加载

        webSetting.setCacheMode(2);  //就是不取缓存，只从网络获取数据

        this.getView().setClickable(true);

        //设置屏幕密度值
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(getContext());
    }

    public WebViewClient webViewClient = new WebViewClient() {
        // Every URL is handled here and true is returned in all cases, so the SDK never loads a
        // URL on its own.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            //  如果返回true，那么就是你应该处理这个指定的Url不继续加载。如果返回false，则Android系统来处理
            if (url != null) {
                try {
                    // If the decoded URL contains "{", everything from the first brace onward is
                    // parsed as JSON. For example, a tail of {"id":"12"} launches course details
                    // with id 12, and an empty id is passed as an empty string.
                    String decodeUrl = URLDecoder.decode(url, "UTF-8");
                    if (decodeUrl != null && decodeUrl.contains("{")) {
                        Gson gson = new Gson();
                        String tmp = decodeUrl.substring(decodeUrl.indexOf("{"));
                        CourseBannerResponse response = gson.fromJson(tmp, CourseBannerResponse.class);
                        CourseDetailsActivity.Companion.launch(webView.getContext(), TextUtils.isEmpty(response.getId()) ? "" : response.getId(), "");
                        return true;
                    }
                } catch (Exception e) {
                    // A decoding or parsing failure is only printed, and the URL is then loaded
                    // like any other.
                    e.printStackTrace();
                }
            }

            try {
                // URLs without JSON are loaded into this same view.
                webView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    };

}
