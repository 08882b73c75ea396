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
        // Two separate overlays on the same activity: one places tips above the target, the other
        // below.
        val highlightPro1 = HighlightPro[fragment.requireActivity()]
        val highlightPro2 = HighlightPro[fragment.requireActivity()]
        tipsView1.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        highlightPro1.apply {
            setParameter {
                HighlightParameter.Builder()
                    .setViewId(R.id.ll_practice_start)
                    .setView(tipsView1)
                    .setShape(RectShape(4f.dp, 4f.dp, 4f))
                    .setConstraints(Constraints.BottomToTopOfHighlight.create(Constraints.BottomToTopOfHighlight))
                    .parameter
            }
            // Only the first overlay dims the screen; the second uses a fully transparent mask so
            // the dimming is not applied twice.
            setMaskColor(Color.parseColor("#B3000000"))
            setOnLayoutListener {

            }

            // Dismissing this overlay calls dismiss on the other one, which fires that overlay's
            // listener; the flag is set first so that nested call sees true and does nothing, and
            // the next guide is shown exactly once.
            setOnDismissListener {
                if (!isDismiss.element) {
                    isDismiss.element = true
                    highlightPro2.overlay.dismiss()
                    fragment.showGuide5()
                }
            }
        }.overlay.show()
        tipsView2.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        highlightPro2.apply {
            setParameter {
                HighlightParameter.Builder()
                    .setViewId(R.id.ll_practice_start)
                    .setView(tipsView2)
                    .setShape(RectShape(4f.dp, 4f.dp, 4f))
                    .setConstraints(Constraints.TopToBottomOfHighlight.create(Constraints.TopToBottomOfHighlight))
                    .parameter
            }
            // Fully transparent mask, because the first overlay already dims the screen.
            setMaskColor(Color.parseColor("#00000000"))
            setOnLayoutListener {

            }

            // Mirrors the first overlay's listener; whichever dismissal happens first sets the
            // flag and advances to the next guide.
            setOnDismissListener {
                if (!isDismiss.element) {
                    isDismiss.element = true
                    highlightPro1.overlay.dismiss()
                    fragment.showGuide5()
                }
            }
        }.overlay.show()
    }
}
