package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Item
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.AnswersFragment
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.TestingReportActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Level assessment: the questions of the chosen level are answered and submitted, and the report of that level opens. */
@RunWith(RobolectricTestRunner::class)
class UserStarAnswerActivityTest {
    @get:Rule val app = AppServer()

    private fun item(id: String, name: String) = Item().apply { this.id = id; this.name = name }

    @Test
    fun theChosenAnswersAreSubmittedAndTheReportOfTheLevelOpens() {
        // the choice the level picker saves, and the intent the level screen builds from it
        PreferenceUtil.putObject("evaluation_grade", item("5", "五年级"))
        PreferenceUtil.putObject("evaluation_book", item("1", "上册"))
        PreferenceUtil.putObject("evaluation_level", item("3", "3"))
        val activity = Robolectric.buildActivity(UserStarAnswerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserStarAnswerActivity::class.java)
                .putExtra("book", "1").putExtra("grade", "5").putExtra("level", "3")
                .putExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP", false)).setup().get()
        idleUntil { activity.starAnswerFragment?.binding != null }
        val page = activity.starAnswerFragment!!.binding
        assertEquals("/2", page.tvTotalPage.text.toString())
        fun option(i: Int): View? = activity.starAnswerFragment!!.childFragmentManager.fragments
            .filterIsInstance<AnswersFragment>().firstOrNull { it.arguments?.getInt("index") == page.viewpager.currentItem }
            ?.binding?.recyclerview?.findViewHolderForAdapterPosition(i)?.itemView?.findViewById(R.id.lay_content)
        idleUntil { option(1) != null }
        option(0)!!.tap() // a single choice moves on to the next question
        idleWhileTimePasses { page.viewpager.currentItem == 1 && option(1) != null }
        assertEquals("提交评估", page.tvNext.text.toString())
        page.tvNext.tap() // the last question is not answered yet
        assertTrue(ShadowDialog.getShownDialogs().any { it is NoCompleteTopsDialog && it.isShowing })
        option(1)!!.tap()
        page.tvNext.tap()
        shownDialogWith(R.id.ok_text)!!.findViewById<View>(R.id.ok_text).tap()
        var report: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { report = it } != null }
        val body = app.sent("fzdCheckReport/commitCheck").single()
        assertTrue(body, body.contains("""{"exerciseData":[{"answerIds":"opt9011","libsId":"lib901"},{"answerIds":"opt9022","libsId":"lib902"}],"levelId":"3","volumeId":"1","gradeId":"5","""))
        assertEquals(TestingReportActivity::class.java.name, report!!.component!!.className)
        assertEquals(listOf("5", "1", "3"), listOf("grade", "book", "level").map { report!!.getStringExtra(it) })
        assertTrue(activity.isFinishing)
    }
}
