@file:JvmName("ContextExtKt")

package com.raldezo.dividedroad.mvvm.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.raldezo.base.base.BaseApplication

/**
 * 取颜色资源的值，默认用应用的 Context
 */
fun resColor(@ColorRes id: Int, context: Context = BaseApplication.getInstance()): Int =
    ContextCompat.getColor(context, id)

/**
 * 取字符串资源，默认用应用的 Context
 */
fun resString(@StringRes id: Int, context: Context = BaseApplication.getInstance()): String =
    context.getString(id)
