/*
 * Data-binding adapter for paddingStatusBar: a true value adds the platform status_bar_height
 * dimension to the view's current top padding, while false or null leaves the view untouched.
 */
@file:JvmName("DataBindingAdaptersKt")

package com.raldezo.base.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 沉浸式状态栏下，给顶部的 View 加上状态栏高度的上内边距，让内容留在状态栏下面
 */
@BindingAdapter("paddingStatusBar")
fun paddingStatusBar(view: View, add: Boolean?) {
    if (add != true) return
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    // A missing platform resource gives id 0, adding no padding.
    val height = if (id > 0) res.getDimensionPixelSize(id) else 0
    view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
}
