/*
 * Tests the Exercises tab of Home under Robolectric, always entering it through
 * openTheTabForAGrade, which picks 三年级 下册 and then waits for the tab's requests. The tab is
 * reached through home and a subject's page through practicePage. Both query the fragment managers
 * again on every use, because pages are created as needed and rows are redrawn after each answer.
 * What the app sent is read back from the AppServer rule's log by path fragment, so each test pins
 * both the screen and the query or body. withText, defined at the end, finds shown labels by their
 * exact text and is also used by the favourites tests.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogSelectGrade
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.TodayMistakeDialog
import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogSelectVersion
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.openHomeTabs
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Exercises tab of Home: grade and volume, subjects, a chapter's difficulties, version, recent work and today's mistakes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class ExerciseHomeFragmentTest {
    @get:Rule val app = AppServer()

    private lateinit var activity: HomeActivity
    /**
     * Queried again on each use; single() fails unless exactly one such fragment is attached.
     */
    private val home get() = activity.supportFragmentManager.fragments.filterIsInstance<ExerciseHomeFragment>().single()

    /** Opens Home, taps its Exercises tab and picks 三年级 下册 in the grade picker that asks first. */
    private fun openTheTabForAGrade(loaded: () -> Boolean = { app.sent("getUserRecentLearning").isNotEmpty() && app.sent("getUserPracticeCourseUnitChapter").size >= 2 }) {
        activity = openHomeTabs()
        activity.findViewById<View>(R.id.menu_thr).tap()
        // The grade dialog's root view, or null while no grade dialog is shown.
        fun picker() = ShadowDialog.getShownDialogs().filterIsInstance<DialogSelectGrade>().firstOrNull()?.window?.decorView
        idleUntil { picker()?.withText("三年级") != null }
        val picker = picker()!!
        picker.withText("三年级")!!.tap()
        idleUntil { picker.withText("下册") != null }
        (picker.withText("下册")!!.parent as View).tap()
        picker.findViewById<View>(R.id.tv_sure).tap()
        idleUntil(done = loaded)
    }

    /**
     * single() with a predicate throws if no page, or more than one page, carries that subject
     * name.
     */
    private fun practicePage(subject: String) = home.childFragmentManager.fragments.filterIsInstance<PracticeFragment>().single { it.subjectName == subject }

    @Test
    fun aChosenGradesSubjectOffersItsChaptersAndADifficultyOpensItsPractice() {
        openTheTabForAGrade()
        assertEquals("三年级/下册", home.view!!.findViewById<TextView>(R.id.tv_grade).text.toString())
        // The subjects request carries the chosen grade and volume ids, g3 and v2.
        assertTrue(app.sent("practiceIndex/indexSubject").single().contains("gradeId=g3&volumeId=v2"))
        home.view!!.findViewById<View>(R.id.mi_tab).withText("数学")!!.tap()
        // 数学 is expected as the second tab, so tapping it lands the pager on item 1.
        idleUntil { home.view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_content).currentItem == 1 }
        val page = practicePage("数学").view!!
        idleUntil { page.withText("口算两位数加两位数") != null }
        assertEquals("人教版", page.findViewById<TextView>(R.id.tv_practice_version).text.toString())
        assertTrue(page.withText("第一单元") != null && page.withText("第二单元") != null)
        // The row is the title's parent; the gain, the difficulty buttons and the lock hint are
        // looked up inside it.
        val row = page.withText("口算两位数加两位数")!!.parent as View
        assertEquals("已获得5分币", row.findViewById<TextView>(R.id.tv_practice_gain).text.toString())

        row.findViewById<View>(R.id.rbtn_normal).tap()
        // Tapping normal asks for difficulty 2, and the redrawn row's gain goes from 5 to 10
        // coins.
        idleUntil { row.findViewById<TextView>(R.id.tv_practice_gain).text.toString() == "已获得10分币" }
        assertTrue(app.sent("getUserPracticeIndexDifficultyInfo").single().contains("courseId=c2001&questionTopicId=qt501&frameworkBelongId=f301&gradeId=g3&difficulty=2"))
        (page.withText("口算两位数加两位数")!!.parent as View).findViewById<View>(R.id.tv_to_practice).tap()
        val answer = shadowOf(activity).nextStartedActivity
        assertEquals(ExerciseAnswerActivity::class.java.name, answer.component!!.className)
        // The started practice carries difficulty 2 from the normal button, along with its topic
        // qt501 and the next topic qt502.
        assertEquals(2, answer.getIntExtra("difficultyGrade", 0))
        assertEquals("qt501", answer.getStringExtra("topicId"))
        assertEquals("qt502", answer.getStringExtra("nextTopicId"))
    }

    @Test
    fun aLockedDifficultySaysHowItUnlocksAndOpensNoPractice() {
        // This is served before the tab opens, so the difficulty request in this test gets this
        // record and the row draws as locked.
        app.server.serve("/boot-app/api/v2/app/practiceIndex/getUserPracticeIndexDifficultyInfo",
            """{"difficulty": "3", "topicStatus": 3, "standards": "0", "integral": "15", "subCount": "0", "maximumAccuracy": "0", "starsNum": 0, "questionTopicId": "qt501", "frameworkBelongId": "f301"}""")
        openTheTabForAGrade()
        home.view!!.findViewById<View>(R.id.mi_tab).withText("数学")!!.tap()
        val page = practicePage("数学").view!!
        // row() finds the row on every call, because the row is redrawn after each difficulty
        // answer.
        fun row() = page.withText("口算两位数加两位数")!!.parent as View
        idleUntil { page.withText("口算两位数加两位数") != null }
        row().findViewById<View>(R.id.rbtn_difficult).tap()
        idleUntil { row().findViewById<View>(R.id.tv_lock_hint).isShown }
        assertEquals("上一难度达标后解锁", row().findViewById<TextView>(R.id.tv_lock_hint).text.toString())
        assertEquals("未解锁", row().findViewById<TextView>(R.id.tv_to_practice).text.toString())
        row().findViewById<View>(R.id.tv_to_practice).tap()
        // With the row locked, the practice button starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun onlyTheLastTappedDifficultyShowsChosenAndTheChosenUnitStandsOut() {
        openTheTabForAGrade()
        home.view!!.findViewById<View>(R.id.mi_tab).withText("数学")!!.tap()
        val page = practicePage("数学").view!!
        fun row() = page.withText("口算两位数加两位数")!!.parent as View
        idleUntil { page.withText("口算两位数加两位数") != null }
        // each tap asks for that difficulty's record; the row is drawn anew with it
        for (difficulty in listOf(R.id.rbtn_simple, R.id.rbtn_normal)) {
            row().findViewById<View>(difficulty).tap()
            // Waiting for the answer and idling for a second lets each redraw finish before the
            // next tap.
            app.awaitAnswers()
            shadowOf(activity.mainLooper).idleFor(java.time.Duration.ofSeconds(1))
        }
        // Exactly two requests, one per tap, which shows that opening the page itself asks for
        // none.
        assertEquals(2, app.sent("getUserPracticeIndexDifficultyInfo").size)
        val chosen = listOf(R.id.rbtn_simple, R.id.rbtn_normal, R.id.rbtn_difficult).map { row().findViewById<RadioButton>(it).isChecked }
        // The second tap replaces the first choice, and difficult was never tapped.
        assertEquals(listOf(false, true, false), chosen)
        // The two unit titles have different colours, one of them marking the chosen unit.
        assertNotEquals(page.withText("第一单元")!!.currentTextColor, page.withText("第二单元")!!.currentTextColor)
    }

    @Test
    fun anotherVersionIsSavedAndItsChaptersLoad() {
        openTheTabForAGrade()
        home.view!!.findViewById<View>(R.id.mi_tab).withText("数学")!!.tap()
        val page = practicePage("数学").view!!
        page.findViewById<View>(R.id.tv_change_version).tap()
        fun versions() = ShadowDialog.getShownDialogs().filterIsInstance<DialogSelectVersion>().firstOrNull()
        idleUntil { versions() != null }
        // The course-list request carries the grade, the volume and 数学's subject id, s2.
        assertTrue(app.sent("practiceIndex/course").single().contains("gradeId=g3&volumeId=v2&subjectId=s2"))
        versions()!!.findViewById<View>(R.id.tv_sure).tap()
        // Confirming the version dialog loads the units of course c2002; the label and the save
        // request are checked after that.
        idleUntil { app.sent("getUserPracticeCourseUnit?courseId=c2002").isNotEmpty() }
        assertEquals("北师大版", page.findViewById<TextView>(R.id.tv_practice_version).text.toString())
        val saved = app.sent("practiceIndex/save/userDefined").single()
        assertTrue(saved, saved.contains("\"versionId\":\"ver3\"") && saved.contains("\"courseChapterCatsId\":\"c2002\"") && saved.contains("\"subjectId\":\"s2\""))
    }

    @Test
    fun todaysMistakesAreOfferedWhenTheFirstPageIsASubjects() {
        app.server.serve("/boot-app/api/v2/app/practiceIndex/indexSubject",
            """[{"subjectId": "s2", "subjectName": "数学", "type": 0, "lastCourseId": "c2001", "lastVersionId": "ver1", "lastVersionName": "人教版"}]""")
        // Here the wait is only for a chapter request, not the default pair of conditions.
        openTheTabForAGrade { app.sent("getUserPracticeCourseUnitChapter").isNotEmpty() }
        home.view!!.findViewById<View>(R.id.iv_mistake_today).tap()
        // The result of idleUntil is itself asserted, so the test fails if the mistakes dialog is
        // never added.
        assertTrue(idleUntil { home.childFragmentManager.fragments.any { it is TodayMistakeDialog } })
    }

    @Test
    fun recentWorkLeadsToItsSubjectAndTodaysMistakesOpenTheirAnalysis() {
        openTheTabForAGrade()
        val recent = home.childFragmentManager.fragments.filterIsInstance<ConcentrationFragment>().single().view!!.findViewById<RecyclerView>(R.id.rv_exercise)
        // Two recent items are expected; the second is scrolled into view so that its holder
        // exists before it is tapped.
        idleUntil { recent.adapter!!.itemCount >= 2 }
        assertEquals(2, recent.adapter!!.itemCount)
        recent.scrollToPosition(1)
        idleUntil { recent.findViewHolderForAdapterPosition(1) != null }
        recent.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item).tap()
        // The recent item loads the units of its course, c1001, and moves the pager to item 2.
        idleUntil { app.sent("getUserPracticeCourseUnit?courseId=c1001").size >= 1 }
        assertEquals(2, home.view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_content).currentItem)

        home.view!!.findViewById<View>(R.id.iv_mistake_today).tap()
        fun mistakes() = home.childFragmentManager.fragments.filterIsInstance<TodayMistakeDialog>().firstOrNull()
        // childCount counts the rows that have been laid out; a missing dialog or list counts as
        // 0.
        idleUntil { mistakes()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 >= 2 }
        assertTrue(app.sent("practiceError/getErrorSubject").single().contains("\"gradeId\":\"g3\""))
        // The header joins the grade and volume names with the total number of questions.
        assertEquals("三年级下册，共3题", mistakes()!!.view!!.findViewById<TextView>(R.id.tv_mistake_num).text.toString())
        val list = mistakes()!!.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("答错2次", list.getChildAt(0).findViewById<TextView>(R.id.tv_mistake_sum).text.toString())
        list.getChildAt(0).tap()
        val analysis = shadowOf(activity).nextStartedActivity
        assertEquals(ExerciseResultAnswerActivity::class.java.name, analysis.component!!.className)
        // Tapping the first mistake row opens the analysis screen with that mistake's id, e1.
        assertEquals("e1", analysis.getStringExtra("id"))
    }
}

/** The shown TextView under this view whose text is [text]. */
fun View.withText(text: String): TextView? = when {
    // A view matches only if its text is exactly equal and it is shown, so hidden copies of a
    // label never match.
    this is TextView && this.text.toString() == text && isShown -> this
    // Children are searched depth first in index order and the first match wins; a group with no
    // match, or a view that is not a group, gives null.
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}
