/*
 * Builds a new HighlightParameter on each call that targets R.id.view_guide_6, attaches the tips
 * view, and sets a RectShape and the TopToBottomOfHighlight constraint.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View


import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

class Guide6HighlightParameter(private val tipsView: View) : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        val builder = HighlightParameter.Builder()
        builder.parameter.highlightViewId = R.id.view_guide_6
        builder.setTipsView(tipsView)
        // The first two values go through the dp extension, so they scale with screen density,
        // while the third is passed as a raw 0.
        builder.setHighlightShape(
            RectShape(
                35.0f.dp,
                35.0f.dp,
                0.0f
            )
        )
        val constraints = Constraints.TopToBottomOfHighlight
        // The constraint is combined with itself through plus before being handed to the builder.
        builder.setConstraints(constraints.plus(constraints))
        return builder.parameter
    }
}
