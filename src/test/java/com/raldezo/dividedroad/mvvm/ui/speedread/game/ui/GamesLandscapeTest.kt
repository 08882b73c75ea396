package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.findText
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The speed-reading games on a phone turned to landscape (640x360dp): each round is played by finger to its end card.
 * Words are measured as a phone measures them (native graphics), so rows and buttons take their real heights.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi", shadows = [ShadowMMKV::class])
class GamesLandscapeTest {
    @get:Rule val app = AppServer()

    /** The level's game started as the level screen starts it, once its round has begun. */
    private fun open(level: String): FastReadGameActivity {
        ShadowChoreographer.setPaused(true) // the game's clock runs on frames: they come one frame delay apart as time passes
        val context = RuntimeEnvironment.getApplication()
        FastReadGameActivity.actionStart(context, Gson().fromJson(level, GameConfigInfoEntity::class.java), "t1")
        return Robolectric.buildActivity(FastReadGameActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
            .also { assertTrue(idleWhileTimePasses { it.findViewById<TextView>(R.id.btn_pause).isShownWithWord("暂停") }) }
    }

    /** Taps this view, then lets the page show what the tap changed, as the eye waits for it. */
    private fun View.tapAndLook() {
        tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** True when the whole of this view is on screen. */
    private fun View.isWhole() = Rect().let { isShown && getGlobalVisibleRect(it) && it.width() == width && it.height() == height }

    /** The end card, once it has scaled in, shows each of its buttons whole, and [button] leaves the game. */
    private fun FastReadGameActivity.leaveBy(button: Int) {
        val buttons = listOf(R.id.tv_next, R.id.tv_again, R.id.tv_go_free)
        assertTrue(idleWhileTimePasses { shownDialogWith(R.id.tv_go_free)?.run { buttons.all { findViewById<View>(it).isWhole() } } == true })
        shownDialogWith(R.id.tv_go_free)!!.findViewById<View>(button).tap()
        assertTrue(isFinishing)
    }

    @Test
    fun theGridIsPlayedToItsLastRowAndLeftByFreePractice() {
        val activity = open(File("stubs/server/data/gl-speedread/api/v1/speedread/index/training/level.json").readText())
        val grid = activity.findViewById<ViewGroup>(R.id.custom_grid_view)
        for (n in 1..9) grid.tapText("$n")
        activity.leaveBy(R.id.tv_go_free)
    }

    @Test
    fun nineRowsOfSkipReadingAreTappedInOrder() {
        val activity = open("""{"trainingLevelId":"l3","trainingType":21,"trainingLevelModelType":2,"row":9,"numOfRightGrids":2,"length":3}""")
        val rows = activity.findViewById<ViewGroup>(R.id.skip_read_view)
        for (r in 0 until 9) for (c in 0 until 2) ((rows.getChildAt(r) as ViewGroup).getChildAt(c)).tap()
        activity.leaveBy(R.id.tv_next)
    }

    @Test
    fun allTenLinesShowWhole() {
        val lines = (1..10).map { listOf("春$it", "夏$it", "秋$it") }
        val activity = open("""{"trainingLevelId":"l3","trainingType":26,"trainingLevelModelType":2,"rounds":1,"speed":0.3,"wordGroup":${Gson().toJson(lines)}}""")
        val page = activity.window.decorView
        idleWhileTimePasses { page.findText("秋10") != null || shownDialogWith(R.id.tv_go_free) != null }
        lines.flatten().forEach { assertTrue(it, page.findText(it)?.isWhole() == true) }
        activity.leaveBy(R.id.tv_go_free)
    }

    @Test
    fun eachOfFourAnswersAfterPartStepReadingIsTapped() {
        val options = listOf("五点", "六点", "八点", "七点").mapIndexed { i, word -> """{"id":"o$i","content":"$word"}""" }
        val activity = open("""{"trainingLevelId":"l3","trainingType":29,"trainingLevelModelType":2,"waitTime":0.3,"row":2,"length":10,
            "article":{"contents":"小明早上七点起床，吃过早饭就去上学了。","questions":[{"id":"q1","contents":"小明几点起床？","correctId":"o3","options":$options}]}}""")
        val page = activity.window.decorView
        idleWhileTimePasses { page.findText("七点") != null } // the last answer is laid out
        listOf("五点", "六点", "八点", "七点").forEach { page.findText(it)!!.tapAndLook() }
        activity.findViewById<TextView>(R.id.tv_next).tapAndLook()
        activity.findViewById<TextView>(R.id.tv_next).tapAndLook()
        activity.leaveBy(R.id.tv_next)
        assertTrue(app.sent("index/training/level/report").single().contains("\"subOptionId\":\"o3\""))
    }
}
