/*
 * Tests open Home through openHomeTabs, tap its Learn tab and work on the 全部 page, the
 * CompleteFragment whose view model has type 0. openLearnTab waits until that page has bound two
 * courses. openEditing also taps iv_delete and waits for the 删除 bar, which turns editing on. The
 * generic shown helper searches the view trees of the showing dialogs for a view of a given type,
 * and that is how the notice, the delete prompt and the password popups are reached. home is set
 * only in openLearnTab, so allPage and the helpers built on it need that call first.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.DeleteCourseDialog
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.NotifyDialog
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.openHomeTabs
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Learn tab of Home: my courses by kind, continue learning, deleting chosen courses, the frozen-card notice. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class LearnFragmentTest {
    @get:Rule val app = AppServer()

    /**
     * Set by openLearnTab and read by allPage and the tests.
     */
    private lateinit var home: HomeActivity

    /** Home with its Learn tab tapped; answers the list of the 全部 page once it shows the courses. */
    private fun openLearnTab(): RecyclerView {
        home = openHomeTabs()
        // The tab is tapped only after the user details request has gone out.
        idleUntil { app.sent("findUserDetailById").isNotEmpty() }
        home.findViewById<View>(R.id.menu_two)!!.tap()
        // allPage() throws until the page is added, and so can reading its binding; runCatching
        // turns both into false, so the wait goes on.
        idleUntil { runCatching { allPage().binding.rcvAllCourse.findViewHolderForAdapterPosition(1) != null }.getOrDefault(false) }
        return allPage().binding.rcvAllCourse
    }

    /** The Learn tab's list and its 全部 page, with editing turned on and its 删除 bar shown. */
    private fun openEditing(): Pair<RecyclerView, CompleteFragment> {
        val list = openLearnTab()
        val page = allPage()
        home.learnFragment.requireView().findViewById<View>(R.id.iv_delete).tap()
        // idleWhileTimePasses lets up to 1000 ms go by, so the bar's slide-in can finish before it
        // counts as shown.
        assertTrue(idleWhileTimePasses(1000) { page.binding.tvDelete.isShownWithWord("删除") })
        return list to page
    }

    /**
     * first throws when no page has type 0.
     */
    private fun allPage() = home.learnFragment.childFragmentManager.fragments.filterIsInstance<CompleteFragment>()
        .first { it.completeViewModel.type == 0 }

    /**
     * Collects the text of every TextView under v, depth-first in child order; other views add
     * nothing. For the tab indicator this gives ["全部2","同步1","专项1"].
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The popup of kind [T] that shows over Home, if one does. */
    private inline fun <reified T : View> shown(): T? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { d -> generateSequence(listOf(d.window!!.decorView)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<T>().firstOrNull() }.lastOrNull()

    /**
     * Throws when row i is not bound.
     */
    private fun RecyclerView.row(i: Int) = rowAt(i)!!

    @Test
    fun myCoursesAreListedByKindAndContinueLearningOpensTheChapterMenuAndAFrozenCardIsTold() {
        // A stateCheck answer with state 1 and a putUpDay of 30 makes the Learn tab show the
        // frozen-card NotifyDialog.
        app.server.serve("/boot-app/api/v2/app/fzdUser/stateCheck", """{"state": 1, "cardCount": "0", "putUpDay": "30", "startTime": "2026-11-01"}""")
        val list = openLearnTab()
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_course_title)
        // isShownWithWord requires the view to be shown and to carry that text.
        assertTrue("the second course shows on screen under the tabs", second.isShownWithWord("阅读理解专项突破"))
        assertEquals("五年级数学同步精讲", list.row(0).findViewById<TextView>(R.id.tv_course_title).text.toString())
        assertEquals("阅读理解专项突破", list.row(1).findViewById<TextView>(R.id.tv_course_title).text.toString())
        // Each tab title is a kind plus its count: 2 courses in all, 1 synced and 1 special.
        idleUntil { texts(home.learnFragment.binding.tabIndicator) == listOf("全部2", "同步1", "专项1") }
        assertEquals(listOf("全部2", "同步1", "专项1"), texts(home.learnFragment.binding.tabIndicator))
        idleUntil { shown<NotifyDialog>() != null }
        val notice = shown<NotifyDialog>()!!.tv_content.text.toString()
        // The notice is built from the stubbed startTime and putUpDay.
        assertTrue(notice, notice.contains("2026-11-01") && notice.contains("已连续30天"))

        list.row(0).findViewById<View>(R.id.tv_continue_learn).tap()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ShowCourseChapterMenuListActivity::class.java.name, next.component!!.className)
        // The chapter menu reads the course id under the key spelled "couserId".
        assertEquals("c201", next.getStringExtra("couserId"))
        assertEquals("cc301", next.getStringExtra("chapterCatId"))
        // Continue learning also sets the chapter menu's static preview flag.
        assertTrue(ShowCourseChapterMenuListActivity.isPreviewMode)
    }

    @Test
    fun selectAllInEditingChoosesEveryCourseAndCancelLeavesEditing() {
        openLearnTab()
        val page = allPage()
        val edit = home.learnFragment.requireView().findViewById<View>(R.id.iv_delete)
        edit.tap()
        assertTrue(idleWhileTimePasses(1000) { page.binding.tvDelete.isShownWithWord("删除") })
        page.requireView().findViewById<View>(R.id.tv_all_sel).tap()
        // Select-all marks both positions in the adapter and sets isSelect on every course.
        assertTrue("every course is chosen", page.adapter.selectedPositions.sorted() == listOf(0, 1) && page.adapter.data.all { it.isSelect })
        assertTrue("the select-all mark shows chosen and 删除 can be used", page.binding.ivAllSel.isSelected && page.binding.tvDelete.isEnabled)
        // A tap on the mark itself clears every choice and disables 删除.
        page.binding.ivAllSel.tap()
        assertTrue(page.adapter.selectedPositions.isEmpty() && !page.binding.tvDelete.isEnabled)
        page.requireView().findViewById<View>(R.id.tv_cancel).tap()
        // Cancel takes the edit button out of its selected state and the adapter out of select
        // mode.
        assertTrue("editing has ended", !edit.isSelected && !page.adapter.selectMode)

        edit.tap()
        idleWhileTimePasses(1000) { page.binding.tvDelete.isShownWithWord("删除") }
        page.binding.ivAllSel.tap()
        page.binding.tvDelete.tap()
        shown<DeleteCourseDialog>()!!.tvOk.tap()
        // Confirming the delete prompt first asks the server whether an operation password exists.
        assertTrue(idleUntil { app.sent("fzdUser/hasOperatorPssword").isNotEmpty() })
    }

    @Test
    fun afterEditingIsCancelledATappedCourseOpensItsChapterMenu() {
        val (list, page) = openEditing()
        page.requireView().findViewById<View>(R.id.tv_cancel).tap()
        // the phone draws its frames while the choosing marks slide off the courses
        val frame = Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))
        // Thirty frames of 16 ms, about 480 ms, are each drawn, so the choosing marks' slide-out
        // moves on before the row is tapped.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); list.draw(frame) }
        list.row(0).findViewById<View>(R.id.tv_course_title).tap()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ShowCourseChapterMenuListActivity::class.java.name, next?.component?.className)
        assertEquals("c201", next.getStringExtra("couserId"))
    }

    @Test
    fun deletingCoursesSendsTheChosenIdsWithTheOperationPasswordOnceItIsWhole() {
        val (list, page) = openEditing()
        // Row 1 is chosen before row 0; the ids go out in that order, c202 then c201.
        list.row(1).findViewById<View>(R.id.cl_sel).tap()
        list.row(0).findViewById<View>(R.id.cl_sel).tap()
        page.binding.tvDelete.tap()
        shown<DeleteCourseDialog>()!!.tvOk.tap()
        idleUntil { page.passwordDialog?.isShowing == true }
        val password = page.passwordDialog!!
        val ok = password.findViewById<TextView>(R.id.tv_ok)
        // The 确定 button must really be on screen with a size, not just be present in the layout.
        assertTrue(ok.isShown && ok.width > 0 && ok.height > 0 && ok.getGlobalVisibleRect(android.graphics.Rect()))
        assertEquals("确定", ok.text.toString())
        val fields = listOf(R.id.et_content1, R.id.et_content2, R.id.et_content3, R.id.et_content4, R.id.et_content5, R.id.et_content6)
        // Only the first five of the six boxes are filled, with 1 to 5; confirming then only
        // toasts 请输入密码.
        fields.dropLast(1).forEachIndexed { i, id -> password.findViewById<EditText>(id).setText("${i + 1}") }
        password.findViewById<View>(R.id.tv_ok).tap()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        // The sixth box makes the password whole as 123456.
        password.findViewById<EditText>(fields.last()).setText("6")
        password.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { app.sent("deleteUserCourse/batch").isNotEmpty() }
        val sent = app.sent("deleteUserCourse/batch").single()
        // The batch delete sends the chosen ids joined by a comma, together with the password
        // typed.
        assertTrue(sent, sent.contains(""""delCourseIds":"c202,c201"""") && sent.contains(""""operationPassword":"123456""""))
    }
}
