package com.raldezo.dividedroad.mvvm.widget.highlight

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.MarginOffset
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

/**
 * Highlights ll_challenge_switch and shows view_course_chapter_tip below it. Each invoke returns a
 * fresh parameter.
 */
object CourseChapterTipHighlight : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder().apply {
            highlightParameter.highlightViewId = R.id.ll_challenge_switch
            highlightParameter.tipLayoutId = R.layout.view_course_chapter_tip
            setShape(RectShape(4f.dp, 4f.dp, 4f))
            highlightParameter.distance = 3f.dp
            highlightParameter.offsetX = 6f.dp
            // Combines TopToBottomOfHighlight with itself, with no end alignment, unlike
            // CourseChapterTip2Highlight.
            setConstraint(Constraints.TopToBottomOfHighlight.plus(Constraints.TopToBottomOfHighlight))
            setMargin(MarginOffset(endMargin = 0.dp))
        }.highlightParameter
    }
}
