package com.raldezo.dividedroad.mvvm.utils

import android.content.Context
import android.content.res.Resources

/**
 * 屏幕尺寸换算。context 为 null 时按系统的屏幕参数算。
 */
object DisplayUtil {

    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * dp 转 px，四舍五入
     */
    @JvmStatic
    fun dp2px(context: Context?, dpValue: Float): Int = (dpValue * metrics(context).density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context?, dpValue: Int): Int = dp2px(context, dpValue.toFloat())

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    /**
     * 状态栏高度，取不到时为 0
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
