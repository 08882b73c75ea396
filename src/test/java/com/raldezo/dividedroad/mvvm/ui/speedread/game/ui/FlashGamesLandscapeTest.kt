package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.findText
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownDialogWith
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The flash games turned to landscape by their 横屏 control: a round is played by finger to its end card. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class FlashGamesLandscapeTest {
    @get:Rule val app = AppServer()

    /** A one-round exercise level of game [type] with its [settings], opened as the level screen opens it and turned to landscape. */
    private fun openInLandscape(type: Int, settings: String): FastReadGameActivity {
        val level = """{"trainingLevelId": "l3", "trainingType": $type, "trainingLevelModelType": 2, "name": "第1关",
            "operateTip": "记住闪现的内容", "rounds": 1, "waitTime": 0.5, $settings}"""
        ShadowChoreographer.setPaused(true) // frames come a frame delay apart as time passes, not all at once for the game's timer
        val context = RuntimeEnvironment.getApplication()
        FastReadGameActivity.actionStart(context, Gson().fromJson(level, GameConfigInfoEntity::class.java), "t1")
        val game = Robolectric.buildActivity(FastReadGameActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        flashPasses()
        game.get().findViewById<View>(R.id.tv_switch_screen_orientation).press()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.get().requestedOrientation)
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land")
        return game.configurationChange().visible().get()
    }

    /** Lets [ms] pass frame by frame, as a phone draws them. */
    private fun framesFor(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** The player watches the flash go by. */
    private fun flashPasses() = framesFor(2000)

    /** A finger's tap, and the frames after it in which the game answers. */
    private fun View.press() {
        tap()
        framesFor(200)
    }

    /** True when this view comes whole onto the screen, scrolled there as a finger would. */
    private fun View.seenWhole(): Boolean {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        framesFor(100)
        val shown = Rect()
        return isShown && getGlobalVisibleRect(shown) && shown.width() == width && shown.height() == height
    }

    /** The shown texts under this view whose word passes [word]. */
    private fun View.texts(word: (String) -> Boolean): List<TextView> = when {
        this is TextView -> listOfNotNull(takeIf { isShown && word(text.toString()) })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(word) }
        else -> emptyList()
    }

    /** Confirms the chosen option with [confirm], watches the flash again (再看一次) and finishes: the end card comes. */
    private fun FastReadGameActivity.confirmReplayAndFinish(confirm: Int) {
        findViewById<View>(confirm).press()
        findViewById<View>(R.id.tv_again).press()
        flashPasses()
        findViewById<View>(confirm).press()
        assertTrue(idleWhileTimePasses { shownDialogWith(R.id.tv_next) != null })
    }

    @Test
    fun aNumberFlashIsPlayedToItsEndCard() {
        val game = openInLandscape(23, "\"length\": 4")
        val number = game.findViewById<TextView>(R.id.tv_target_text).text.toString()
        flashPasses()
        val options = (0 until 4).map { game.findViewById<RecyclerView>(R.id.rv_option).rowAt(it) }
        options.forEach { assertTrue("an option is cut off", it?.seenWhole() == true) }
        options.single { it!!.texts { word -> word == number }.isNotEmpty() }!!.press()
        game.confirmReplayAndFinish(R.id.tv_ok)
    }

    @Test
    fun aPictureFlashIsPlayedToItsEndCard() {
        val game = openInLandscape(27, "\"pictures\": [{\"imageUrl\": \"p1\"}, {\"imageUrl\": \"p2\"}, {\"imageUrl\": \"p3\"}, {\"imageUrl\": \"p4\"}]")
        framesFor(700) // the pictures flash half a second after the page comes: no time to scroll
        val grid = game.findViewById<RecyclerView>(R.id.rv_target_img)
        val cells = (0 until 9).map { grid.rowAt(it)!! }
        assertTrue("no picture flashes", cells.any { it.findViewById<View>(R.id.iv_target_img).isShown })
        val shown = Rect()
        cells.forEachIndexed { i, cell ->
            assertTrue("grid cell $i is cut off while the pictures flash",
                cell.getGlobalVisibleRect(shown) && shown.height() == cell.height && shown.bottom <= game.window.decorView.height)
        }
        flashPasses()
        game.findViewById<RecyclerView>(R.id.rv_option).rowAt(3)!!.press()
        game.confirmReplayAndFinish(R.id.tv_next)
    }

    @Test
    fun aLetterFlashIsPlayedToItsEndCard() {
        val game = openInLandscape(24, "\"length\": 4")
        val page = game.findViewById<View>(R.id.fl)
        val letters = page.texts { it.matches(Regex("[A-Z]{4}")) }.single().text.toString()
        flashPasses()
        page.texts { it == letters }.single().press()
        page.findText("确  定")!!.press()
        page.findText("再来一次")!!.press()
        flashPasses()
        page.findText("完成答题")!!.press()
        assertTrue(idleWhileTimePasses { shownDialogWith(R.id.tv_next) != null })
    }
}
