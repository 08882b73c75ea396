/*
 * Walks the three DIY package screens in order. The first chooses a grade, a volume and subjects,
 * the second a textbook version, and the third generates the package and places the order. Each
 * screen is built from the intent the one before it started, so the extras carried forward
 * (subjectIds, then subjectVersionIds) are checked at each handoff. The grade list is served
 * before the first screen opens, and the later lists come from the AppServer's answers. The test
 * waits for rows to be bound, not for fixed delays.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A DIY course package: pick a grade, a volume and subjects, then a textbook version, then order the package built. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h2000dp")
class DiySelectGradeActivityTest {
    @get:Rule val app = AppServer()

    private fun item(list: RecyclerView, i: Int): View {
        // Waits until the row at position i is bound and returns its view. If the row never binds,
        // the !! below throws.
        idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun aPackageIsBuiltFromGradeVolumeSubjectAndVersionAndOrdered() {
        // Two grades with two volumes each. Choosing the first grade and its first volume gives g7
        // and v1, which the subject request must carry.
        app.server.serve("/boot-app/api/v2/app/fzdGrade/findAllGradeOfArray", """[{"id": "g7", "name": "七年级", "gradeSort": 7, "volumeList": [{"id": "v1", "volumeName": "上册"}, {"id": "v2", "volumeName": "下册"}]},
            {"id": "g8", "name": "八年级", "gradeSort": 8, "volumeList": [{"id": "v3", "volumeName": "上册"}, {"id": "v4", "volumeName": "下册"}]}]""")
        val grades = openRoute<DiySelectGradeActivity>("1025")
        // Waiting for row 1 makes sure both grades are bound before the count and the disabled
        // button are checked.
        item(grades.binding.rvGrade, 1)
        // 确定 is off until a grade, a volume and a subject are chosen
        assertTrue(grades.binding.tvOk.isShown)
        assertFalse(grades.binding.tvOk.isEnabled)
        assertEquals(2, grades.binding.rvGrade.adapter!!.itemCount)
        item(grades.binding.rvGrade, 0).tap()
        // the chosen grade looks chosen: its option draws another state than the other grade's
        val look = { i: Int -> item(grades.binding.rvGrade, i).findViewById<View>(R.id.tv_title).background.current.constantState }
        assertTrue(look(0) != look(1))
        assertEquals(View.VISIBLE, grades.binding.llVolume.visibility)
        item(grades.binding.rvVolume, 0).tap()
        // Picking a volume sends the subject request. The button turns enabled only after that, so
        // this wait also waits for the subject list.
        idleUntil { grades.binding.tvOk.isEnabled }
        assertTrue(app.sent("diyCourse/subject?gradeId=g7&volumeIds=v1").isNotEmpty())
        assertEquals(2, grades.binding.rvSubject.adapter!!.itemCount)
        assertTrue(grades.binding.tvOk.isShown)
        val ok = Rect() // 确定 reads as a whole button, not a strip
        // A visible rect as tall as the view means no part of the button is clipped off the
        // screen.
        assertTrue(grades.binding.tvOk.getGlobalVisibleRect(ok) && ok.height() == grades.binding.tvOk.height)
        assertEquals("确定", grades.binding.tvOk.text.toString())
        grades.binding.tvOk.tap()

        val versionIntent = shadowOf(grades).nextStartedActivity
        val versions = Robolectric.buildActivity(DiySelectCourseVersionActivity::class.java, versionIntent).setup().get()
        // The subject screen forwards the chosen subject ids, here only s1, to the version screen.
        assertEquals("s1", versionIntent.getStringExtra("subjectIds"))
        val subjects = versions.binding.listLayout
        idleUntil { subjects.childCount > 0 }
        // listLayout holds one block per subject, each with its own version list. Only the first
        // block's list is used.
        val versionList = subjects.getChildAt(0).findViewById<RecyclerView>(R.id.rv_subject_list)
        item(versionList, 1)
        assertFalse(versions.binding.tvOk.isEnabled)
        assertEquals(2, versionList.adapter!!.itemCount)
        item(versionList, 0).findViewById<View>(R.id.cl_root).tap()
        assertTrue(versions.binding.tvOk.isShown && versions.binding.tvOk.isEnabled)
        versions.binding.tvOk.tap()

        val confirmIntent = shadowOf(versions).nextStartedActivity
        // Choosing the first version forwards 9101 as the only subjectVersionIds.
        assertEquals("9101", confirmIntent.getStringExtra("subjectVersionIds"))
        val confirm = Robolectric.buildActivity(DiySelectConfirmActivity::class.java, confirmIntent).setup().get()
        idleUntil { confirm.binding.tvTitle.text.isNotEmpty() }
        assertEquals("七年级语文DIY课包", confirm.binding.tvTitle.text.toString())
        // The confirm screen's generate request must carry both the grade g7 and the version 9101.
        val sent = app.sent("diyCourse/generate/coursePack").single()
        assertTrue(sent, sent.contains("\"gradeId\":\"g7\"") && sent.contains("9101"))

        // An empty courseItem answer is enough for the order screen to open.
        app.server.serve("/boot-app/api/v2/app/fzdOrder/confirmOrder", """{"courseItem": []}""")
        confirm.binding.confirmTextView.tap()
        idleUntil { shadowOf(confirm).peekNextStartedActivity() != null }
        // The order is confirmed for course 88, not for any id chosen along the way.
        assertTrue(app.sent("fzdOrder/confirmOrder?courseIds=88").isNotEmpty())
        assertEquals(OrderCreateActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
    }
}
