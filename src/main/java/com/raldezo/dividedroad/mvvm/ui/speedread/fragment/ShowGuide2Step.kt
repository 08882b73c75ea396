/*
 * Shows one guide overlay on the fragment's activity, made of a full-size tips layout, a rounded
 * rectangle highlight shape and a backdrop colour. No highlight view id is set for this step.
 * Closing the overlay runs ShowGuide3Step, so the guide moves from step to step through dismiss
 * callbacks.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp


internal class ShowGuide2Step(private val fragment: ReadingPracticeFragment) : () -> Unit {
    override fun invoke() {
        val tipsView = View.inflate(
            fragment.context,
            R.layout.view_highlight_reading_practice_3, null
        )
        // Match-parent FrameLayout params let the tips view span the whole overlay before the
        // constraints place its content.
        tipsView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        HighlightPro.ofActivity(fragment.requireActivity()).apply {
            addParameter {
                HighlightParameter.Builder()
                    .setTipsView(tipsView)
                    .setHighlightShape(RectShape(4f.dp, 4f.dp, 4f))
                    .setConstraints(Constraints.TopToBottomOfHighlight.plus(Constraints.TopToBottomOfHighlight))
                    .parameter
            }
            setBackground(Color.parseColor("#B3000000"))
            setOnLayoutCallback {

            }

            // Chains to the next step: a new ShowGuide3Step is built here and invoked when this
            // overlay is dismissed.
            setDismissCallback(ShowGuide3Step(fragment))
        }.show()
    }
}
