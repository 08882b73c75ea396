/*
 * Starts the knowledge-point screen through its start helper, builds it from the intent that
 * helper started, and waits for two subjects with the pull-down closed. Tapping the first point of
 * the first subject must start the point's info screen with its id. Built from that intent, the
 * info screen loads its exercises for the point and a grade, and tapping the first exercise starts
 * the answer review screen.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultAnswerActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.tap
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Knowledge points by subject (practiceIndex/getKnowledges); a point lists its exercises for the first open grade. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class KnowledgePointActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun thePointsOfEachSubjectShowAndAPointListsItsExercises() {
        // Started from the application context, so the started intent is read from the
        // application's shadow rather than an activity's.
        KnowledgePointActivity.start(RuntimeEnvironment.getApplication())
        val points = Robolectric.buildActivity(KnowledgePointActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val subjects = points.binding.rcvContent
        // Waits for both subjects and for the refresh layout to settle to None, as the info
        // screen's wait below does for its rows.
        idleWhileTimePasses(5000) { subjects.adapter?.itemCount == 2 && points.binding.refreshLayout.state == RefreshState.None }
        assertEquals(2, subjects.adapter!!.itemCount)
        val math = subjects.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("数学", math.findViewById<TextView>(R.id.tv_subject_name).text.toString())
        // Each subject row holds its own nested list of points.
        val mathPoints = math.findViewById<RecyclerView>(R.id.rcv_content)
        mathPoints.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).tap()
        val intent = shadowOf(points).nextStartedActivity
        assertEquals(KnowledgePointInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("k1", intent.getStringExtra("knowledgeId"))

        val info = Robolectric.buildActivity(KnowledgePointInfoActivity::class.java, intent).setup().get()
        val topics = info.binding.rcvContent
        // the rows take taps once the list's pull-down has closed after loading them
        idleWhileTimePasses(5000) { (topics.adapter?.itemCount ?: 0) >= 2 && info.binding.refreshLayout.state == RefreshState.None }
        assertEquals("分数的意义", info.binding.tvKnowledge.text.toString())
        assertEquals(2, topics.adapter!!.itemCount)
        // The latest exercises request must carry the point's id and the grade g3.
        assertTrue(app.sent("practiceIndex/getTopicByKnowledgeId").last().let { it.contains("\"knowledgeId\":\"k1\"") && it.contains("\"gradeId\":\"g3\"") })
        // The tap goes to the row's ll_item view.
        topics.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ll_item).tap()
        assertEquals(ExerciseResultAnswerActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }
}
