/*
 * Shows the second guide step over the whole activity. It inflates
 * view_highlight_reading_practice_2 as a full-size tip view and passes it to
 * Guide2HighlightParameter. It then sets a translucent black backdrop and registers show and
 * dismiss callbacks before show() is called.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro

/**
 * 引导 1→ 引导 2：引导 1 关闭后调起
 * 显示 view_highlight_reading_practice_2，挂 HighlightPro 高亮 sv_badge 区域
 */
class Guide1Overlay(private val fragment: ReadingPracticeFragment) : () -> Unit {
    override fun invoke() {
        val view: View =
            View.inflate(fragment.context, R.layout.view_highlight_reading_practice_2, null)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        HighlightPro.ofActivity(fragment.requireActivity()).apply {
            addParameter(Guide2HighlightParameter(view))
            // The colour is ARGB: alpha B3 (179 of 255, about 70%) over black.
            setBackground(Color.parseColor("#B3000000"))
            setShowCallback(ShowGuide2IntCallback)
            // When this second step is dismissed, control passes to ShowGuide2Step.
            setDismissCallback(ShowGuide2Step(fragment))
        }.show()
    }
}
