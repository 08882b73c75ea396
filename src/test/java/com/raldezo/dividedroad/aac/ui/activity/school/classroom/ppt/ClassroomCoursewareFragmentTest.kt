/*
 * Runs two tests on ClassroomCoursewareFragment, once inside the classroom's 课件 task tab and once
 * inside the history screen. In the task tab, a tap on the first courseware starts
 * ClassroomCoursewarePreviewActivity with its pptId. That preview, built from the intent, loads
 * three slides and shows the title and a slide counter. In the history screen, date header rows
 * start nothing, while a courseware row starts the same preview.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.ppt

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.ClassroomHistoryActivity
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.openClassroomTab
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Smart classroom: the courseware tab of the class tasks lists the coursewares; a tap opens its slides. */
@RunWith(RobolectricTestRunner::class)
class ClassroomCoursewareFragmentTest {
    @get:Rule
    val app = AppServer()

    /**
     * The first row, 认识钟表, must open slides for ppt-7, and its preview must ask for the detail
     * with task-41.
     */
    @Test
    fun aCoursewareTaskOpensItsSlides() {
        val (school, classroom) = openClassroomTab("课件")
        // In the classroom tab, the fragment lives in the classroom fragment's child manager,
        // unlike in the history screen, where it is in the activity's own manager.
        val tab = classroom.childFragmentManager.fragments.filterIsInstance<ClassroomCoursewareFragment>().single()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // At least two rows are required, so extra coursewares from the server do not fail the
        // test; only the first two are checked.
        idleUntil { list.adapter!!.itemCount >= 2 && list.rowAt(1) != null }
        val row = list.rowAt(0)!!
        assertEquals("认识钟表", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("秋天的雨", list.rowAt(1)!!.findViewById<TextView>(R.id.tv_title).text.toString())
        row.tap()
        // The fragment starts the preview through its host activity, so the intent is recorded on
        // the school screen.
        val intent = shadowOf(school).nextStartedActivity
        assertEquals(ClassroomCoursewarePreviewActivity::class.java.name, intent.component!!.className)
        assertEquals("ppt-7", intent.getStringExtra("pptId"))

        val preview = Robolectric.buildActivity(ClassroomCoursewarePreviewActivity::class.java, intent).setup().get()
        val slides = preview.findViewById<RecyclerView>(R.id.rv_ppt_preview)
        // Three slides are expected from the detail response, and they also set the count shown in
        // the hint below.
        idleUntil { slides.adapter!!.itemCount == 3 }
        // The detail request must name task-41 as well as the courseware.
        assertTrue(app.sent("fzdPpt/findPptDetail").single().contains("task-41"))
        assertEquals("认识钟表课件", preview.findViewById<TextView>(R.id.tv_ppt_title).text.toString())
        // The hint counts from 1, so the first of three slides reads 第1张幻灯片，共3张.
        assertEquals("第1张幻灯片，共3张", preview.findViewById<TextView>(R.id.tv_ppt_hint).text.toString())
    }

    @Test
    fun inTheHistoryATapOnADateOpensNothingAndOneOnACoursewareOpensItsSlides() {
        val (school, classroom) = openClassroomTab()
        classroom.requireView().findViewById<View>(R.id.tv_history).tap()
        val history = Robolectric.buildActivity(ClassroomHistoryActivity::class.java, shadowOf(school).nextStartedActivity).setup().get()
        // The history screen opens on another tab, so 课件 must be tapped in its own indicator
        // first.
        history.findViewById<View>(R.id.magic_indicator).tapText("课件")
        val tab = history.supportFragmentManager.fragments.filterIsInstance<ClassroomCoursewareFragment>().single()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // two past coursewares, each under its own date
        idleUntil { list.adapter!!.itemCount == 4 && list.rowAt(1) != null }
        val date = list.rowAt(0)!!
        assertEquals("2026-11-20", date.findViewById<TextView>(R.id.tv_title).text.toString())
        // A date row is a header, so tapping it must start nothing, which the null below confirms.
        date.tap()
        assertNull(shadowOf(history).nextStartedActivity)
        // Row 1 is the courseware under the first date, and it opens ppt-3.
        list.rowAt(1)!!.tap()
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(ClassroomCoursewarePreviewActivity::class.java.name, intent.component!!.className)
        assertEquals("ppt-3", intent.getStringExtra("pptId"))
    }
}
