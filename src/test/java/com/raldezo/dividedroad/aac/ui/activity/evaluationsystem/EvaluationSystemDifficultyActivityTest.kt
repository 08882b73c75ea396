/*
 * Holds two helpers, which the answering tests share, and one test. openTheLevels builds the level
 * screen and dismisses its first-run prompt, and choose picks a grade, a book and a star level in
 * the picker dialog. choose must tap the chooser twice, because the first tap only fetches the
 * choices into the view model. The test checks that starting with nothing chosen only toasts. It
 * then checks that a full choice starts UserStarAnswerActivity with ids 5, 1 and 3, and that the
 * answering screen sends them to startCheck.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.EvaluationSystemDifficultyModel
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The level screen as a first-time user sees it: the prompt over it is closed with 我知道了. */
internal fun openTheLevels(): EvaluationSystemDifficultyActivity {
    val activity = Robolectric.buildActivity(EvaluationSystemDifficultyActivity::class.java).setup().get()
    // single fails if the prompt is not showing, or if it shows twice.
    val prompt = ShadowDialog.getShownDialogs().single { it is SwitchLevelPromptDialog && it.isShowing }
    prompt.findViewById<View>(R.id.tv_ok).tap()
    assertFalse(prompt.isShowing)
    return activity
}

/** Chooses [grade], [book] and the row of [stars] stars in the level picker by taps, then 确定. */
internal fun EvaluationSystemDifficultyActivity.choose(grade: String, book: String, stars: Int) {
    val chooser = binding.tvSelectGradeLevel
    chooser.tap() // the choices are asked for
    // The choices arrive in the view model's LiveData; the cast is nullable because the model may
    // not be set yet.
    idleUntil { (viewModel.model as EvaluationSystemDifficultyModel?)?.newSelectAreaResponse?.value != null }
    // The second tap opens the picker, now that the choices are loaded.
    chooser.tap()
    val picker = ShadowDialog.getShownDialogs().single { it is SelectEvaluationSystemStageDifficultyDialog && it.isShowing }
    picker.window!!.decorView.tapText(grade)
    picker.window!!.decorView.tapText(book)
    val sections = picker.findViewById<RecyclerView>(R.id.recyclerview)
    // Row 2 of the picker's sections holds the star levels; stars counts from 1, so three stars is
    // position 2.
    val levels = sections.rowAt(2)!!.findViewById<RecyclerView>(R.id.recyclerview_innner)
    levels.rowAt(stars - 1)!!.findViewById<View>(R.id.ll_star_root).tap()
    picker.findViewById<View>(R.id.tv_ok).tap()
    assertFalse(picker.isShowing)
}

/** Level assessment: without a grade, book and level chosen nothing starts; with them chosen in the picker, answering starts on that level. */
@RunWith(RobolectricTestRunner::class)
class EvaluationSystemDifficultyActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun answeringStartsOnlyOnceAGradeBookAndLevelAreChosen() {
        val activity = openTheLevels()
        assertEquals("请选择年级、难度和上下册", activity.binding.tvSelectGradeLevel.text.toString())
        activity.findViewById<View>(R.id.tv_start_answer).tap()
        assertEquals("请选择年级、难度和上下册", ShadowToast.getTextOfLatestToast())
        // With nothing chosen, no activity is queued.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.choose("五年级", "上册", stars = 3)
        assertEquals("已选:五年级、上册、三星", activity.binding.tvSelectGradeLevel.text.toString())
        activity.findViewById<View>(R.id.tv_start_answer).tap()
        val answer = shadowOf(activity).nextStartedActivity
        assertEquals(UserStarAnswerActivity::class.java.name, answer.component!!.className)
        // 五年级, 上册 and 三星 go out as grade 5, book 1 and level 3.
        assertEquals(listOf("5", "1", "3"), listOf("grade", "book", "level").map { answer.getStringExtra(it) })
        // The answering screen is built only so that it sends startCheck, whose JSON body carries
        // the grade and level ids as strings.
        Robolectric.buildActivity(UserStarAnswerActivity::class.java, answer).setup()
        idleUntil { app.sent("fzdCheckReport/startCheck").isNotEmpty() }
        val body = app.sent("fzdCheckReport/startCheck").single()
        assertTrue(body, body.contains("\"gradeId\":\"5\"") && body.contains("\"levelId\":\"3\""))
    }
}
