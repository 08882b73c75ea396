/*
 * Walks the daily ten questions from answering through to sharing the report. Two questions are
 * answered with the screen's button, the answer card dialog is closed and reopened, and its
 * confirm submits. The started intent then opens the result activity. There the share card's
 * duration and rate are checked, along with how its QQ button behaves before and after the image
 * permission is granted. The window qualifier gives views a real size, which the height checks
 * rely on.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownDialogWith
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
import org.robolectric.shadows.ShadowToast

/** Ten questions a day: answer the day's questions, submit them from the answer card, and the day's report opens and is shared. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class TenAnswerActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theDaysAnswersAreSubmittedAndTheReportOpens() {
        val activity = Robolectric.buildActivity(TenAnswerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TenAnswerActivity::class.java)).setup().get()
        // Option 0 of question 0 and option 1 of question 1 are expected in the submit body as A
        // with num 1 and B with num 2.
        activity.tapAnswerOption(0, 0)
        activity.findViewById<View>(R.id.tv_btn).tap()
        activity.tapAnswerOption(1, 1)
        activity.findViewById<View>(R.id.tv_btn).tap()
        // After the last question the button shows the answer card. Closing the card does not
        // submit, since the body is later found exactly once, and the button brings the card back.
        val card = shownDialogWith(R.id.tv_sure)!!
        card.findViewById<View>(R.id.iv_close).tap()
        assertFalse(card.isShowing)
        activity.findViewById<View>(R.id.tv_btn).tap()
        shownDialogWith(R.id.tv_sure)!!.findViewById<View>(R.id.tv_sure).tap()
        var report: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in report as
        // soon as one appears.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { report = it } != null }
        assertEquals(TenResultActivity::class.java.name, report!!.component!!.className)
        assertEquals("ten7001", report!!.getStringExtra("id"))
        val body = app.sent("practiceIndex/everyDayTopicSubmit").single()
        assertTrue(body, body.contains("{\"topicId\":\"d1\",\"subAnswer\":\"A\",\"num\":1") &&
            body.contains("{\"topicId\":\"d2\",\"subAnswer\":\"B\",\"num\":2"))

        // the report's share button shows the share card with the practice time
        val result = Robolectric.buildActivity(TenResultActivity::class.java, report).setup().get()
        idleUntil { result.findViewById<TextView>(R.id.tv_accuracy).text.isNotEmpty() }
        val share = result.findViewById<View>(R.id.iv_share)
        // Before the tap, the share button must be shown, enabled and laid out.
        assertTrue(share.isShown && share.isEnabled && share.height > 0)
        share.tap()
        val shareCard = shownDialogWith(R.id.tv_duration)!!
        val duration = shareCard.findViewById<TextView>(R.id.tv_duration)
        // Waits for the card to be laid out before reading whether its texts are shown and how
        // tall they are.
        idleUntil { duration.height > 0 }
        assertEquals("练习时长：07:00", duration.text.toString())
        val rate = shareCard.findViewById<TextView>(R.id.tv_progress)
        assertTrue(duration.isShown && rate.isShown && rate.height > 0)
        assertEquals("70%", rate.text.toString())

        // 分享到QQ without the storage permission: the card tells the user so and stays open
        shareCard.findViewById<View>(R.id.tv_qq_friend).tap()
        assertEquals("没有足够的权限进行此操作", ShadowToast.getTextOfLatestToast())
        // A refusal leaves the same card open, so the next try taps that same card.
        assertTrue(shareCard.isShowing)

        // with it, the card is saved as a picture and handed to QQ, which answers cancelled here
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        shareCard.findViewById<View>(R.id.tv_qq_friend).tap()
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        assertTrue(shareCard.isShowing)
    }
}
