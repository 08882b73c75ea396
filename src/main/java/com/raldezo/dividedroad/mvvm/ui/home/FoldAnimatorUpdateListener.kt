/*
 * Animates a FrameLayout's height: each frame copies the animator's integer value into the shared
 * params, then reassigns them so the layout is measured again.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.FrameLayout

/** 展开/还原动画的高度更新监听 */
class FoldAnimatorUpdateListener(val params: ViewGroup.LayoutParams, val layout: FrameLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Only an animator producing Int values works here; any other value type makes this cast
        // throw.
        val value = valueAnimator.animatedValue as Int
        params.height = value
        layout.layoutParams = params
    }
}
