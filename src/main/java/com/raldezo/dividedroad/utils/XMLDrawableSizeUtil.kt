package com.raldezo.dividedroad.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Sizes the left drawable of a TextView, which XML cannot do.
 */
object XMLDrawableSizeUtil {

    /**
     * Sets drawableRes as the left drawable of textView with the bounds left, top, right, bottom in dp.
     */
    @JvmStatic
    fun setDrawableSize(context: Context?, textView: TextView, drawableRes: Int, left: Int, top: Int, right: Int, bottom: Int) {
        val ctx = context ?: return
        val drawable = ContextCompat.getDrawable(ctx, drawableRes) ?: return
        val density = ctx.resources.displayMetrics.density
        drawable.setBounds((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}
