/*
 * Builds the guide step that highlights ll_challenge_switch with a rectangle and shows the
 * view_course_chapter_tip2 layout. The tip is placed below the highlighted view and aligned to its
 * end edge, then shifted 6dp horizontally and 3dp vertically. Each invoke returns a newly built
 * parameter.
 */
package com.raldezo.dividedroad.mvvm.widget.highlight

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.MarginOffset
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

object CourseChapterTip2Highlight : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder().apply {
            parameter.highlightViewId = R.id.ll_challenge_switch
            parameter.tipsViewId = R.layout.view_course_chapter_tip2
            setHighlightShape(RectShape(4f.dp, 4f.dp, 4f))
            parameter.tipOffsetY = 3f.dp
            parameter.tipOffsetX = 6f.dp
            // plus joins the two constraints, so both the top and the end placement apply
            // together.
            setConstraints(Constraints.TopToBottomOfHighlight.plus(Constraints.EndToEndOfHighlight))
            setMarginOffset(MarginOffset(end = 0.dp))
        }.parameter
    }
}
