/*
 * Shows the third guide step as two overlays at the same time. Both highlight the view with id
 * R.id.ll_practice_start: tipsView1 is constrained above it, tipsView2 below it, and only the
 * first uses the darker backdrop colour. The two dismiss callbacks share one BooleanRef. Whichever
 * callback runs first sets it, dismisses the partner overlay and calls fragment.showGuide5(). The
 * later callback then finds the flag set and skips both actions.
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


import kotlin.jvm.internal.Ref
import com.raldezo.dividedroad.mvvm.ext.dp

internal class ShowGuide3Step(private val fragment: ReadingPracticeFragment) : () -> Unit {
    override fun invoke() {
        // Two overlays are shown together; dismissing either one closes the other and moves on once
        val isDismiss = Ref.BooleanRef()
        isDismiss.element = false
        val tipsView1 = View.inflate(
            fragment.context,
            R.layout.view_highlight_reading_practice_4_1, null
        )
        val tipsView2 = View.inflate(
            fragment.context,
            R.layout.view_highlight_reading_practice_4_2, null
        )
        // Both instances are created before either is configured, so each dismiss lambda can
        // capture the other even though highlightPro2 is set up and shown after highlightPro1.
        val highlightPro1 = HighlightPro.ofActivity(fragment.requireActivity())
        val highlightPro2 = HighlightPro.ofActivity(fragment.requireActivity())
        tipsView1.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        highlightPro1.apply {
            addParameter {
                HighlightParameter.Builder()
                    .setHighlightViewId(R.id.ll_practice_start)
                    .setTipsView(tipsView1)
                    .setHighlightShape(RectShape(4f.dp, 4f.dp, 4f))
                    .setConstraints(Constraints.BottomToTopOfHighlight.plus(Constraints.BottomToTopOfHighlight))
                    .parameter
            }
            setBackground(Color.parseColor("#B3000000"))
            setOnLayoutCallback {

            }

            // If highlightPro2.dismiss() below fires highlightPro2's own dismiss callback, the
            // flag is already true there, so showGuide5 is not called a second time.
            setDismissCallback {
                if (!isDismiss.element) {
                    isDismiss.element = true
                    highlightPro2.dismiss()
                    fragment.showGuide5()
                }
            }
        }.show()
        tipsView2.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Mirror of highlightPro1 with a different background colour and its tips view placed
        // below the highlight instead of above it.
        highlightPro2.apply {
            addParameter {
                HighlightParameter.Builder()
                    .setHighlightViewId(R.id.ll_practice_start)
                    .setTipsView(tipsView2)
                    .setHighlightShape(RectShape(4f.dp, 4f.dp, 4f))
                    .setConstraints(Constraints.TopToBottomOfHighlight.plus(Constraints.TopToBottomOfHighlight))
                    .parameter
            }
            setBackground(Color.parseColor("#00000000"))
            setOnLayoutCallback {

            }

            // Same guard as highlightPro1's callback, with the roles swapped: this one closes
            // highlightPro1 instead.
            setDismissCallback {
                if (!isDismiss.element) {
                    isDismiss.element = true
                    highlightPro1.dismiss()
                    fragment.showGuide5()
                }
            }
        }.show()
    }
}
