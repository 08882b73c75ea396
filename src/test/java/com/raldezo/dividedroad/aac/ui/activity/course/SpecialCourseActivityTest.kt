/*
 * Checks that both special-topic screens list the same two packages and that tapping the first
 * card starts CourseDetailsActivity with id sp-1. titlesThenTapFirst and
 * assertDetailsOfTheFirstPackage are shared by all three tests. The first taps and returns titles,
 * and the second reads the intent that tap started, so they must run in that order. The SVIP test
 * sets a flag on the login model first, and the @After method sets it back to false after every
 * test.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.FullScreenImageDialog
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.utils.KotlinKoinUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Special-topic packages (route 1004 and the older SPActivity): the packages of fzdCourse/findSpecialCoursePageList, a card opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SpecialCourseActivityTest {
    @get:Rule
    val app = AppServer()

    /** Waits for the package cards of [activity]; answers their titles after tapping the first one. */
    private fun titlesThenTapFirst(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Row 1 being bound means at least two cards are laid out; the next line expects a holder
        // for every position.
        idleWhileTimePasses { list.findViewHolderForAdapterPosition(1) != null }
        val cards = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // The tap comes first, then titles are read from the views already collected; the started
        // intent is left for the caller to check.
        cards[0].findViewById<View>(R.id.cl_view).tap()
        return cards.map { it.findViewById<TextView>(R.id.tv_subtitle).text.toString() }
    }

    private fun assertDetailsOfTheFirstPackage(activity: Activity) {
        // nextStartedActivity here is the start caused by the card tap in titlesThenTapFirst.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("sp-1", next.getStringExtra("course_id"))
    }

    @Test
    fun theSpecialCoursesListThePackagesAndACardOpensItsDetails() {
        // start hands its intent to the application, where the shadow holds it; that intent then
        // builds the activity, so the test runs with the extras start sets.
        SpecialCourseActivity.start(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(SpecialCourseActivity::class.java, intent).setup().get()
        assertEquals("专项课程", activity.binding.toolbarTitle.text.toString())
        assertEquals(listOf("小学奥数专题", "作文写作专题"), titlesThenTapFirst(activity))
        assertDetailsOfTheFirstPackage(activity)
    }

    @After
    fun notSvip() {
        // Reset after every test so the SVIP flag set in one test does not carry into the next.
        KotlinKoinUtil.getLoginModel().whetherIsSVIP = false
    }

    @Test
    fun anSvipSeesTheGuideOnTheFirstVisitUntilTappingItAway() {
        KotlinKoinUtil.getLoginModel().whetherIsSVIP = true
        SpecialCourseActivity.start(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(SpecialCourseActivity::class.java, intent).setup().get()
        // For an SVIP the guide popup is showing right after setup, and tapping its background
        // closes it.
        val guide = shownPopup<FullScreenImageDialog>()!!
        guide.findViewById<View>(R.id.iv_bg).tap()
        assertNull(shownPopup<FullScreenImageDialog>())
        assertEquals(listOf("小学奥数专题", "作文写作专题"), titlesThenTapFirst(activity))
        assertDetailsOfTheFirstPackage(activity)
    }

    @Test
    fun theOlderSpecialPackageScreenListsThemToo() {
        // The older screen is built with no intent, and it must list the same two packages.
        val activity = Robolectric.buildActivity(SPActivity::class.java).setup().get()
        assertEquals(listOf("小学奥数专题", "作文写作专题"), titlesThenTapFirst(activity))
        assertDetailsOfTheFirstPackage(activity)
    }
}
