/*
 * Builds a plain activity with one 100 by 40 view and drives HighlightPro over it with two steps.
 * The first step finds its target by id and places an 80 by 30 tip above it, end-aligned with an
 * end margin of 10. The second step takes the view itself and a tip with no constraints. After
 * each idle the test checks the mask's cut-out, the tip's position and parent, and the show and
 * dismiss callbacks.
 */
package com.raldezo.dividedroad.mvvm.widget.highlight

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.MarginOffset
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guide layer: each step cuts out its view and places its tip by the constraints; taps step on, then dismiss. */
@RunWith(RobolectricTestRunner::class)
class HighlightProTest {

    @Test
    fun stepsHighlightTheirViewsPlaceTheTipAndDismissAfterTheLast() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val target = View(activity).apply { id = View.generateViewId() }
        activity.setContentView(FrameLayout(activity).apply {
            // The target sits at margins 150 and 200 inside the content, so its window position
            // also depends on the decor. The test reads both positions instead of assuming them.
            addView(target, FrameLayout.LayoutParams(100, 40).apply { leftMargin = 150; topMargin = 200 })
        })
        val tip = TextView(activity).apply { layoutParams = ViewGroup.LayoutParams(80, 30); text = "下一步" }
        val lastTip = TextView(activity).apply { text = "我知道了" }
        val shown = mutableListOf<Int>()
        var dismissed = 0
        val decor = activity.window.decorView as ViewGroup
        HighlightPro.ofActivity(activity)
            .setBackground(Color.parseColor("#B3000000"))
            .addParameter {
                HighlightParameter.Builder().setHighlightViewId(target.id).setTipsView(tip)
                    .setConstraints(Constraints.BottomToTopOfHighlight + Constraints.EndToEndOfHighlight)
                    .setMarginOffset(MarginOffset(end = 10)).build()
            }
            .addParameter { HighlightParameter.Builder().setHighlightView(target).setTipsView(lastTip).build() }
            .setShowCallback { shown.add(it) }
            .setDismissCallback { dismissed++ }
            .show()
        // Running the main looper lets the mask be added and the first step laid out before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // The mask is expected as the decor view's last child, on top of the content.
        val mask = decor.getChildAt(decor.childCount - 1) as HighlightMaskView
        val inMask = IntArray(2).also { mask.getLocationInWindow(it) }
        val inTarget = IntArray(2).also { target.getLocationInWindow(it) }
        // Positions are taken relative to the mask, since the highlight rect and the tip
        // coordinates are in the mask's space.
        val left = (inTarget[0] - inMask[0]).toFloat()
        val top = (inTarget[1] - inMask[1]).toFloat()
        assertEquals(left, mask.highlightRect.left, 0f)
        assertEquals(top + 40, mask.highlightRect.bottom, 0f)
        // Worked: the target's right edge is left+100, and end-aligning an 80-wide tip gives
        // left+20. The end margin of 10 moves it to left+10.
        assertEquals(left + 100 - 80 - 10, tip.x, 0f)
        // The 30-tall tip ends at the target's top, so its y is top-30.
        assertEquals(top - 30, tip.y, 0f)
        assertSame(mask, tip.parent)
        // The show callback gets each step's index, starting at 0.
        assertEquals(listOf(0), shown)

        // Tapping the tip moves to the next step, which removes the first tip from the mask.
        tip.tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 1), shown)
        assertNull(tip.parent)
        assertEquals(0, dismissed)

        // Tapping the last step's tip dismisses the guide: the callback fires once and the mask
        // leaves the decor.
        lastTip.tap()
        assertEquals(1, dismissed)
        assertNull(mask.parent)
    }
}
