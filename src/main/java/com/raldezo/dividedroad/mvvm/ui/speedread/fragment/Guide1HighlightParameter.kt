/*
 * Supplies the first guide step's highlight. The view with id view_guide_1 is highlighted with a
 * 35dp shape, and the caller's tips view is anchored below it. Every invoke builds a new
 * parameter.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

/**
 * 引导 1：新手高亮参数。引导气泡放在高亮下方（用 TopToBottomOfHighlight 锚点）
 */
class Guide1HighlightParameter(private val tipsView: View) : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        // apply runs the settings on the builder, and the trailing .parameter returns the object
        // those settings were written into.
        return HighlightParameter.Builder().apply {
            //此处为设置新手指引第一步显示的view
            parameter.highlightViewId = R.id.view_guide_1
            setTipsView(tipsView)
            // The box width and height are 35dp and the corners are square
            // (radius 0f).
            setHighlightShape(RectShape(35f.dp, 35f.dp, 0f))
            val constraints: Constraints = Constraints.TopToBottomOfHighlight
            setConstraints(constraints.plus(constraints))
        }.parameter
    }
}
