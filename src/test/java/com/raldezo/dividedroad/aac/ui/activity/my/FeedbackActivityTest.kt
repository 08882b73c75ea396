/*
 * Starts from the help centre and checks that its feedback entry starts FeedbackActivity. It then
 * launches that activity with the very intent that was recorded, fills in the text and a phone
 * number, and submits. The test checks that both appear in the single saved feedback request.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.view.View
import android.widget.EditText
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.help.HelpCenterActivity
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
import org.robolectric.Shadows.shadowOf

/** Feedback from the help centre: what is written and the phone are sent. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theFeedbackIsSent() {
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        help.findViewById<View>(R.id.tv_feedback).tap()
        // nextStartedActivity takes the intent off Robolectric's record, so it is read once and
        // reused below.
        val intent = shadowOf(help).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)

        // Reusing the recorded intent gives the feedback screen whatever extras the help centre
        // put on it.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        // the app takes feedback of more than 10 characters (FeedBackModel.canSubmit)
        feedback.findViewById<EditText>(R.id.content_edit).setText("希望增加夜间模式，晚上看着不刺眼")
        feedback.findViewById<EditText>(R.id.phone_edit).setText("13800000000")
        feedback.findViewById<View>(R.id.btn_feedback_commit).tap()
        idleUntil { app.sent("fzdFeedback/savefzdFeedback").isNotEmpty() }
        // single() also requires that exactly one save went out.
        val sent = app.sent("fzdFeedback/savefzdFeedback").single()
        assertTrue(sent, sent.contains("希望增加夜间模式，晚上看着不刺眼") && sent.contains("13800000000"))
    }
}
