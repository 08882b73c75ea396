/*
 * openAssign drives CourseSumActivity to the first summary card, taps its 分配课程 button and waits
 * until CourseAssignFragment lists the expected number of sub-accounts. One test serves eight
 * sub-accounts. Tapping the last one, below the fold, must scroll the page, push the withdraw note
 * out of view and select that row. The other test selects the second sub-account, confirms, types
 * the operating password, and checks that controlCourse carries the course, the target account and
 * the password.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.findText
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.typeInBoxes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 分配课程, opened from a 课程汇总 card: the page scrolls to every sub-account, and a tapped one gets the course. */
@RunWith(RobolectricTestRunner::class)
class CourseAssignFragmentTest {
    @get:Rule val app = AppServer()

    /** Opens 课程汇总 and taps its first card's 分配课程; the page once it lists [sons] sub-accounts. */
    private fun openAssign(sons: Int): CourseAssignFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseSumActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = Robolectric.buildActivity(CourseSumActivity::class.java, intent).setup().get()
        // Searches the child fragments of every top-level fragment for the summary page whose
        // index is 0 and returns its card list. It returns null while that page or its view is not
        // there yet.
        fun cards() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CourseSummaryItemFragment>().firstOrNull { it.index == 0 }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        // idleUntil returns whether its condition came true, so the assertion fails the test if
        // the first card's button never appears.
        assertTrue(idleUntil { cards()?.rowAt(0)?.findViewById<TextView>(R.id.btn_course_1) != null })
        cards()!!.rowAt(0)!!.findViewById<TextView>(R.id.btn_course_1).apply { assertEquals("分配课程", text.toString()) }.tap()
        fun fragment() = activity.supportFragmentManager.fragments.filterIsInstance<CourseAssignFragment>().firstOrNull()
        // The item count must equal sons exactly. A longer or shorter served list fails here
        // rather than later.
        assertTrue(idleUntil { (fragment()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) == sons })
        return fragment()!!
    }

    @Test
    fun theWithdrawWordsAndTheLastSubAccountAreReachedByScrollingAndATapChoosesIt() {
        // Serves eight sub-accounts as one JSON array built by joinToString: ids son-1 to son-8
        // with nicknames 小明1 to 小明8.
        app.server.serve("/boot-app/api/v2/app/fzdUser/findBySon",
            (1..8).joinToString(",", "[", "]") { """{"id": "son-$it", "account": "xm$it", "nickname": "小明$it", "gradeName": "三年级"}""" })
        val page = openAssign(8).requireView()
        val withdraw = page.findViewById<TextView>(R.id.tv_withdraw_day2)
        assertTrue(idleUntil { withdraw.isShownWithWord("预计3个工作日内到账") })
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Row 7 is looked up again on each call, so every check reads the row as it stands after
        // the scroll.
        fun last() = list.rowAt(7)!!.findText("小明8") as TextView
        // Before the tap, the eighth row is bound but its nickname is not shown on the page.
        assertFalse(last().isShownWithWord("小明8"))
        last().tap()
        // The outer NestedScrollView must have scrolled down. That scroll brings row 7 into view
        // and moves the withdraw note out of it.
        assertTrue(page.findViewById<NestedScrollView>(R.id.lay_scroll).scrollY > 0)
        assertTrue(last().isShownWithWord("小明8"))
        assertFalse(withdraw.isShownWithWord("预计3个工作日内到账"))
        assertTrue(list.rowAt(7)!!.isSelected)
    }

    @Test
    fun theTappedSubAccountGetsTheCourseOnceThePasswordIsTyped() {
        val fragment = openAssign(2)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Row 1 is expected to be 小红, the account whose id son-2 the final request must carry.
        list.rowAt(1)!!.findText("小红")!!.tap()
        assertTrue(list.rowAt(1)!!.isSelected)
        assertFalse(list.rowAt(0)!!.isSelected)
        fragment.requireView().findViewById<TextView>(R.id.tv_title).apply { assertTrue(isShownWithWord("确认分配")) }.tap()
        fun dialog() = fragment.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().firstOrNull()?.view
        // The password dialog must show its prompt exactly once, and exactly one
        // hasOperatorPssword request must have been sent by then.
        assertTrue(idleUntil { dialog()?.shownCount("请输入操作密码") == 1 })
        assertEquals(1, app.sent("fzdUser/hasOperatorPssword").size)
        // Fills the dialog's boxes with 123456 before the view tagged "ok" is tapped.
        dialog()!!.typeInBoxes("123456")
        dialog()!!.findViewWithTag<View>("ok").tap()
        assertTrue(idleUntil { app.sent("fzdUserCourse/controlCourse").isNotEmpty() })
        val sent = app.sent("fzdUserCourse/controlCourse").single()
        // Each field is checked on its own, so the order of fields in the JSON body does not
        // matter. The body is also the failure message.
        listOf("\"courseId\":\"301\"", "\"toUserId\":\"son-2\"", "\"opeatePassword\":\"123456\"").forEach { assertTrue(sent, sent.contains(it)) }
    }
}
