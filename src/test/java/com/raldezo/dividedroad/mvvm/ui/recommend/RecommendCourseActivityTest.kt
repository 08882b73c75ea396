/*
 * Opens RecommendCourseActivity through route 1024 with openRoute and checks its course list
 * together with the GradeLocationDialog that the screen shows when it opens. The first test reads
 * the RecyclerView inside recommendCourseFragment. It then picks the first grade and the first
 * volume in the dialog and confirms. It expects a new recommendCourseList request carrying gradeId
 * g3 and the grade label to follow. The second test closes the dialog and taps the subtitle, which
 * must start PersonalizedActivity.
 */
package com.raldezo.dividedroad.mvvm.ui.recommend

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.mine.PersonalizedActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.wiget.GradeLocationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Recommended courses (route 1024): the courses of appIndex/recommendCourseList, reloaded for the grade chosen in the grade dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class RecommendCourseActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theRecommendedCoursesShowAndFollowTheChosenGrade() {
        val activity = openRoute<RecommendCourseActivity>("1024")
        val courses = activity.recommendCourseFragment.binding!!.rcvContent
        // The wait needs both the two items and a laid-out first row, because the title is read
        // from that row's view.
        idleWhileTimePasses(5000) { courses.adapter?.itemCount == 2 && courses.findViewHolderForAdapterPosition(0) != null }
        assertEquals(2, courses.adapter!!.itemCount)
        assertEquals("三年级数学同步课", courses.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_course_title).text.toString())

        // The grade dialog is already showing when the activity opens; dialog!! fails if the
        // fragment has not yet created its Dialog.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GradeLocationDialog>().single().dialog!!
        // tapFirst waits for the list's first row, taps it and idles the main looper, so the
        // choice takes effect before the next list is used.
        fun tapFirst(list: Int) {
            val rv = dialog.findViewById<RecyclerView>(list)
            idleWhileTimePasses(3000) { rv.findViewHolderForAdapterPosition(0) != null }
            rv.findViewHolderForAdapterPosition(0)!!.itemView.tap()
            shadowOf(getMainLooper()).idle()
        }
        tapFirst(R.id.grade_list)
        tapFirst(R.id.rv_volume)
        dialog.findViewById<View>(R.id.tv_confirm).tap()
        // Confirming sends another recommendCourseList request; the test waits for one that
        // mentions g3, the id of the first grade.
        idleWhileTimePasses(3000) { app.sent("recommendCourseList").any { it.contains("g3") } }
        // last() is checked because the initial load also went to recommendCourseList.
        assertTrue(app.sent("recommendCourseList").last().contains("\"gradeId\":\"g3\""))
        // The first grade and first volume give 三年级上册; the text after the slash is not checked.
        assertTrue(activity.binding.tvGradeLocation.text.startsWith("三年级上册/"))
    }

    /** Drawn with real text sizes, so the finger at the subtitle's centre lands on its second line's link. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSubtitleSaysRecommendationIsOffAndItsLinkOpensThePersonalizedSettings() {
        val activity = openRoute<RecommendCourseActivity>("1024")
        val subtitle = activity.findViewById<TextView>(R.id.tv_sub_title)
        idleWhileTimePasses(5000) { subtitle.isShown && subtitle.text.startsWith("您已关闭") }
        assertTrue(subtitle.text.toString().endsWith("去重新开启推荐>"))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GradeLocationDialog>().single().dialog!!
        // The dialog is closed first, so the subtitle is tapped with no dialog showing over the
        // activity.
        dialog.findViewById<View>(R.id.iv_close).tap()
        subtitle.tap()
        // Only a tap that lands on the link may start PersonalizedActivity from this activity.
        assertEquals(PersonalizedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
