/*
 * Collects the styling choices made inside one append block; DslSpannableStringBuilderImpl then
 * reads these fields and turns them into spans.
 */
package com.raldezo.dividedroad.mvvm.ext

import android.graphics.Color
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

class DslSpanBuilderImpl : DslSpanBuilder {

    var colorSpan: ForegroundColorSpan? = null

    var clickSpan: ClickableSpan? = null

    /**
     * The JvmName avoids a JVM signature clash between this property's setter and the overriding
     * setBold(Boolean).
     */
    @set:JvmName("setBoldFlag")
    var bold = false

    var underline = true         //默认有下划线

    override fun setColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        colorSpan = ForegroundColorSpan(Color.parseColor(color))
    }

    override fun setOnClick(underline: Boolean, onClick: ((View) -> Unit)) {
        clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick(widget)
            }
        }
        this.underline = underline
    }

    override fun setBold(bold: Boolean) {
        this.bold = bold
    }
}
