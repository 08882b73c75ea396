package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A LinearLayout whose children never receive touches: every touch is taken here and, unless
 * this layout itself is clickable, handed on to the parent (the list item).
 */
class ShieldTouchEventLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
}
