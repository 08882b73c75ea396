package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A system WebView with a transparent background, so the page shows on the screen's own background.
 */
class X6WebViewNoBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }
}
