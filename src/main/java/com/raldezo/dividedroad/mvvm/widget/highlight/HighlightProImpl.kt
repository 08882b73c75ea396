/*
 * Walks a list of guide steps on one mask view added to the window's decor view. show creates the
 * mask and shows step 0. Each tap on the mask runs the click callback and shows the next step. A
 * step index past the end dismisses, which removes the mask, resets the step and runs the dismiss
 * callback. Each step's parameter is built only when that step is shown.
 */
package com.raldezo.dividedroad.mvvm.widget.highlight

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter

/**
 * Shows the guide: a mask over the activity's window, one step per added parameter, each step
 * cutting a hole at its highlighted view and showing its tips view beside it. A tap on the mask goes
 * to the next step; after the last one the mask is removed and the dismiss callback runs.
 */
internal class HighlightProImpl private constructor(
    private val activity: Activity,
    private val fragment: Fragment?
) : HighlightViewInteractiveAction {

    constructor(activity: Activity) : this(activity, null)

    constructor(fragment: Fragment) : this(fragment.requireActivity(), fragment)

    /**
     * Steps are kept as builders, so the views and sizes they read are taken when their step
     * appears, not when the step was added.
     */
    private val parameters = mutableListOf<() -> HighlightParameter>()
    /**
     * The mask takes this colour when show creates it, so setBackground has to be called before
     * show.
     */
    private var background = Color.parseColor("#80000000")
    private var dismissCallback: (() -> Unit)? = null
    private var showCallback: ((Int) -> Unit)? = null
    private var layoutCallback: (() -> Unit)? = null
    private var clickCallback: (() -> Unit)? = null
    private var maskView: HighlightMaskView? = null
    private var step = -1

    fun setBackground(background: Int) {
        this.background = background
    }

    fun addParameter(block: () -> HighlightParameter) {
        parameters.add(block)
    }

    fun setDismissCallback(dismissCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
    }

    fun setShowCallback(showCallback: (Int) -> Unit) {
        this.showCallback = showCallback
    }

    fun setClickCallback(clickCallback: () -> Unit) {
        this.clickCallback = clickCallback
    }

    fun setOnLayoutCallback(layoutCallback: () -> Unit) {
        this.layoutCallback = layoutCallback
    }

    override fun show() {
        // While a mask is shown, another call to show does nothing.
        if (maskView != null) return
        val root = activity.window.decorView as ViewGroup
        val mask = HighlightMaskView(activity, background)
        mask.setOnClickListener {
            clickCallback?.invoke()
            showStep(step + 1)
        }
        root.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        maskView = mask
        showStep(0)
    }

    override fun dismiss() {
        val mask = maskView ?: return
        (mask.parent as? ViewGroup)?.removeView(mask)
        maskView = null
        step = -1
        dismissCallback?.invoke()
    }

    private fun showStep(index: Int) {
        val mask = maskView ?: return
        // With no parameters at all, show dismisses at once and the dismiss callback still runs.
        if (index >= parameters.size) {
            dismiss()
            return
        }
        step = index
        val parameter = parameters[index]()
        val target = parameter.highlightView ?: findView(parameter.highlightViewId)
        val tips = parameter.tipsView
            ?: if (parameter.tipsViewId != 0) View.inflate(activity, parameter.tipsViewId, null) else null
        mask.setStep(parameter, target, tips) { layoutCallback?.invoke() }
        showCallback?.invoke(index)
    }

    private fun findView(id: Int): View? {
        if (id == View.NO_ID) return null
        // The fragment's own view is searched first, then the whole activity.
        return fragment?.view?.findViewById(id) ?: activity.findViewById(id)
    }
}
