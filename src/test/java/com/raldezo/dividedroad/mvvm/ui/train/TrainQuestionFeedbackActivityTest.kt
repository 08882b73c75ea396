/*
 * Opens the first question of a TrainHostActivity session as user 77, taps its feedback link and
 * runs the TrainQuestionFeedbackActivity that this starts. After two kinds are ticked and a text
 * is typed, the test waits for the screen to finish. It then checks the toast and the single JSON
 * body sent to fzdExerciseFeedback/savaProblem.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Feedback on a training question, opened from the question page: the kinds ticked and the text are sent for that question. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class TrainQuestionFeedbackActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theFeedbackOfAQuestionIsSentWithTheKindsTicked() {
        // The user id set here is expected back as "userId" in the feedback body.
        GlobalContext.get().koin.get<LoginModel>().id = "77"
        val host = Robolectric.buildActivity(TrainHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TrainHostActivity::class.java)
                .putExtra("pageType", TrainPageType.ASK_QUESTION).putExtra("courseChapterCatsId", "ccc1")
                .putExtra("loadContinueHis", 0).putExtra("subjectName", "数学")).setup().get()
        // Looked up again on each call, because the page-0 fragment and its view appear only once
        // the questions have loaded.
        fun feedback() = host.supportFragmentManager.fragments.filterIsInstance<TrainQuestionFragment>()
            .find { it.arguments?.getInt("position") == 0 }?.view?.findViewById<View>(R.id.tv_question_feedback)
        idleUntil { feedback() != null }
        feedback()!!.tap()
        val activity = Robolectric.buildActivity(TrainQuestionFeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Two kinds are ticked; the body below expects them joined as "1,2".
        activity.findViewById<View>(R.id.iv_error_answer_select).tap()
        activity.findViewById<View>(R.id.iv_error_question_select).tap()
        activity.findViewById<EditText>(R.id.et_feedback_content).setText("选项B也对")
        activity.findViewById<View>(R.id.tv_commit).tap()
        // The screen closes itself after a successful send, so finishing shows that the reply has
        // come.
        idleUntil { activity.isFinishing }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        val body = app.sent("fzdExerciseFeedback/savaProblem").single()
        // questionId tq1 is the question on page 0, the one whose feedback link was tapped.
        assertTrue(body, body.contains("\"type\":\"1,2\"") && body.contains("\"questionId\":\"tq1\"") &&
            body.contains("\"feedbackContent\":\"选项B也对\"") && body.contains("\"userId\":\"77\""))
    }
}
