/*
 * Hides the given view, keeping its layout space, when the animation it listens to ends; null
 * views throw.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * 隐藏单个view
 */
class HideViewListener(private val view: View?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view!!.visibility = View.INVISIBLE
    }
}
