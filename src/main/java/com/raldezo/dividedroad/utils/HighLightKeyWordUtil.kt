/*
 * Colours every non-overlapping occurrence of a keyword in a text with ForegroundColorSpans.
 */
package com.raldezo.dividedroad.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object HighLightKeyWordUtil {
    /**
     * 把 text 里每一处 keyword 标成 color 色；keyword 为空时原样返回
     */
    @JvmStatic
    fun highLightKeyWord(color: Int, text: String?, keyword: String?): SpannableString {
        val content = text ?: ""
        val span = SpannableString(content)
        if (keyword.isNullOrEmpty()) return span
        var start = content.indexOf(keyword)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next search starts after the match, so hits do not overlap: in "aaa" the keyword
            // "aa" colours only the first two characters.
            start = content.indexOf(keyword, start + keyword.length)
        }
        return span
    }
}
