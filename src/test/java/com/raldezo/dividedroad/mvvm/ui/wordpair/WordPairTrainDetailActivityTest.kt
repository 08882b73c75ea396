/*
 * Reaches WordPairTrainDetailActivity from a WordPairResultActivity built for report wr1, by
 * tapping the result's detail link and building the intent it started. It then taps the first
 * word's audio button. The test checks the audio request for id wa1 and the toast that is shown
 * when there is no audio.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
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
import org.robolectric.shadows.ShadowToast

/** Word pairs: the practice details, opened from a level's result, list its words, each with its sound button. */
@RunWith(RobolectricTestRunner::class)
class WordPairTrainDetailActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aWordsSoundButtonAsksForItsAudioAndSaysWhenThereIsNone() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WordPairResultActivity::class.java).putExtra("REPORT_ID", "wr1")
        val result = Robolectric.buildActivity(WordPairResultActivity::class.java, intent).setup().get()
        // The detail link is tapped only after the report has loaded into the result activity.
        idleUntil { result.result != null }
        result.binding.tvTrainDetail.tap()
        val detail = Robolectric.buildActivity(WordPairTrainDetailActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        // Waits for the first word row to be bound before its audio button is looked up.
        idleUntil { detail.binding.rvList.rowAt(0) != null }
        detail.binding.rvList.rowAt(0)!!.findViewById<View>(R.id.iv_audio).tap()
        // The toast signals that the audio answer has been handled, so the request check below
        // runs after it.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(app.sent("resourcesAudio").single().contains("id=wa1"))
        assertEquals("暂无网络资源", ShadowToast.getTextOfLatestToast())
    }
}
