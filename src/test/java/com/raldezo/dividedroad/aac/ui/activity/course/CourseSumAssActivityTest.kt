/*
 * Robolectric tests drive CourseSumAssActivity against the stubbed backend that the AppServer rule
 * holds. The login model's SVIP flag is set before launch, and it decides which assignment page
 * the activity adds: an SVIP gets the day-splitting page, and anyone else gets the sub-account
 * list. The open helper starts the activity with a sub-account ListModel and a course whose id is
 * "301". openDaysPopup goes on to the first account's days popup. Tests that need the time
 * calculation or the check register a JSON body for that path before opening. Requests are read
 * back through app.sent, and the @After hook resets the flag.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.base.aac.model.response.CourseResponse
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseAssignFragment
import com.raldezo.dividedroad.aac.ui.fragment.summary.SVIPCourseAssignFragment
import com.raldezo.dividedroad.aac.ui.fragment.summary.SvipSelectDaysAveragePop
import com.raldezo.dividedroad.aac.ui.fragment.summary.SvipSelectDaysPop
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.databinding.LayoutCourseArrangeSvipBinding
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.records.DistributionCourseActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import com.raldezo.dividedroad.utils.KotlinKoinUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Course assignment: an SVIP splits the course's days among sub-accounts; others get the sub-account list. */
@RunWith(RobolectricTestRunner::class)
class CourseSumAssActivityTest {
    /**
     * The rule's server answers the app's requests; sent(path) returns what was sent to that path,
     * and awaitAnswers waits for pending answers.
     */
    @get:Rule val app = AppServer()

    /** Opened as the learn tab's course button opens it: with the sub-accounts and the course. */
    private fun open(svip: Boolean): CourseSumAssActivity {
        // The flag is set before the activity is built, so it is already in place when setup
        // creates the page.
        KotlinKoinUtil.getLoginModel().whetherIsSVIP = svip
        val course = CourseResponse().apply { courseId = "301" }
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseSumAssActivity::class.java)
            .putExtra("son", ListModel(true) as java.io.Serializable).putExtra("course", course as java.io.Serializable)
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached on return.
        return Robolectric.buildActivity(CourseSumAssActivity::class.java, intent).setup().get()
    }

    /**
     * The flag is reset after every test, so a true value set by open(true) does not reach the
     * next test.
     */
    @After
    fun notSvip() {
        KotlinKoinUtil.getLoginModel().whetherIsSVIP = false
    }

    @Test
    fun withNoCourseTheSummaryListsTheCoursesAndACardOpensItsCourse() {
        // Built with no extras, the activity has no course and shows the course summary list
        // instead of an assignment page.
        val activity = Robolectric.buildActivity(CourseSumAssActivity::class.java).setup().get()
        // This is a lambda, so the view is looked up again on each call; the ? lets the wait go on
        // while the list is not there yet.
        val list = { activity.findViewById<View>(R.id.recycler_view) as RecyclerView? }
        // The wait ends only once the first row is bound with a non-empty title, which means the
        // server's list has arrived and been laid out.
        idleUntil { list()?.rowAt(0)?.findViewById<TextView>(R.id.title_view)?.text?.isNotEmpty() == true }
        val row = list()!!.rowAt(0)!!
        assertEquals("三年级语文同步精讲", row.findViewById<TextView>(R.id.title_view).text.toString())
        row.findViewById<View>(R.id.cardView).tap()
        // nextStartedActivity takes the intent off the shadow's queue, so each started activity is
        // read only once.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, details.component!!.className)
        // The card passes its course id under "course_id".
        assertEquals("301", details.getStringExtra("course_id"))
    }

    @Test
    fun onlyAnSvipSplitsDaysAndOthersGetTheSubAccountList() {
        // A non-SVIP gets CourseAssignFragment, and this page sends no SVIP allocation request.
        assertTrue(open(false).supportFragmentManager.fragments.any { it is CourseAssignFragment })
        assertTrue(app.sent("svip/allocate").isEmpty())
        val activity = open(true)
        // single() fails both when the SVIP page is missing and when it was added twice.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SVIPCourseAssignFragment>().single()
        // The binding is cast to the SVIP layout's generated binding to reach its views.
        val binding = page.binding as LayoutCourseArrangeSvipBinding
        // There is one row per sub-account once the list has loaded. idleUntil returns whether the
        // condition was met, so a timeout fails the assert.
        assertTrue(idleUntil { binding.llAccount.childCount == 2 })
        assertEquals("三年级语文同步精讲", binding.tvVersion.text.toString())
        // Row 1 is the second sub-account, and it shows that account's nickname.
        assertEquals("小红", binding.llAccount.getChildAt(1).findViewById<TextView>(R.id.tv_nickName).text.toString())
        assertTrue(binding.btnSubmit.isShownWithWord("确认分配"))
        // Submitting with no days chosen for any account only shows a toast; the check request is
        // never sent.
        binding.btnSubmit.tap()
        assertEquals("请先选择SVIP子账号要分配的时长，再点击【确认分配】哦~", ShadowToast.getTextOfLatestToast())
        assertTrue(app.sent("svip/allocate/check").isEmpty())
        // The record icon opens DistributionCourseActivity.
        binding.ivRecord.tap()
        val records = shadowOf(activity).nextStartedActivity
        assertEquals(DistributionCourseActivity::class.java.name, records.component!!.className)
    }

    @Test
    fun anSvipSharesTheDaysEquallyThroughItsPopup() {
        // The stubbed calculation allows at most one year or 365 days, lets the days be assigned,
        // and reports 365天 remaining.
        app.server.serve("/boot-app/api/v2/app/fzdUserCourse/svip/allocate/timeCalculate",
            """{"maxYear": 1, "maxDay": 365, "canAssign": 1, "remainTime": "365天"}""")
        val page = open(true).supportFragmentManager.fragments.filterIsInstance<SVIPCourseAssignFragment>().single()
        val binding = page.binding as LayoutCourseArrangeSvipBinding
        assertTrue(idleUntil { binding.llAccount.childCount == 2 })
        // tapText finds the view under the root that shows that text and taps it.
        binding.root.tapText("平均分配")
        assertTrue(idleUntil { app.sent("svip/allocate/timeCalculate").isNotEmpty() })
        // This first calculation is asked with maxDay=365 and subDay=0, while no account has any
        // days yet.
        assertTrue(app.sent("svip/allocate/timeCalculate").single().contains("maxDay=365&subDay=0"))
        // The averaging popup appears only after the calculation has answered.
        assertTrue(idleUntil { shownPopup<SvipSelectDaysAveragePop>() != null })
    }

    /** Opens an SVIP's split page and its first account's days popup, once the popup lists the years. */
    private fun openDaysPopup(): SVIPCourseAssignFragment {
        val page = open(true).supportFragmentManager.fragments.filterIsInstance<SVIPCourseAssignFragment>().single()
        val binding = page.binding as LayoutCourseArrangeSvipBinding
        assertTrue(idleUntil { binding.llAccount.childCount == 2 })
        // btn_select_sub in the first account's row opens that account's SvipSelectDaysPop.
        binding.llAccount.getChildAt(0).findViewById<View>(R.id.btn_select_sub).tap()
        // The wait lasts until the popup's year list has rows, so a later tap on a year label
        // finds its view.
        assertTrue(idleUntil { (shownPopup<SvipSelectDaysPop>()?.rvYears?.childCount ?: 0) > 0 })
        return page
    }

    @Test
    fun theConfirmCardShowsTheServersMessageAndItsCancelSendsNothing() {
        app.server.serve("/boot-app/api/v2/app/fzdUserCourse/svip/allocate/timeCalculate",
            """{"maxYear": 1, "maxDay": 365, "canAssign": 1, "remainTime": "365天"}""")
        // One message in the check answer makes the page show it on confirmDialog before anything
        // is assigned.
        app.server.serve("/boot-app/api/v2/app/fzdUserCourse/svip/allocate/check", """{"messageList": ["小明将获得365天，确认分配吗？"]}""")
        val page = openDaysPopup()
        val binding = page.binding as LayoutCourseArrangeSvipBinding
        // Choosing 1年 and confirming gives the first account its days, so submit goes on to the
        // check.
        shownPopup<SvipSelectDaysPop>()!!.run { tapText("1年"); findViewById<View>(R.id.tv_confirm).tap() }
        binding.btnSubmit.tap()
        assertTrue(idleUntil { page.confirmDialog?.isShowing == true })
        val card = page.confirmDialog!!
        assertTrue(card.messageText.isShownWithWord("小明将获得365天，确认分配吗？"))
        // Pending answers are settled first, so the count taken next includes every request made
        // so far.
        app.awaitAnswers()
        val sent = app.server.requests.size
        card.window!!.decorView.tapText("取消")
        assertFalse(card.isShowing)
        // Any request set off by the cancel would have been answered and counted by now; the count
        // is unchanged.
        app.awaitAnswers()
        assertEquals(sent, app.server.requests.size)
    }

    @Test
    fun aCheckWithNoMessagesGoesOnToTheOperationPassword() {
        app.server.serve("/boot-app/api/v2/app/fzdUserCourse/svip/allocate/timeCalculate",
            """{"maxYear": 1, "maxDay": 365, "canAssign": 1, "remainTime": "365天"}""")
        // With an empty messageList there is no confirm card, and the page goes straight to the
        // password dialog.
        app.server.serve("/boot-app/api/v2/app/fzdUserCourse/svip/allocate/check", """{"messageList": []}""")
        val page = openDaysPopup()
        val binding = page.binding as LayoutCourseArrangeSvipBinding
        shownPopup<SvipSelectDaysPop>()!!.run { tapText("1年"); findViewById<View>(R.id.tv_confirm).tap() }
        binding.btnSubmit.tap()
        assertTrue(idleUntil { page.passwordDialog?.isShowing == true })
        // Exactly one request asks whether an operation password exists.
        assertEquals(1, app.sent("fzdUser/hasOperatorPssword").size)
    }

    @Test
    fun theDaysPopupConfirmedWithNothingChosenStaysOpenAndAssignsNothing() {
        app.server.serve("/boot-app/api/v2/app/fzdUserCourse/svip/allocate/timeCalculate",
            """{"maxYear": 1, "maxDay": 365, "canAssign": 1, "remainTime": "365天"}""")
        val page = openDaysPopup()
        val binding = page.binding as LayoutCourseArrangeSvipBinding
        val popup = shownPopup<SvipSelectDaysPop>()!!
        popup.findViewById<View>(R.id.cl_all_time).tap() // the whole time, chosen
        popup.findViewById<View>(R.id.cl_all_time).tap() // and unchosen again
        popup.findViewById<View>(R.id.tv_confirm).tap()
        // A confirm with no time chosen leaves the same popup instance showing.
        assertTrue(shownPopup<SvipSelectDaysPop>() === popup)
        // The first account's assigned days stay blank.
        assertEquals("", binding.llAccount.getChildAt(0).findViewById<TextView>(R.id.tv_assign_days).text.toString())
    }
}
