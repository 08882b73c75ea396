package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.UserStarAnswerActivity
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
import org.robolectric.Shadows.shadowOf

/** The level assessment's report, as the submit confirmation opens it: the report of the chosen grade, book and level, and its answer details. */
@RunWith(RobolectricTestRunner::class)
class TestingReportActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theReportOfTheChosenLevelShowsAndOpensItsAnswers() {
        val activity = Robolectric.buildActivity(TestingReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TestingReportActivity::class.java)
                .putExtra("grade", "5").putExtra("level", "3").putExtra("book", "1")
                .putExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP", false)).setup().get()
        val name = activity.findViewById<TextView>(R.id.report_name_text)
        idleUntil { name.text.isNotEmpty() }
        assertEquals("五年级上册三星测评报告", name.text.toString())
        assertEquals("五年级上册三星", activity.findViewById<TextView>(R.id.level_and_gradle_text).text.toString())
        assertTrue(app.sent("fzdCheckReport/findCheckReport").single().contains("gradeId=5&levelId=3&volumeId=1"))
        activity.findViewById<TextView>(R.id.tv_details).tap()
        val answers = shadowOf(activity).nextStartedActivity
        assertEquals(UserStarAnswerActivity::class.java.name, answers.component!!.className)
        assertEquals("chk801", answers.getStringExtra("testid"))
    }
}
