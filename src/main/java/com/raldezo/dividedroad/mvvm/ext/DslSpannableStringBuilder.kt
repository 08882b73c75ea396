/*
 * Single-method DSL entry: append text and optionally style it through a DslSpanBuilder block.
 */
package com.raldezo.dividedroad.mvvm.ext

interface DslSpannableStringBuilder {

    fun append(text: String, block: (DslSpanBuilder.() -> Unit)? = null)
}
