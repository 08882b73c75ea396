/*
 * Builds a highlight parameter that targets the view with id sv_badge and attaches the caller's
 * tips view as the tip. It sets a RectShape and anchors the tip below the highlight. Each invoke
 * creates a fresh Builder, so callers never share one parameter object.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

/**
 * 徽章引导新手高亮参数：以 sv_badge 为矩形高亮，引导气泡放在高亮下方
 */
class GetBadgeHighlightParameter(private val tipsView: View) : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
            .apply {
                // The target id is written directly onto the builder's parameter rather than
                // through a setter.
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
