/*
 * Runnable that animates a view's scaleX and scaleY back to 1 over 500 ms each, with
 * accelerate-decelerate easing. The view is read from the ObjectRef only when run() executes, so
 * the ref may be filled in after construction.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.jvm.internal.Ref

class ReadingPracticeAnimatorRunnable(private val targetRef: Ref.ObjectRef<*>) :
    Runnable {
    override fun run() {
        // With one value, ofFloat animates from the current scale to 1f; for example, a view at
        // 0.8 grows back to 1. A null or non-View element makes the cast throw.
        val scaleX = ObjectAnimator.ofFloat(targetRef.element as View, "scaleX", 1f)
        val scaleY = ObjectAnimator.ofFloat(targetRef.element as View, "scaleY", 1f)
        scaleX.duration = 500
        scaleY.duration = 500
        scaleX.interpolator = AccelerateDecelerateInterpolator()
        scaleY.interpolator = AccelerateDecelerateInterpolator()
        scaleX.start()
        scaleY.start()
    }
}
