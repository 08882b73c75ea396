/*
 * Styling options one text segment can receive: a colour, a click handler with an optional
 * underline, and bold.
 */
package com.raldezo.dividedroad.mvvm.ext

import android.view.View

interface DslSpanBuilder {

    /**
     * 设置字体颜色
     */
    fun setColor(color: String)

    /**
     * 设置监听，参数一：true代表有下划线，false代表没有下划线
     */
    fun setOnClick(underline: Boolean = true, onClick: ((View) -> Unit))

    /**
     * 是否加粗
     */
    fun setBold(bold: Boolean)
}
