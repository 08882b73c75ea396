/*
 * Opens a word's explanation video from NewWordPairActivity. The test serves a single word with a
 * video id, taps the first level, then taps that word's video icon in the level dialog. It builds
 * WordPairVideoActivity from the started intent and waits for the play request. It then taps the
 * close button and checks the activity is finishing.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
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
import org.robolectric.Shadows.shadowOf

/** Word pairs: a word's explanation video, opened from a level's words, closes by its close over the player. */
@RunWith(RobolectricTestRunner::class)
class WordPairVideoActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aWordsVideoOpensFromTheLevelsWordsAndItsCloseClosesIt() {
        // One word is served, so row 0 of the dialog's list is that word, with resourcesVideoId
        // v1.
        app.server.serve("/boot-app/api/v2/app/fzdWordMatch/level/word",
            """[{"id": "w1", "name": "future", "translate": "n.未来", "example": "The future is bright.", "resourcesVideoId": "v1"}]""")
        val levels = Robolectric.buildActivity(NewWordPairActivity::class.java).setup().get()
        idleUntil { levels.binding.levelViewOne.tag != null }
        levels.findViewById<View>(R.id.level1).tap()
        // Looked up again on each poll, since the dialog and its rows appear later.
        fun word() = shownDialogWith(R.id.tv_train_now)?.findViewById<RecyclerView>(R.id.rv_expression)?.rowAt(0)
        idleUntil { word() != null }
        word()!!.findViewById<View>(R.id.iv_video).tap()
        val intent = shadowOf(levels).nextStartedActivity
        // The video intent carries the word's resourcesVideoId.
        assertEquals("v1", intent.getStringExtra("VIDEO_ID"))
        val video = Robolectric.buildActivity(WordPairVideoActivity::class.java, intent).setup().get()
        // The close is tapped only after the screen has asked for the video.
        idleUntil { app.sent("fzdCourseChapter/superPlay").isNotEmpty() }
        video.findViewById<View>(R.id.iv_close).tap()
        assertTrue(video.isFinishing)
    }
}
