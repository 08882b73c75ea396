package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseSummaryItemFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The course summary: an assigned course is withdrawn from the sub-account once confirmed. */
@RunWith(RobolectricTestRunner::class)
class CourseSumActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun anAssignedCourseIsWithdrawnOnceConfirmed() {
        // as "查看分配详情" opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseSumActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = Robolectric.buildActivity(CourseSumActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { findText(activity.window.decorView, "已分配") != null })
        findText(activity.window.decorView, "已分配")!!.tap()
        fun page() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CourseSummaryItemFragment>().firstOrNull { it.index == 1 }
        fun list() = page()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 && (list()?.childCount ?: 0) > 0 })
        assertTrue(app.sent("fzdUserCourse/findByCourseList").any { it.contains("Allocated") })
        val row = list()!!.getChildAt(0)
        assertEquals("三年级语文同步精讲", row.findViewById<TextView>(R.id.title_view).text.toString())
        row.findViewById<View>(R.id.btn_course_1).tap()
        fun dialog() = page()!!.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().firstOrNull()?.view
        assertTrue(idleUntil { dialog() != null })
        val loads = app.sent("fzdUserCourse/findByCourseList").size
        dialog()!!.findViewWithTag<View>("ok").tap()
        assertTrue(idleUntil { app.sent("fzdUserCourse/findByCourseList").size >= loads + 2 })
        assertTrue(app.sent("fzdUserCourse/withdrawUserCourse").single().contains("\"receivingId\":\"9101\""))
    }

    @Test
    fun anAssignedCourseShowsHowMuchOfItWasLearned() {
        app.server.serve("/boot-app/api/v2/app/fzdUserCourse/findByCourseList",
            """[{"id": "9101", "courseId": "301", "courseTitle": "三年级语文同步精讲", "learnedRate": 40, "whetherCancel": true, "whetherExpire": false, "createTime": "2026-01-01", "expireTime": "2027-01-01"}]""")
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseSumActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = Robolectric.buildActivity(CourseSumActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { findText(activity.window.decorView, "已分配") != null })
        findText(activity.window.decorView, "已分配")!!.tap()
        fun list() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CourseSummaryItemFragment>().firstOrNull { it.index == 1 }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { (list()?.childCount ?: 0) > 0 })
        assertEquals(40, list()!!.getChildAt(0).findViewById<ProgressBar>(R.id.progress_bar).progress)
    }

    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findText(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
