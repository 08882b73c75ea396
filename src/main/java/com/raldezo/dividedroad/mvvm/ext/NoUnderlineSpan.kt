/*
 * UnderlineSpan subclass whose draw state turns off the underline, clears the background, and
 * paints the text in the paint's linkColor.
 */
package com.raldezo.dividedroad.mvvm.ext

import android.graphics.Color
import android.text.TextPaint
import android.text.style.UnderlineSpan

/**
 * 去掉下划线的UnderlineSpan
 */
class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            this.color = this.linkColor
            this.isUnderlineText = false
            //去掉背景色
            this.bgColor = Color.TRANSPARENT
        }
    }
}
