/*
 * When its animation ends, hides whichever view the shared reference holds at that moment, not at
 * construction, keeping its layout space.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import kotlin.jvm.internal.Ref

/**
 * 隐藏单个view
 */
class HideViewRefListener(
        private val viewRef: Ref.ObjectRef<View?>) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        viewRef.element!!.visibility = View.INVISIBLE
    }
}
