/*
 * Builds the WebView on Android 5.0 and 5.1 from a context made with a new, empty Configuration
 * instead of the one passed in. Other versions get the given context unchanged.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Android 5.x 的 WebView 遇到 AppCompat 改过的 Context 会崩溃，这里改用原始配置的 Context 创建。
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(fixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    private static Context fixedContext(Context context) {
        // Only API 21 and 22 match; every other version falls through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
