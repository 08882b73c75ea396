/*
 * Starts the feedback activity with a single-choice question and level, grade and book extras,
 * then checks the title and question type it shows. Committing with an empty box must only show a
 * toast and send nothing. Committing with text must post one saveFeedback request that pairs the
 * question's libsId with the typed text, and the activity must then be finishing.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponseItem
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseInnerItem
import com.raldezo.dividedroad.testing.AppServer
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
import org.robolectric.shadows.ShadowToast

/** Feedback on one reviewed assessment question, as the review page's "more" button opens it. */
@RunWith(RobolectricTestRunner::class)
class AnswersFragmentFeekBackActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun feedbackOnTheQuestionIsSentAndTheScreenCloses() {
        val options = listOf(UserStarAnswerResponseInnerItem("opt1", "A", "12", "lib901", ""),
            UserStarAnswerResponseInnerItem("opt2", "B", "13", "lib901", ""))
        // The question's library id is lib901, the same id its two options carry. The feedback
        // body checked at the end must send this id back.
        val question = AnswerDetailResponseItem("", "", "opt1", "lib901", false, options, "", "5+7=?", 1,
            "A", "B", "", "", "", "")
        // The title asserted below is expected to follow from these level, grade and book extras.
        val activity = Robolectric.buildActivity(AnswersFragmentFeekBackActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AnswersFragmentFeekBackActivity::class.java)
                .putExtra("data", question).putExtra("level", "3").putExtra("grade", "5").putExtra("book", "1")).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.tv_title) != null }
        assertEquals("小学数学通用版五年级上册三星智能测评", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("单选题", activity.findViewById<TextView>(R.id.tv_question_type).text.toString())
        val commit = activity.findViewById<TextView>(R.id.tv_commit_feekback)
        commit.tap() // nothing written yet
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // An empty list from app.sent shows that the empty commit never reached the server.
        assertTrue(app.sent("fzdCheckReport/saveFeedback").isEmpty())
        activity.findViewById<EditText>(R.id.et_feek_back).setText("答案有误")
        commit.tap()
        // Waiting on isFinishing lets the asynchronous send and the close both happen before the
        // recorded body is read.
        idleUntil { activity.isFinishing }
        val body = app.sent("fzdCheckReport/saveFeedback").single()
        // The body is the failure message, so a mismatch shows what was actually sent.
        assertTrue(body, body.contains("""{"libsId":"lib901","feedBack":"答案有误"}"""))
        assertTrue(activity.isFinishing)
    }
}
