package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Item
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Level assessment: without a grade, book and level chosen nothing starts; with them, answering starts on that level. */
@RunWith(RobolectricTestRunner::class)
class EvaluationSystemDifficultyActivityTest {
    @get:Rule val app = AppServer()

    private fun item(id: String, name: String) = Item().apply { this.id = id; this.name = name }

    @Test
    fun answeringStartsOnlyOnceAGradeBookAndLevelAreChosen() {
        val activity = Robolectric.buildActivity(EvaluationSystemDifficultyActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_start_answer).tap()
        assertEquals("请选择年级、难度和上下册", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // the choice the level picker saves
        PreferenceUtil.putObject("evaluation_grade", item("5", "五年级"))
        PreferenceUtil.putObject("evaluation_book", item("1", "上册"))
        PreferenceUtil.putObject("evaluation_level", item("3", "3"))
        val again = Robolectric.buildActivity(EvaluationSystemDifficultyActivity::class.java).setup().get()
        assertEquals("已选:五年级、上册、三星", again.binding.tvSelectGradeLevel.text.toString())
        again.findViewById<View>(R.id.tv_start_answer).tap()
        val answer = shadowOf(again).nextStartedActivity
        assertEquals(UserStarAnswerActivity::class.java.name, answer.component!!.className)
        assertEquals(listOf("5", "1", "3"), listOf("grade", "book", "level").map { answer.getStringExtra(it) })
        Robolectric.buildActivity(UserStarAnswerActivity::class.java, answer).setup()
        idleUntil { app.sent("fzdCheckReport/startCheck").isNotEmpty() }
        val body = app.sent("fzdCheckReport/startCheck").single()
        assertTrue(body, body.contains("\"gradeId\":\"5\"") && body.contains("\"levelId\":\"3\""))
    }

    @Test
    fun theChooserLineAsksForAChoiceAndATapAsksForTheChoices() {
        val activity = Robolectric.buildActivity(EvaluationSystemDifficultyActivity::class.java).setup().get()
        val chooser = activity.binding.tvSelectGradeLevel
        assertEquals("请选择年级、难度和上下册", chooser.text.toString())
        chooser.tap()
        assertTrue(idleUntil { app.sent("fzdCheckReport/selectGradeLevel").isNotEmpty() })
    }
}
