/*
 * Accumulates styled text: each append adds the text, then turns a fresh DslSpanBuilderImpl's
 * choices into spans over just that text.
 */
package com.raldezo.dividedroad.mvvm.ext

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

class DslSpannableStringBuilderImpl : DslSpannableStringBuilder {

    val builder = SpannableStringBuilder()

    /**
     * End offset of all text appended so far; appending "ab" then "cde" gives spans [0,2) and
     * [2,5).
     */
    var textLength = 0

    override fun append(text: String, block: (DslSpanBuilder.() -> Unit)?) {
        val start = textLength
        builder.append(text)
        textLength += text.length
        DslSpanBuilderImpl().run {
            //回调block
            block?.invoke(this)
            //将可点击字体部分用setSpan设置进
            this.clickSpan?.run {
                builder.setSpan(this, start, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (this.bold) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Added after the ClickableSpan, so its updateDrawState runs later and removes the
            // underline that ClickableSpan draws.
            if (!this.underline) {
                val noLineSpan = NoUnderlineSpan()
                builder.setSpan(noLineSpan, start, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Added last, so a chosen colour overrides the linkColor set by the click and
            // no-underline spans.
            this.colorSpan?.run {
                builder.setSpan(this, start, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
