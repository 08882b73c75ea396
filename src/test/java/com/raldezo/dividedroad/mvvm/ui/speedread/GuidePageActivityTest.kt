/*
 * Builds the guide activity, runs the work its setup queued on the main looper, and taps the go
 * view. It then reads the next intent the activity started and checks that it names the assessment
 * screen.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.os.Looper.getMainLooper
import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** First-run speed-reading guide: "go" leads on to the reading-speed assessment. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class GuidePageActivityTest {

    @Test
    fun goLeadsOnToTheAssessment() {
        val activity = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
        // Runs the work that setup queued on the main looper before the tap, so the tap reaches
        // the view in its settled state.
        shadowOf(getMainLooper()).idle()
        activity.findViewById<View>(R.id.tv_go)!!.tap()
        assertEquals(AssessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
