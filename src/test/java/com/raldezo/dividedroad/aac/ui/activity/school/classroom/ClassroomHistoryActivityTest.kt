/*
 * Signs in, opens the classroom tab and taps its history link, then starts
 * ClassroomHistoryActivity by hand from the intent the school screen recorded. The video fragment
 * it hosts must list three past tasks under two date headers, and its first task row must open
 * ClassroomVideoListActivity for task-11. The courseware fragment in the same activity must then
 * list two coursewares under their dates, after exactly one history request.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.ppt.ClassroomCoursewareFragment
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.video.ClassroomVideoFragment
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.video.ClassroomVideoListActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Smart classroom: the class-task history lists past tasks under their dates; a tap opens the task. */
@RunWith(RobolectricTestRunner::class)
class ClassroomHistoryActivityTest {
    /**
     * The rule is read later through app.sent, which returns the requests it recorded for a path.
     */
    @get:Rule
    val app = AppServer()

    @Test
    fun thePastVideoTasksShowUnderTheirDatesAndOneOpensItsVideos() {
        // No tab name is passed, so openClassroomTab only signs in and shows the classroom
        // fragment; it taps no task tab.
        val (school, classroom) = openClassroomTab()
        classroom.requireView().findViewById<View>(R.id.tv_history).tap()
        // Robolectric records a started activity but does not run it, so the intent is taken here
        // and the history screen is built from it below.
        val intent = shadowOf(school).nextStartedActivity
        assertEquals(ClassroomHistoryActivity::class.java.name, intent.component!!.className)

        // The same intent goes to the new activity, so it gets whatever extras the classroom
        // fragment put in it.
        val history = Robolectric.buildActivity(ClassroomHistoryActivity::class.java, intent).setup().get()
        // The video fragment sits directly in the activity's fragment manager, and single() fails
        // the test if there is none or more than one.
        val videos = history.supportFragmentManager.fragments.filterIsInstance<ClassroomVideoFragment>().single()
        val list = videos.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // three past tasks under two date headers
        idleUntil { list.adapter!!.itemCount == 5 && list.rowAt(1) != null }
        // Header rows and task rows both carry tv_title, so one helper reads the date on row 0 and
        // the task title on row 1.
        fun text(position: Int) = list.rowAt(position)!!.findViewById<TextView>(R.id.tv_title).text.toString()
        // idleUntil's result is not checked above, so this assertion is what fails the test if
        // five rows never appear.
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(listOf("2026-11-20", "分数的初步认识"), (0..1).map(::text))
        // Row 1 is the first task under the first date, and its tap must start the video list.
        list.rowAt(1)!!.tap()
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(ClassroomVideoListActivity::class.java.name, opened.component!!.className)
        assertEquals("task-11", opened.getStringExtra("taskId"))
        // the courseware tab asks for the past coursewares: two, each under its own date
        val coursewares = history.supportFragmentManager.fragments.filterIsInstance<ClassroomCoursewareFragment>().single()
        // Four rows mean two coursewares, each with its own date header.
        idleUntil { coursewares.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount == 4 }
        assertEquals(4, coursewares.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        // Exactly one request is expected, so the courseware tab must not ask for the same history
        // twice.
        assertEquals(1, app.sent("fzdTaskPptRecord/queryByStudentIdHistory").size)
    }
}
