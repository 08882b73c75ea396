@file:JvmName("ViewExtKt")

package com.raldezo.dividedroad.mvvm.ext

import android.content.res.Resources

/**
 * dp 转 px，按屏幕密度换算并四舍五入
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * dp 转 px，不取整
 */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * dp 转 px，结果为 Float，不取整
 */
val Int.dpF: Float
    get() = this.toFloat().dp
