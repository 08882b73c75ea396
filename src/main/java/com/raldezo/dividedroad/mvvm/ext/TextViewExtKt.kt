/*
 * Builds styled text through the span DSL and shows it in a TextView; reset simply calls the same
 * path.
 */
@file:JvmName("TextViewExtKt")

package com.raldezo.dividedroad.mvvm.ext

import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * 用 DSL 拼出带样式的文字并显示，可点击的片段需要 LinkMovementMethod
 */
fun TextView.setSpannableText(init: DslSpannableStringBuilder.() -> Unit) {
    val spannable = DslSpannableStringBuilderImpl()
    spannable.init()
    // Needed so ClickableSpan segments receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannable.builder
}

/**
 * 清掉原有文字，换成新拼出的文字
 */
fun TextView.reset(init: DslSpannableStringBuilder.() -> Unit) = setSpannableText(init)
