/*
 * Gives a chained builder over HighlightProImpl for showing highlight guides. An instance can only
 * be made through ofActivity or ofFragment, which choose the host. Each setter passes its value on
 * to the implementation and returns the same instance so calls can be chained. show and dismiss
 * then hand control to that implementation.
 */
package com.raldezo.dividedroad.mvvm.widget.highlight

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter

class HighlightPro : HighlightViewInteractiveAction {

    /**
     * Fixed when the instance is built and bound to its activity or fragment; every call goes
     * through it.
     */
    private val impl: HighlightProImpl

    companion object {

        fun ofActivity(activity: Activity): HighlightPro {
            return HighlightPro(activity)
        }

        fun ofFragment(fragment: Fragment): HighlightPro {
            return HighlightPro(fragment)
        }
    }

    private constructor(activity: Activity) {
        impl = HighlightProImpl(activity)
    }

    private constructor(fragment: Fragment) {
        impl = HighlightProImpl(fragment)
    }

    fun setBackground(@ColorInt background: Int): HighlightPro = apply {
        impl.setBackground(background)
    }

    /**
     * The block is handed on without being called here, so each parameter is built by the
     * implementation.
     */
    fun addParameter(block: () -> HighlightParameter): HighlightPro = apply {
        impl.addParameter(block)
    }

    fun setDismissCallback(dismissCallback: () -> Unit): HighlightPro = apply {
        impl.setDismissCallback(dismissCallback)
    }

    /**
     * The callback receives the id of the highlight being shown.
     */
    fun setShowCallback(showCallback: (highlightId: Int) -> Unit): HighlightPro = apply {
        impl.setShowCallback(showCallback)
    }

    /** Called on each tap on the mask, before it moves to the next step. */
    fun setClickCallback(clickCallback: () -> Unit): HighlightPro = apply {
        impl.setClickCallback(clickCallback)
    }

    fun setOnLayoutCallback(layoutCallback: () -> Unit): HighlightPro = apply {
        impl.setOnLayoutCallback(layoutCallback)
    }

    override fun show() = impl.show()

    override fun dismiss() = impl.dismiss()

}
