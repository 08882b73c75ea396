package com.raldezo.dividedroad.mvvm.ui.exercise

import android.graphics.Rect
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogSynRecordListFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The learning info opened from the Exercises tab's 精选 page: today's figures, the week, and the mistakes by source. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class ExerciseInfoDialogActivityTest {
    @get:Rule val app = AppServer()

    /** Runs frames one frame delay apart (the week chart sizes its bars before each draw, asking for another layout) until [done]. */
    private fun framesUntil(done: () -> Boolean) = idleUntil { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    @Test
    fun todaysFiguresAndThePracticeMistakesShowAndAMistakeOpensItsAnalysis() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ExerciseInfoDialogActivity::class.java).setup().get()
        fun mistakes() = activity.supportFragmentManager.fragments.filterIsInstance<DialogSynRecordListFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rcv_content)
        framesUntil { mistakes()?.findViewHolderForAdapterPosition(0) != null }
        app.awaitAnswers() // today's figures and the week come in an answer of their own
        assertEquals("320分钟", activity.findViewById<TextView>(R.id.tv_total_time).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.tv_today_wrong_sum).text.toString())
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.rv_learn_info).adapter!!.itemCount)
        assertEquals(2, mistakes()!!.adapter!!.itemCount)
        val group = mistakes()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("数学 三年级下册", group.findViewById<TextView>(R.id.tv_subject).text.toString())
        // the week and the figures take the top of the screen; a finger flicks the mistakes up to reach them
        activity.window.decorView.let { flickUp(it, it.height * 0.9f, it.height * 0.2f) }
        val topics = group.findViewById<RecyclerView>(R.id.rcv_info)
        framesUntil { topics.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.cl_item)?.getGlobalVisibleRect(Rect()) == true }
        topics.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item).tap()
        framesUntil { shadowOf(activity).peekNextStartedActivity() != null } // the tap's click runs after the frame it waits for
        val analysis = shadowOf(activity).nextStartedActivity
        assertEquals(ExerciseResultAnswerActivity::class.java.name, analysis.component!!.className)
        assertEquals("el2", analysis.getStringExtra("id"))
        assertEquals("info_error_list", analysis.getStringExtra("fromType"))
    }

    /** Runs frames for [ms] of the clock, as a user waits for the screen to come to rest. */
    private fun framesFor(ms: Long) = SystemClock.uptimeMillis().let { start -> framesUntil { SystemClock.uptimeMillis() >= start + ms } }

    /**
     * A finger flicks the screen up from [fromY] to [toY] (px) in ten frames and lifts at speed, after the screen
     * has had half a second to settle (the list's refresh layout takes no touch while it closes); the fling runs out.
     */
    private fun flickUp(root: View, fromY: Float, toY: Float) {
        framesFor(500)
        val x = root.width / 2f
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0))
        for (i in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0))
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, toY, 0))
        framesFor(1500)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun backToTopBringsTheFiguresBackOnceTheMistakesScrolledThemAway() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ExerciseInfoDialogActivity::class.java).setup().get()
        framesUntil { activity.supportFragmentManager.fragments.filterIsInstance<DialogSynRecordListFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rcv_content)?.findViewHolderForAdapterPosition(0) != null }
        app.awaitAnswers() // the figures and the week, whose answer sizes what the flick moves
        val appBar = activity.findViewById<AppBarLayout>(R.id.app_bar)
        val total = activity.findViewById<View>(R.id.tv_total_time)
        // the list flicked up goes under the tabs and takes the figures and the week with it
        val root = activity.window.decorView
        flickUp(root, root.height * 0.9f, root.height * 0.2f)
        framesUntil { !total.getGlobalVisibleRect(Rect()) }
        assertTrue("the app bar stands at ${appBar.top}", !total.getGlobalVisibleRect(Rect()))
        activity.findViewById<View>(R.id.iv_go_back_top).tap()
        framesUntil { appBar.top == 0 && total.getGlobalVisibleRect(Rect()) }
        assertEquals(0, appBar.top)
        assertTrue(total.getGlobalVisibleRect(Rect()))
    }
}
