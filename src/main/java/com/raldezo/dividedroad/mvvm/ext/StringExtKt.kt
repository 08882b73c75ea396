@file:JvmName("StringExtKt")

package com.raldezo.dividedroad.mvvm.ext

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan

/**
 * 给 [start, end) 这段文字设置字号，dip 为 true 时 size 按 dp 算
 */
fun Spannable.setTextSize(size: Int, start: Int, end: Int, dip: Boolean = true) {
    setSpan(AbsoluteSizeSpan(size, dip), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
