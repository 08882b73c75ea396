/*
 * Tests WordPairTrainActivity, which shows a level's words and their meanings side by side for
 * matching. pairBothBoards plays the two boards of five. Before each board it waits until the
 * words are in and the earlier submissions are counted. The tests then check the last submission
 * and the finish request, and that the result screen follows even when finish answers without
 * data. A third test checks that the level's sound files are requested.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.content.Intent
import androidx.core.view.children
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

/** Word pairs: the two boards of a level, five pairs each, are matched; the finish opens the level's result. */
@RunWith(RobolectricTestRunner::class)
class WordPairTrainActivityTest {
    @get:Rule val app = AppServer()

    /** Pairs each word of the level's two boards of five with its meaning, as the user taps them, each once its answer is in. */
    private fun pairBothBoards(activity: WordPairTrainActivity) {
        for (board in 0 until 2) {
            // Before board b, exactly b*5 submissions must be in, so the second board never starts
            // while the first board's answers are pending.
            idleUntil { activity.binding.llWords.childCount == 5 && app.sent("submit/word").size == board * 5 }
            // The children are taken before tapping, so the indices match what was shown.
            val words = activity.binding.llWords.children.toList()
            val means = activity.binding.llTranslate.children.toList()
            // Word i is paired with meaning i, so the served boards must list each meaning at the
            // same index as its word.
            for (i in 0 until 5) {
                words[i].tap()
                means[i].tap()
                // Worked count: on board 1, the third pair (i = 2) waits for 1*5+2+1 = 8
                // submissions.
                idleUntil { app.sent("submit/word").size == board * 5 + i + 1 }
            }
            // The board is done when its first child is a different view, meaning the next board
            // was laid out, or when the activity is finishing after the last board.
            idleUntil { activity.binding.llWords.getChildAt(0) !== words[0] || activity.isFinishing }
        }
    }

    @Test
    fun tenPairsFinishTheLevelAndItsResultShows() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WordPairTrainActivity::class.java)
            .putExtra("LEVEL_ID", "wl1").putExtra("LEVEL_NAME", "四年级・第1关")
        val activity = Robolectric.buildActivity(WordPairTrainActivity::class.java, intent).setup().get()
        assertEquals("四年级・第1关", activity.binding.tvSubtitle.text.toString())
        pairBothBoards(activity)
        idleUntil { activity.isFinishing }
        // The tenth word, w10, is submitted last, with its meaning as translate.
        assertTrue(app.sent("submit/word").last().endsWith("{\"levelId\":\"wl1\",\"wordId\":\"w10\",\"translate\":\"n.水\"}"))
        assertTrue(app.sent("finish").single().contains("\"levelId\":\"wl1\""))
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(WordPairResultActivity::class.java.name, report.component!!.className)
        // The result screen is built from the intent the training started.
        val result = Robolectric.buildActivity(WordPairResultActivity::class.java, report).setup().get()
        idleUntil { result.binding.rvExpressionResult.adapter!!.itemCount > 0 }
        assertTrue(app.sent("fzdWordMatch/report").single().contains("reportId=wr1"))
        assertEquals("四年级/第1关", result.binding.tvTrainTitle.text.toString())
        assertEquals("90分", result.binding.tvScore.text.toString())
        assertEquals(2, result.binding.rvExpressionResult.adapter!!.itemCount)
        result.binding.tvTrainAgain.tap()
        // Train-again restarts the same level.
        assertEquals("wl1", shadowOf(result).nextStartedActivity.getStringExtra("LEVEL_ID"))
    }

    @Test
    fun aFinishAnsweredWithoutDataStillOpensTheResult() {
        // The finish answer is replaced by one holding only code and msg.
        app.server.serve("/boot-app/api/v2/app/fzdWordMatch//finish", """{"code": 200, "msg": "success"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), WordPairTrainActivity::class.java)
            .putExtra("LEVEL_ID", "wl1").putExtra("LEVEL_NAME", "四年级・第1关")
        val activity = Robolectric.buildActivity(WordPairTrainActivity::class.java, intent).setup().get()
        pairBothBoards(activity)
        assertTrue(idleUntil { activity.isFinishing })
        // finish must be sent exactly once.
        assertEquals(1, app.sent("finish").size)
        assertEquals(WordPairResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLevelsSoundsWhoseAddressesHaveNoQueryAreFetched() {
        // The sound addresses point back at the test server, so their fetches show up in its
        // request log.
        val sounds = app.server.url + "sounds/"
        app.server.serve("/boot-app/api/v2/app/fzdWord/findWordMusic",
            """{"backgroundMusic": "", "failMusic": "${sounds}fail.mp3", "successMusic": "${sounds}success.mp3"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), WordPairTrainActivity::class.java)
            .putExtra("LEVEL_ID", "wl1").putExtra("LEVEL_NAME", "四年级・第1关")
        val activity = Robolectric.buildActivity(WordPairTrainActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.llWords.childCount == 5 }
        assertEquals(5, activity.binding.llWords.childCount)
        // the level's sounds are fetched to be played
        assertTrue(idleUntil { app.sent("sounds/fail.mp3").isNotEmpty() && app.sent("sounds/success.mp3").isNotEmpty() })
    }
}
