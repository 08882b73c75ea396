/*
 * Plays a level's number-grid game to its end. open() reads the level JSON from the stub server's
 * data directory, parses it with Gson into GameConfigInfoEntity, starts FastReadGameActivity
 * through actionStart with training id t1, and builds the activity from the queued intent. The
 * test waits for the pause button, taps the numbers 1 to 9 in order, and checks the level report
 * and the saved training record. It then taps next on the end dialog, which must finish the game.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.widget.TextView
import com.google.gson.Gson
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.CustomGridView
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A level's game (the number grid): what the player did is what the report carries, and the report is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class FastReadGameActivityTest {
    @get:Rule val app = AppServer()

    /** The level's game as the server hands it to the level screen, started as that screen starts it. */
    private fun open(): FastReadGameActivity {
        // The path is relative, so it resolves against the directory the tests run in.
        val level = File("stubs/server/data/gl-speedread/api/v1/speedread/index/training/level.json").readText()
        val context = RuntimeEnvironment.getApplication()
        // actionStart is given the application context, so the next line reads its intent back
        // from the application's shadow.
        FastReadGameActivity.actionStart(context, Gson().fromJson(level, GameConfigInfoEntity::class.java), "t1")
        return Robolectric.buildActivity(FastReadGameActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
    }

    private fun FastReadGameActivity.tapNumbers(numbers: IntRange) {
        val grid = findViewById<CustomGridView>(R.id.custom_grid_view)
        // Each number is found by its text among the grid's children, whatever order the grid lays
        // them out in. first() fails if a number is missing.
        for (n in numbers) {
            (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.first { it.text.toString() == "$n" }.tap()
        }
    }

    /**
     * single() fails if no report or more than one report was sent.
     */
    private fun report() = app.sent("index/training/level/report").single()

    @Test
    fun aFinishedGridIsReportedWithoutErrorsAndSaved() {
        val activity = open()
        // The result of idleUntil is asserted, so a pause button that never shows 暂停 fails the
        // test.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.btn_pause).isShownWithWord("暂停") })
        activity.tapNumbers(1..9)
        // The test waits for the save request and expects the report to have been sent by then as
        // well.
        idleUntil { app.sent("saveUserTrainingRecord").isNotEmpty() }
        // The report body is the assertion message, so a failed check shows what was sent.
        assertTrue(report(), report().contains("\"indexTrainingId\":\"t1\",\"trainingLevelId\":\"l3\",\"trainingLevelModelType\":2"))
        assertTrue(report(), report().contains("\"errorTotal\":0"))
        // A grid finished with no errors is expected to be saved with score 100.
        assertTrue(app.sent("saveUserTrainingRecord").single().contains("\"score\":100"))
        idleUntil { shownDialogWith(R.id.tv_next) != null }
        shownDialogWith(R.id.tv_next)!!.findViewById<TextView>(R.id.tv_next).tap()
        assertTrue(activity.isFinishing)
    }
}
