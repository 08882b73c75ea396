/*
 * Drives the path from a practice report to its answer review. The report activity is opened, its
 * analysis link is tapped, and the intent the tap started is used to build the review activity.
 * The tests then page through the review's fragments and send an error report from its feedback
 * dialog, checking the body the AppServer rule received. The review field is set only by
 * openFromTheReport, so every test must call that first.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseResultAnswerFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.ShadowMMKV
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Reviewing a set from its report: "look at the analysis" opens the questions with their answers, page by page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ExerciseResultAnswerActivityTest {
    @get:Rule val app = AppServer()

    private lateinit var review: ExerciseResultAnswerActivity

    /**
     * Finds a page by its index argument rather than by its place in the fragment list, because
     * the pager may hold several pages at once. It returns null until that page's fragment and
     * view exist.
     */
    private fun page(i: Int) = review.supportFragmentManager.fragments.filterIsInstance<ExerciseResultAnswerFragment>()
        .find { it.arguments?.getInt("index") == i }?.view

    /** Opens the review as the report's "look at the analysis" does. */
    private fun openFromTheReport() {
        val report = Robolectric.buildActivity(ExerciseResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ExerciseResultActivity::class.java)
                .putExtra("id", "rep3001").putExtra("nextTopicId", "qt502").putExtra("subjectName", "数学")).setup().get()
        idleUntil { report.viewModel.reportInfo.value != null }
        report.findViewById<TextView>(R.id.tv_look_analyze).tap()
        // nextStartedActivity returns the intent the tap started, so the review is built from the
        // report's own extras rather than from extras made up here.
        review = Robolectric.buildActivity(ExerciseResultAnswerActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        idleUntil { page(0) != null }
    }

    @Test
    fun theReportsAnalysisShowsEachQuestionWithItsAnswer() {
        openFromTheReport()
        assertEquals("1", page(0)!!.findViewById<TextView>(R.id.tv_page_index).text.toString())
        assertEquals("A", page(0)!!.findViewById<TextView>(R.id.tv_right_answer).text.toString())
        // One tap on next moves the pager from item 0 to item 1. On that second page, next is
        // expected to be disabled.
        review.findViewById<TextView>(R.id.tv_next).tap()
        assertEquals(1, review.findViewById<ViewPager>(R.id.vp_content).currentItem)
        idleUntil { page(1) != null }
        assertEquals("C", page(1)!!.findViewById<TextView>(R.id.tv_right_answer).text.toString())
        assertEquals(false, review.findViewById<TextView>(R.id.tv_next).isEnabled)
    }

    @Test
    fun anErrorReportSendsTheKindsTickedAndClosesWhenSaved() {
        openFromTheReport()
        review.findViewById<View>(R.id.feedback_layout).tap()
        val dialog = shownDialogWith(R.id.et_feedback_content)!!
        assertEquals("A", dialog.findViewById<TextView>(R.id.tv_right_answer).text.toString())
        dialog.findViewById<View>(R.id.tv_sure).tap()
        // Confirming with no kind ticked only raises this toast; the save request is checked after
        // two kinds have been ticked.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.tv_error_answer).tap()
        dialog.findViewById<View>(R.id.iv_error_analyze).tap()
        dialog.findViewById<EditText>(R.id.et_feedback_content).setText("答案应该是B")
        dialog.findViewById<View>(R.id.tv_sure).tap()
        idleUntil { !dialog.isShowing }
        // single() also proves that the refused confirm above sent no request. The two ticked
        // kinds, answer and analysis, are expected joined as "2,3", together with question q1 from
        // the first page and the typed text.
        val body = app.sent("fzdExerciseFeedback/savaProblem").single()
        assertTrue(body, body.contains("\"type\":\"2,3\"") && body.contains("\"questionId\":\"q1\"") && body.contains("\"feedbackContent\":\"答案应该是B\""))
    }
}
