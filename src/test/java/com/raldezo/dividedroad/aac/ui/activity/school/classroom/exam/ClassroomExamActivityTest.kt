/*
 * Starts ClassroomExamActivity with the task-41 intent and waits for its two question pages. One
 * test answers both questions, submits them and follows the result screen back into the exam
 * screen in its analysis mode. The other uses the answer-card popup to jump to the last question,
 * then submits with nothing answered and expects a warning dialog and no submit request. Fragment
 * order, bound option rows and popup visibility are all reached through idleUntil waits, because
 * the screens fill in asynchronously after setup.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.testing.shownDialogWith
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
import org.robolectric.Shadows.shadowOf

/** Class task exams: answer each question with a tap, submit, and the result shows right and wrong. */
@RunWith(RobolectricTestRunner::class)
class ClassroomExamActivityTest {
    /**
     * app.sent reads the requests this rule recorded for a path, and the submit checks below
     * depend on it.
     */
    @get:Rule
    val app = AppServer()

    /** The intent the class-task tab builds for an unfinished exam. */
    private fun examIntent() = Intent(RuntimeEnvironment.getApplication(), ClassroomExamActivity::class.java)
        .putExtra("taskId", "task-41").putExtra("taskTitle", "两位数乘法练习")

    /**
     * Takes the question fragment at index page from the activity's fragments, so it relies on
     * them being added in page order. It waits until the option at position 1 is bound, so it only
     * works for questions with at least two options.
     */
    private fun options(activity: ClassroomExamActivity, page: Int): RecyclerView {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>()[page]
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        return list
    }

    /**
     * Answers question 1 with its second option and question 2 with its first option. The submit
     * body must carry both choices, and the result must count one right answer and one wrong one.
     */
    @Test
    fun theAnswersTappedAreSubmittedAndTheResultShows() {
        val activity = Robolectric.buildActivity(ClassroomExamActivity::class.java, examIntent()).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vp_question)
        // Two pages mean the question query has been answered and both questions have been turned
        // into fragments.
        idleUntil { pager.adapter?.count == 2 }
        // single() also checks that the questions were asked for only once, and that the query
        // string names the task from the intent.
        assertTrue(app.sent("fzdTaskQuestionRecord/queryByTaskId").single().contains("taskId=task-41"))
        val first = options(activity, 0).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("36", first.findViewById<TextView>(R.id.tv_content).text.toString())
        // Answering a question moves the pager on by itself, which the wait below relies on.
        first.tap()
        idleUntil { pager.currentItem == 1 }
        options(activity, 1).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val next = activity.findViewById<TextView>(R.id.tv_next_question)
        // On the last page the next button turns into the submit button.
        assertEquals("提交练习", next.text.toString())
        next.tap()
        // peek leaves the recorded intent in place, so nextStartedActivity can still take it
        // below.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val sent = app.sent("submitStudentOptionIds").single()
        // The body is passed as the assertion message so that a failure shows what was sent.
        assertTrue(sent, sent.contains("task-41") && sent.contains("opt-12") && sent.contains("opt-21"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ClassroomExamResultActivity::class.java.name, intent.component!!.className)
        // The exam screen closes itself once it has handed over to the result screen.
        assertTrue(activity.isFinishing)

        val result = Robolectric.buildActivity(ClassroomExamResultActivity::class.java, intent).setup().get()
        val cards = result.findViewById<RecyclerView>(R.id.rv)
        // One card per question, and both must be bound before card 1 can be tapped.
        idleUntil { cards.adapter?.itemCount == 2 && cards.findViewHolderForAdapterPosition(1) != null }
        // tv_level_gradle shows the task title from the exam intent, not a level.
        assertEquals("两位数乘法练习", result.findViewById<TextView>(R.id.tv_level_gradle).text.toString())
        assertEquals("正确：1道", result.findViewById<TextView>(R.id.tv_correct).text.toString())
        assertEquals("错误：1道", result.findViewById<TextView>(R.id.tv_error).text.toString())
        // a card opens its question with the answers marked
        cards.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val analysis = Robolectric.buildActivity(ClassroomExamActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        idleUntil { analysis.findViewById<ViewPager>(R.id.vp_question).currentItem == 1 }
        // The title changes to 查看解析 in this mode, which tells it apart from a fresh attempt.
        assertEquals("查看解析", analysis.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    /** The popup on top, as the stand-in of the popup library shows it (a dialog holding it). */
    private fun popup(): View? = shownPopup<QuestionCardPopup>()

    /**
     * Nothing is answered here, so the submit must stop on the client before any request is made.
     */
    @Test
    fun theAnswerCardMovesToAQuestionAndAnUnansweredOneStopsTheSubmission() {
        val activity = Robolectric.buildActivity(ClassroomExamActivity::class.java, examIntent()).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vp_question)
        idleUntil { pager.adapter?.count == 2 }
        activity.findViewById<View>(R.id.iv_answer_sheet).tap()
        // The card list inside the popup binds asynchronously, so the wait covers both the popup
        // appearing and its card at position 1.
        idleUntil { popup()?.findViewById<RecyclerView>(R.id.rv)?.findViewHolderForAdapterPosition(1) != null }
        popup()!!.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // A card tap moves the pager and also dismisses the popup.
        idleUntil { pager.currentItem == 1 && popup() == null }
        assertEquals(1, pager.currentItem)
        val next = activity.findViewById<TextView>(R.id.tv_next_question)
        assertEquals("提交练习", next.text.toString())
        next.tap()
        // The warning is found as the shown dialog that holds tv_message.
        idleUntil { shownDialogWith(R.id.tv_message) != null }
        assertEquals("请您先完成未做试题再提交", shownDialogWith(R.id.tv_message)!!.findViewById<TextView>(R.id.tv_message).text.toString())
        // The empty list shows that the check for unanswered questions runs before the submit
        // request.
        assertTrue(app.sent("submitStudentOptionIds").isEmpty())
    }
}
