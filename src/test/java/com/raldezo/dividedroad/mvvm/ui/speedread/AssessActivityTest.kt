/*
 * Tests AssessActivity with MMKV shadowed. Each test waits for the view model's
 * guidePageLevelResponse, dismisses the skip notice that opens with the screen, taps go and reads
 * the TopicActivity intent. With the default three levels, the first level's id, lv1, must be
 * passed as the id extra. With an empty level list, no loading dialog may be left showing, and go
 * must still start TopicActivity.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.os.Looper.getMainLooper
import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.findText
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Reading-speed assessment: the server's reading levels are offered, the first chosen, and "go" starts the test with it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class AssessActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theFirstOfTheServersLevelsIsTakenIntoTheTest() {
        val activity = Robolectric.buildActivity(AssessActivity::class.java).setup().get()
        idleUntil { activity.viewModel.guidePageLevelResponse.value != null }
        assertEquals(3, activity.viewModel.guidePageLevelResponse.value!!.size)
        shownDialogWith(R.id.tv_skip)!!.findViewById<View>(R.id.tv_cancel).tap() // the skip notice's 取消 keeps the user on the assessment
        // After 取消, no showing dialog may still contain tv_skip.
        assertNull(shownDialogWith(R.id.tv_skip))
        activity.findViewById<View>(R.id.tv_go)!!.tap()
        // Idling runs whatever the tap posted to the main looper before the started activity is
        // read.
        shadowOf(getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TopicActivity::class.java.name, next.component!!.className)
        assertEquals("lv1", next.getStringExtra("id"))
    }

    @Test
    fun noLevelsFromTheServerLeaveTheAssessmentOpenWithoutItsLoading() {
        // The stub is set before the activity is built, so the first level request gets an empty
        // array.
        app.server.serve("/gl-speedread/api/v1/speedread/test/guidePage/level/list", "[]")
        val activity = Robolectric.buildActivity(AssessActivity::class.java).setup().get()
        idleUntil { activity.viewModel.guidePageLevelResponse.value != null }
        // Waiting for every answer gives a loading dialog tied to the request its chance to close
        // before the check below.
        app.awaitAnswers()
        assertEquals(0, activity.viewModel.guidePageLevelResponse.value!!.size)
        val loading = activity.getString(R.string.loading)
        // Looks for any showing dialog whose views contain the loading string; none may be found.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.window!!.decorView.findText(loading) != null })
        shownDialogWith(R.id.tv_skip)!!.findViewById<View>(R.id.tv_cancel).tap()
        activity.findViewById<View>(R.id.tv_go)!!.tap()
        shadowOf(getMainLooper()).idle()
        // With no level there is no id to compare, so only the target activity is checked.
        assertEquals(TopicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
