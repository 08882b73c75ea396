package com.raldezo.dividedroad.mvvm.widget.highlight

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.MarginOffset
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape

/**
 * Highlights ll_challenge_switch and shows view_course_chapter_tip2 below it, with end edges
 * aligned.
 */
object CourseChapterTip2Highlight : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        // Each invoke builds a new Builder, so every call returns a fresh parameter.
        return HighlightParameter.Builder().apply {
            highlightParameter.highlightViewId = R.id.ll_challenge_switch
            highlightParameter.tipLayoutId = R.layout.view_course_chapter_tip2
            setShape(RectShape(FingerprintManagerCompat.W(4f), FingerprintManagerCompat.W(4f), 4f))
            highlightParameter.distance = FingerprintManagerCompat.W(3f)
            highlightParameter.offsetX = FingerprintManagerCompat.W(6f)
            // Places the tip under the highlight and aligns its end edge to the highlight's end.
            setConstraint(Constraints.TopToBottomOfHighlight.plus(Constraints.EndToEndOfHighlight))
            setMargin(MarginOffset(endMargin = FingerprintManagerCompat.X(0)))
        }.highlightParameter
    }
}
