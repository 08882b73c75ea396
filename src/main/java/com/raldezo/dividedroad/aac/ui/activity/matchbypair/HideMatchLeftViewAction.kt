/*
 * A callable that, when invoked, hides whichever view the shared reference then holds, keeping its
 * layout space.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.view.View

import kotlin.jvm.internal.Ref

/**
 * 隐藏matchLeftView
 */

class HideMatchLeftViewAction(
        private val matchLeftView: Ref.ObjectRef<View?>) : () -> Unit {
    override fun invoke() {
        matchLeftView.element!!.visibility = View.INVISIBLE
    }
}
