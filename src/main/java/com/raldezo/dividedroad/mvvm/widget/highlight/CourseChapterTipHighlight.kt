/*
 * Builds the guide step that highlights ll_challenge_switch and shows the view_course_chapter_tip
 * layout. It uses the same rectangle shape, 6dp and 3dp offsets and zero end margin as the tip2
 * step. The two steps differ in the tip layout and in the constraint set. Each invoke returns a
 * newly built parameter.
 */
package com.raldezo.dividedroad.mvvm.widget.highlight

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.MarginOffset
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

object CourseChapterTipHighlight : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder().apply {
            parameter.highlightViewId = R.id.ll_challenge_switch
            parameter.tipsViewId = R.layout.view_course_chapter_tip
            setHighlightShape(RectShape(4f.dp, 4f.dp, 4f))
            // The dp extension turns these values into pixels for the current screen density.
            parameter.tipOffsetY = 3f.dp
            parameter.tipOffsetX = 6f.dp
            setConstraints(Constraints.TopToBottomOfHighlight.plus(Constraints.TopToBottomOfHighlight))
            setMarginOffset(MarginOffset(end = 0.dp))
        }.parameter
    }
}
