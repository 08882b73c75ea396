package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseAnswerFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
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
        assertTrue(app.sent("practiceIndex/topic/generate").single().contains("difficultyGrade=2"))
        activity.tapAnswerOption(0, 0)
        val button = activity.findViewById<TextView>(R.id.tv_btn)
        assertEquals("下一题", button.text.toString())
        button.performClick()
        activity.tapAnswerOption(1, 2)
        assertEquals("提交", button.text.toString())
        button.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        var report: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { report = it } != null }
        assertEquals(ExerciseResultActivity::class.java.name, report!!.component!!.className)
        assertEquals("rep3001", report!!.getStringExtra("id"))
        assertEquals("qt502", report!!.getStringExtra("nextTopicId"))
        val body = app.sent("practiceIndex/topic/submit").single()
        assertTrue(body, body.contains("\"tquestionTopicId\":\"qt501\"") && body.contains("\"difficultyGrade\":2"))
        assertTrue(body, body.contains("{\"topicId\":\"q1\",\"subAnswer\":\"A\",\"num\":1") &&
            body.contains("{\"topicId\":\"q2\",\"subAnswer\":\"C\",\"num\":2"))
    }

    @Test
    fun aSetWithAnUnansweredQuestionIsNotSubmitted() {
        val activity = open()
        activity.tapAnswerOption(0, 1)
        activity.findViewById<View>(R.id.tv_btn).performClick()
        idleUntil { activity.answerPage(1) != null }
        activity.findViewById<View>(R.id.tv_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        idleUntil(500) { false }
        assertEquals("需答完所有题目才可以提交哦", ShadowToast.getTextOfLatestToast())
        assertTrue(app.sent("practiceIndex/topic/submit").isEmpty())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}

/** The options list of the answer page [index] of a practice or daily set, once that page is made. */
fun FragmentActivity.answerPage(index: Int): RecyclerView? = supportFragmentManager.fragments
    .filterIsInstance<ExerciseAnswerFragment>().find { it.arguments?.getInt("index") == index }
    ?.view?.findViewById(R.id.rv_question_option)

/** Taps [option] on answer page [page] once it shows. */
fun FragmentActivity.tapAnswerOption(page: Int, option: Int) {
    idleUntil { answerPage(page)?.findViewHolderForAdapterPosition(option) != null }
    answerPage(page)!!.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
}
