package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that tells when it has been scrolled to the bottom of its content.
 */
class ListenBottomScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private var scrollBottom: (() -> Unit)? = null

    fun setScrollBottom(scrollBottom: () -> Unit) {
        this.scrollBottom = scrollBottom
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (!canScrollVertically(1)) scrollBottom?.invoke()
    }
}
