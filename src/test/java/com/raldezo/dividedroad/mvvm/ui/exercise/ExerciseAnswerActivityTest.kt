/*
 * Drives the practice answer screen. Each test starts it with the extras a chapter's practice item
 * passes, then works through the pages built from the topic/generate answer. The tests cover
 * submitting through the answer card and refusing a submit with an unanswered page. They also
 * cover the draft pad, collecting a question into a folder and removing it with the icon, and
 * unlocking the analysis with coins after a first unlock is refused. The two top-level extensions
 * at the end find a page's option list by its fragment's index argument and tap an option once it
 * is bound.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogCollect
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogDraft
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseAnswerFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Answering a practice set: pick an option on each page, open the answer card and submit it, then the report opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class ExerciseAnswerActivityTest {
    @get:Rule val app = AppServer()

    /** The intent PracticeItemAdapter builds (through ExerciseAnswerActivity.start) for a chapter at difficulty 2. */
    private fun open() = Robolectric.buildActivity(ExerciseAnswerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ExerciseAnswerActivity::class.java)
            .putExtra("courseId", "c2001").putExtra("frameworkBelongId", "f301").putExtra("difficultyGrade", 2)
            .putExtra("topicId", "qt501").putExtra("nextTopicId", "qt502").putExtra("subjectName", "数学")).setup().get()

    @Test
    fun theAnswersChosenAreSubmittedFromTheAnswerCardAndTheReportOpens() {
        val activity = open()
        // The generate request is awaited before it is read, because the screen sends it after
        // setup.
        idleUntil { app.sent("practiceIndex/topic/generate").isNotEmpty() }
        assertTrue(app.sent("practiceIndex/topic/generate").single().contains("difficultyGrade=2"))
        // Option 0 on page 0 and option 2 on page 1 give the answers A and C that the submit body
        // must carry.
        activity.tapAnswerOption(0, 0)
        val button = activity.findViewById<TextView>(R.id.tv_btn)
        // On a page before the last the button reads 下一题 and moves on. On the last page it reads
        // 提交 and opens the answer card instead of submitting.
        assertEquals("下一题", button.text.toString())
        button.tap()
        activity.tapAnswerOption(1, 2)
        assertEquals("提交", button.text.toString())
        button.tap()
        // The answer card is found as the shown dialog holding tv_sure. Tapping tv_sure is what
        // sends the submit.
        shownDialogWith(R.id.tv_sure)!!.findViewById<View>(R.id.tv_sure).tap()
        var report: Intent? = null
        // The intent is captured inside the wait, because nextStartedActivity removes it and a
        // second read would give null.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { report = it } != null }
        assertEquals(ExerciseResultActivity::class.java.name, report!!.component!!.className)
        // The report id rep3001 comes back from the submit, while nextTopicId qt502 is passed
        // through from the opening extras.
        assertEquals("rep3001", report!!.getStringExtra("id"))
        assertEquals("qt502", report!!.getStringExtra("nextTopicId"))
        val body = app.sent("practiceIndex/topic/submit").single()
        assertTrue(body, body.contains("\"tquestionTopicId\":\"qt501\"") && body.contains("\"difficultyGrade\":2"))
        // num counts pages from 1, so page 0's answer is num 1 and page 1's answer is num 2.
        assertTrue(body, body.contains("{\"topicId\":\"q1\",\"subAnswer\":\"A\",\"num\":1") &&
            body.contains("{\"topicId\":\"q2\",\"subAnswer\":\"C\",\"num\":2"))
    }

    @Test
    fun aSetWithAnUnansweredQuestionIsNotSubmitted() {
        val activity = open()
        // Only page 0 is answered. Page 1 is reached but left blank.
        activity.tapAnswerOption(0, 1)
        activity.findViewById<View>(R.id.tv_btn).tap()
        // Waiting for page 1 makes the second tap land on the last page, where the button opens
        // the card.
        idleUntil { activity.answerPage(1) != null }
        activity.findViewById<View>(R.id.tv_btn).tap()
        val card = shownDialogWith(R.id.tv_sure)!!
        card.findViewById<View>(R.id.tv_sure).tap()
        // A set with a blank page is stopped in the app: only a toast shows, no submit request is
        // sent and no report opens.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("需答完所有题目才可以提交哦", ShadowToast.getTextOfLatestToast())
        assertTrue(app.sent("practiceIndex/topic/submit").isEmpty())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        card.findViewById<View>(R.id.iv_close).tap()
        assertFalse(card.isShowing)
    }

    @Test
    fun theDraftPadOpensOverTheQuestionWithNothingToUndo() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_draft).tap()
        // single() also asserts that exactly one draft dialog is showing.
        val draft = ShadowDialog.getShownDialogs().filterIsInstance<DialogDraft>().single()
        assertTrue(draft.isShowing)
        assertTrue(draft.findViewById<View>(R.id.pv_hand_write) != null)
        // With nothing drawn yet, both step buttons on the pad are disabled.
        assertFalse(draft.findViewById<View>(R.id.iv_up).isEnabled)
        assertFalse(draft.findViewById<View>(R.id.iv_next).isEnabled)
    }

    @Test
    fun aQuestionIsCollectedIntoAChosenFolderAndUncollectedWithItsIcon() {
        val activity = open()
        // Page 0 holds q1, the topic the insert body must name.
        activity.tapAnswerOption(0, 0)
        val icon = activity.findViewById<ImageView>(R.id.iv_collect)
        icon.tap()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<DialogCollect>().single()
        val folders = dialog.findViewById<RecyclerView>(R.id.rv_content)
        // Confirming with no folder chosen only shows a toast and sends no insert.
        idleUntil { folders.adapter!!.itemCount >= 2 }
        dialog.findViewById<View>(R.id.tv_sure).tap()
        assertEquals("请选择收藏夹", ShadowToast.getTextOfLatestToast())
        assertTrue(app.sent("insertUserFavoriteTopic").isEmpty())
        dialog.findViewById<View>(R.id.iv_close).tap()
        assertFalse(dialog.isShowing)
        icon.tap()
        // The same dialog instance is reopened, so row 1 has to be bound again before it is
        // tapped.
        idleUntil { dialog.isShowing && folders.findViewHolderForAdapterPosition(1) != null }
        // the dialog asks for the folders again each time it opens, and their answer binds the rows anew
        app.awaitAnswers()
        // Row 1 is the folder whose id, fav12, the insert body must carry.
        folders.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item).tap()
        dialog.findViewById<View>(R.id.tv_sure).tap()
        idleUntil { !dialog.isShowing }
        val body = app.sent("userFavorite/insertUserFavoriteTopic").single()
        assertTrue(body, body.contains("\"userFavoriteId\":\"fav12\"") && body.contains("\"resourcesTopicId\":\"q1\""))
        // createdFromResId tells which drawable resource the icon was set from, so this checks
        // that the icon switched to the collected image.
        assertEquals(R.drawable.icon_exercise_collection, shadowOf(icon.drawable).createdFromResId)
        // Tapping the collected icon removes the question without a dialog, through
        // deleteByTopicId with ids=q1.
        icon.tap()
        idleUntil { shadowOf(icon.drawable).createdFromResId == R.drawable.icon_exercise_un_collection }
        assertTrue(app.sent("userFavorite/deleteByTopicId").single().contains("ids=q1"))
        assertEquals(R.drawable.icon_exercise_un_collection, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun theAnalysisIsLockedAtItsCoinPriceStaysLockedWhenRefusedAndShowsOnceUnlocked() {
        // Served before the screen opens, so the pages are built from these two questions, q1 and
        // q2.
        app.server.serve("/boot-app/api/v2/app/practiceIndex/topic/generate",
            """[{"id": "q1", "topicId": "q1", "content": "<p>3/4 × 2 = ?</p>", "subjectType": 1, "subjectName": "数学",
               "options": [{"options": "A", "content": "3/2", "topicId": "q1"}, {"options": "B", "content": "3/8", "topicId": "q1"}]},
              {"id": "q2", "topicId": "q2", "content": "<p>1/2 × 1/3 = ?</p>", "subjectType": 1, "subjectName": "数学",
               "options": [{"options": "A", "content": "2/3", "topicId": "q2"}, {"options": "C", "content": "1/6", "topicId": "q2"}]}]""")
        val activity = open()
        activity.tapAnswerOption(0, 0)
        // The analysis dialog first asks topicAnswerUnlock for the price. The 5-coin text shown is
        // built from that answer.
        activity.findViewById<View>(R.id.tv_analyze).tap()
        val analyze = shownDialogWith(R.id.tv_lock_answer_icon)!!
        val price = analyze.findViewById<TextView>(R.id.tv_lock_answer_icon)
        idleUntil { price.text.isNotEmpty() }
        assertTrue(app.sent("practiceIndex/topicAnswerUnlock").isNotEmpty())
        assertEquals("现在查看解析需要使用5分币解锁哦~", price.text.toString())
        // Unlocking asks for confirmation in a second dialog before getUserTopicAnswerUnlock is
        // sent.
        analyze.findViewById<View>(R.id.tv_lock_answer).tap()
        val confirm = shownDialogWith(R.id.tv_sure)!!
        assertEquals("确认使用5分币解锁答案？", confirm.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("确认", confirm.findViewById<TextView>(R.id.tv_sure).text.toString())
        confirm.findViewById<View>(R.id.tv_sure).tap()
        // the refusal has come: no analysis for q1
        val analyses = ViewModelProvider(activity)[ExerciseAnswerViewModel::class.java].analysisMap
        // analysisMap gains a key for q1 even when the unlock is refused, so its arrival marks the
        // first answer as handled. After that, the lock row must still show and the right answer
        // must stay empty.
        idleUntil { analyses.value?.containsKey("q1") == true }
        val body = app.sent("practiceIndex/getUserTopicAnswerUnlock").single()
        assertTrue(body, body.contains("\"courseId\":\"c2001\"") && body.contains("\"topicId\":\"q1\""))
        assertEquals(View.VISIBLE, analyze.findViewById<View>(R.id.ll_lock_answer).visibility)
        assertEquals("", analyze.findViewById<TextView>(R.id.tv_right_answer).text.toString())
        // Serving an answer and analysis now makes the second attempt succeed. The same confirm
        // dialog instance is tapped again.
        app.server.serve("/boot-app/api/v2/app/practiceIndex/getUserTopicAnswerUnlock", """{"answer": "A", "analysis": "3/4 × 2 = 3/2"}""")
        analyze.findViewById<View>(R.id.tv_lock_answer).tap()
        confirm.findViewById<View>(R.id.tv_sure).tap()
        idleUntil { analyze.findViewById<TextView>(R.id.tv_right_answer).text.isNotEmpty() }
        assertEquals("A", analyze.findViewById<TextView>(R.id.tv_right_answer).text.toString())
        // Once unlocked, the lock button is hidden and the right answer A is shown.
        assertFalse(analyze.findViewById<View>(R.id.tv_lock_answer).isShown)
        analyze.findViewById<View>(R.id.iv_close).tap()
        assertFalse(analyze.isShowing)
    }
}

/** The options list of the answer page [index] of a practice or daily set, once that page is made. */
fun FragmentActivity.answerPage(index: Int): RecyclerView? = supportFragmentManager.fragments
    .filterIsInstance<ExerciseAnswerFragment>().find { it.arguments?.getInt("index") == index }
    ?.view?.findViewById(R.id.rv_question_option)

/** Taps [option] on answer page [page] once it shows. */
fun FragmentActivity.tapAnswerOption(page: Int, option: Int) {
    // A page's fragment and its option row exist only once they have been made and bound. rowAt
    // gives null until then, so the helper waits for both.
    idleUntil { answerPage(page)?.rowAt(option) != null }
    // The row is looked up again instead of being kept, so the tap reaches the row as it is bound
    // at this moment.
    answerPage(page)!!.rowAt(option)!!.tap()
}
