/*
 * Opens the practice report for report rep3001 under Robolectric and checks what it shows once the
 * AppServer rule has answered: first the summary fields, then the share card and its send button.
 * Each test starts from open() and waits for the accuracy text to fill before it asserts anything.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogShare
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
import org.robolectric.shadows.ShadowDialog

/** The practice report after a set: accuracy, passed or not with the coins earned, the questions, and "learn next". */
@RunWith(RobolectricTestRunner::class)
class ExerciseResultActivityTest {
    @get:Rule val app = AppServer()

    /** The intent ExerciseAnswerActivity's submit builds (through ExerciseResultActivity.start). */
    private fun open() = Robolectric.buildActivity(ExerciseResultActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ExerciseResultActivity::class.java)
            .putExtra("id", "rep3001").putExtra("nextTopicId", "qt502").putExtra("subjectName", "数学")).setup().get()

    @Test
    fun aPassedReportShowsAccuracyCoinsQuestionsAndLearnNext() {
        val activity = open()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        // An empty accuracy text means the report has not arrived yet, and every assertion below
        // depends on it.
        idleUntil { text(R.id.tv_accuracy).isNotEmpty() }
        assertEquals("85%", text(R.id.tv_accuracy))
        assertEquals("已达标", text(R.id.tv_report_status))
        assertEquals("获得5分币", text(R.id.tv_report_icon))
        assertEquals("共2题", text(R.id.tv_question_count))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_learn_next)!!.visibility)
        // For a passed report, the fail panel is expected to be gone while the learn-next link is
        // visible.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_report_fail)!!.visibility)
    }

    @Test
    fun theReportIsOfferedAsAShareCardAndSentToWeChat() {
        val activity = open()
        idleUntil { activity.findViewById<TextView>(R.id.tv_accuracy)!!.text.isNotEmpty() }
        activity.findViewById<View>(R.id.iv_share)!!.tap()
        // single() fails if no share dialog, or more than one, has been shown, so the tap must
        // open exactly one.
        val share = ShadowDialog.getShownDialogs().filterIsInstance<DialogShare>().single()
        assertTrue(share.isShowing)
        fun text(id: Int) = share.findViewById<TextView>(id).text.toString()
        assertEquals("练习时间：2026-12-13 19:42", text(R.id.tv_create_time))
        assertEquals("分数乘法（一）", text(R.id.tv_exe_title))
        assertEquals("85%", text(R.id.tv_accuracy))
        assertEquals("获得5分币", text(R.id.tv_integral))
        // The send tap waits until the card's root has a nonzero width, that is, until the card
        // has been laid out.
        idleUntil { share.findViewById<View>(R.id.fl_root).width > 0 }
        share.findViewById<View>(R.id.tv_wx_friend).tap()
        // To pass, the dialog's wxApi must have been set by the time the friend tap returns.
        assertTrue((share as DialogShare).wxApi != null)
    }
}
