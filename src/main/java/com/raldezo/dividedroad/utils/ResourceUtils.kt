/*
 * Resolves a colour resource id to a colour int through ContextCompat.getColor, which picks the
 * matching platform call for the running version.
 */
package com.raldezo.dividedroad.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.raldezo.base.base.BaseApplication

object ResourceUtils {
    /**
     * 取颜色值；context 为 null 时用应用的 Context
     */
    @JvmStatic
    fun getColor(context: Context?, @ColorRes id: Int): Int =
        ContextCompat.getColor(context ?: BaseApplication.getAppContext(), id)
}
