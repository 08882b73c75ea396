/*
 * Builds a new HighlightParameter on each call that targets R.id.sv_badge, attaching the tips
 * view, a RectShape and the TopToBottomOfHighlight constraint combined with itself.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View


import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

class UnlockedBadgeHighlightParameter(private val tipsView: View) : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        val builder = HighlightParameter.Builder()
        builder.parameter.highlightViewId = R.id.sv_badge
        builder.setTipsView(tipsView)
        // The values are 4 dp, 4 dp and a raw 4.0 that does not go through the dp extension.
        builder.setHighlightShape(
            RectShape(
                4.0f.dp,
                4.0f.dp,
                4.0f
            )
        )
        val constraints = Constraints.TopToBottomOfHighlight
        builder.setConstraints(constraints.plus(constraints))
        return builder.parameter
    }
}
