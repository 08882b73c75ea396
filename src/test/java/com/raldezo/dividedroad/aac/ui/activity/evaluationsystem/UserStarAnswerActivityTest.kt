/*
 * Starts the answering screen as the level screen does, through openTheLevels, choose and the
 * intent the start button queues, then waits for the binding of its answering fragment. The tests
 * walk the pager of questions and read options from the AnswersFragment child whose index argument
 * matches the current page. They submit, then check the commitCheck body and the report intent.
 * They quit through OutEvaluationDialog and move between the answering page and the answer-card
 * fragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.AnswersFragment
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.OutEvaluationDialog
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.TestingReportActivity
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.UserAllCardAnswerFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import com.raldezo.dividedroad.testing.viewOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Level assessment: the questions of the level chosen in the picker are answered and submitted, and the report of that level opens; 退出答题 leaves it; the answer card opens a question by its number. */
@RunWith(RobolectricTestRunner::class)
class UserStarAnswerActivityTest {
    @get:Rule val app = AppServer()

    /** Three stars of the fifth grade's first book, chosen in the level picker, start the answering (of [questions] where given). */
    private fun startAnswering(questions: String? = null): UserStarAnswerActivity {
        // When given, the question list is served before the screen asks startCheck for it;
        // otherwise the rule's own answer is used, which the first test expects to hold two
        // questions.
        questions?.let { app.server.serve("/boot-app/api/v2/app/fzdCheckReport/startCheck", it) }
        val levels = openTheLevels()
        levels.choose("五年级", "上册", stars = 3)
        levels.findViewById<View>(R.id.tv_start_answer).tap()
        val activity = Robolectric.buildActivity(UserStarAnswerActivity::class.java, shadowOf(levels).nextStartedActivity).setup().get()
        // starAnswerFragment and its binding are null until the fragment's view exists.
        idleUntil { activity.starAnswerFragment?.binding != null }
        return activity
    }

    @Test
    fun theChosenAnswersAreSubmittedAndTheReportOfTheLevelOpens() {
        val activity = startAnswering()
        val page = activity.starAnswerFragment!!.binding
        // The total reads /2, so the paper has two questions.
        assertEquals("/2", page.tvTotalPage.text.toString())
        // option(i) finds the page fragment shown now by its index argument, because the pager
        // also keeps neighbouring pages.
        fun option(i: Int): View? = activity.starAnswerFragment!!.childFragmentManager.fragments
            .filterIsInstance<AnswersFragment>().firstOrNull { it.arguments?.getInt("index") == page.viewpager.currentItem }
            ?.binding?.recyclerview?.findViewHolderForAdapterPosition(i)?.itemView?.findViewById(R.id.lay_content)
        idleUntil { option(1) != null }
        option(0)!!.tap() // a single choice moves on to the next question
        // Waits, while main-looper time passes, for the pager to move on and for the second page's
        // options to bind.
        idleWhileTimePasses { page.viewpager.currentItem == 1 && option(1) != null }
        // On the last question the next button reads 提交评估.
        assertEquals("提交评估", page.tvNext.text.toString())
        page.tvNext.tap() // the last question is not answered yet
        // Submitting with a question unanswered shows NoCompleteTopsDialog; commitCheck is sent
        // only once, later.
        assertTrue(ShadowDialog.getShownDialogs().any { it is NoCompleteTopsDialog && it.isShowing })
        option(1)!!.tap()
        page.tvNext.tap()
        // ok_text in the dialog confirms the submit.
        shownDialogWith(R.id.ok_text)!!.findViewById<View>(R.id.ok_text).tap()
        var report: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { report = it } != null }
        val body = app.sent("fzdCheckReport/commitCheck").single()
        // The body lists each answer with its libsId in question order, then level 3, volume 1 and
        // grade 5; the match ends at gradeId, so fields after it are not checked.
        assertTrue(body, body.contains("""{"exerciseData":[{"answerIds":"opt9011","libsId":"lib901"},{"answerIds":"opt9022","libsId":"lib902"}],"levelId":"3","volumeId":"1","gradeId":"5","""))
        assertEquals(TestingReportActivity::class.java.name, report!!.component!!.className)
        assertEquals(listOf("5", "1", "3"), listOf("grade", "book", "level").map { report!!.getStringExtra(it) })
        // Submitting finishes the answering screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun quitAnsweringLeavesTheEvaluation() {
        val activity = startAnswering()
        viewOf(activity.starAnswerFragment!!.binding.toolbar, ImageButton::class.java)!!.tap() // the title bar's close
        val quit = ShadowDialog.getShownDialogs().single { it is OutEvaluationDialog && it.isShowing }
        // 退出答题 closes both the dialog and the screen.
        quit.window!!.decorView.tapText("退出答题")
        assertFalse(quit.isShowing)
        assertTrue(activity.isFinishing)
    }

    /** The 答题卡 icon of the answering page opens the answer card. */
    private fun openTheCard(activity: UserStarAnswerActivity): UserAllCardAnswerFragment {
        // The tap opens the card; card() returns it only while it is visible, so an instance that
        // is not visible is skipped.
        activity.starAnswerFragment!!.binding.root.findViewById<View>(R.id.iv_back).tap()
        val card = { activity.supportFragmentManager.fragments.filterIsInstance<UserAllCardAnswerFragment>().firstOrNull { it.isVisible } }
        assertTrue(idleUntil { card() != null })
        return card()!!
    }

    @Test
    fun theThirdNumberOnTheAnswerCardShowsTheThirdQuestion() {
        // Three one-option questions, q1 to q3, so the card shows three numbers.
        val activity = startAnswering((1..3).joinToString(",", "[", "]") {
            """{"id":"q$it","questionTitle":"第${it}题","questionType":1,"items":[{"id":"o$it","itemCode":"A","itemContent":"$it","questionId":"q$it"}]}"""
        })
        val card = openTheCard(activity)
        // Position 2 on the card is question 3.
        card.binding.recyclerview.rowAt(2)!!.findViewById<View>(R.id.tv_index).tap()
        val answering = activity.starAnswerFragment!!
        idleWhileTimePasses { answering.isVisible && answering.binding.viewpager.currentItem == 2 }
        assertEquals(2, answering.binding.viewpager.currentItem)
        // tvPage counts from 1, while the pager item counts from 0.
        assertEquals("3", answering.binding.tvPage.text.toString())
        // Choosing a number removes the card fragment.
        assertFalse(card.isAdded)
    }

    @Test
    fun previousGoesBackAQuestionAndTheAnswerCardIconOpensTheCardWhoseCloseReturnsToAnswering() {
        val activity = startAnswering()
        val page = activity.starAnswerFragment!!.binding
        // Next moves on without an answer being chosen.
        page.tvNext.tap()
        idleWhileTimePasses { page.viewpager.currentItem == 1 }
        page.root.findViewById<View>(R.id.tv_previous).tap()
        idleWhileTimePasses { page.viewpager.currentItem == 0 }
        assertEquals("1", page.tvPage.text.toString())
        val card = openTheCard(activity)
        viewOf(card.binding.toolbar, ImageButton::class.java)!!.tap() // the card's close
        // Closing the card removes it and brings the answering page back into view.
        assertTrue(idleUntil { !card.isAdded && activity.starAnswerFragment!!.isVisible })
    }
}
