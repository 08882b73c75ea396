/*
 * Builds the highlight for the second guide step. It targets sv_badge, attaches the caller's tips
 * view and anchors it below the highlight. Its settings are the same as
 * GetBadgeHighlightParameter's, with the first two RectShape values converted by dp and the third
 * passed as a raw 4f.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

/**
 * 引导 2：新手高亮参数；与引导 1 类似，但高亮 sv_badge
 */
class Guide2HighlightParameter(private val tipsView: View) : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder().apply {
            parameter.highlightViewId = R.id.sv_badge
            setTipsView(tipsView)
            setHighlightShape(
                RectShape(
                    4f.dp,
                    4f.dp, 4f
                )
            )
            val constraints: Constraints = Constraints.TopToBottomOfHighlight
            setConstraints(constraints.plus(constraints))
        }.parameter
    }
}
