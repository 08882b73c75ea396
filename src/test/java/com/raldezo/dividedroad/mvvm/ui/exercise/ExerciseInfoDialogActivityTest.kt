package com.raldezo.dividedroad.mvvm.ui.exercise

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogSynRecordListFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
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
        assertEquals("320分钟", activity.findViewById<TextView>(R.id.tv_total_time).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.tv_today_wrong_sum).text.toString())
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.rv_learn_info).adapter!!.itemCount)
        assertEquals(2, mistakes()!!.adapter!!.itemCount)
        val group = mistakes()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("数学 三年级下册", group.findViewById<TextView>(R.id.tv_subject).text.toString())
        val topics = group.findViewById<RecyclerView>(R.id.rcv_info)
        framesUntil { topics.findViewHolderForAdapterPosition(1) != null }
        topics.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item).tap()
        framesUntil { shadowOf(activity).peekNextStartedActivity() != null } // the tap's click runs after the frame it waits for
        val analysis = shadowOf(activity).nextStartedActivity
        assertEquals(ExerciseResultAnswerActivity::class.java.name, analysis.component!!.className)
        assertEquals("el2", analysis.getStringExtra("id"))
        assertEquals("info_error_list", analysis.getStringExtra("fromType"))
    }
}
