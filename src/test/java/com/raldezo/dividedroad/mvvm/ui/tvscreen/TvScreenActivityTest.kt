/*
 * Tests the TV casting screen reached from a course chapter's video player. castFromThePlayer
 * opens the course chapter list and plays its first chapter. It then taps the player's cast label
 * and passes the notice, returning the intent that was started. status serves a chosen
 * projection-info answer and builds TvScreenActivity from that intent, waiting until the wanted
 * view is filled. A setup hook initializes the application's SDKs before each test.
 */
package com.raldezo.dividedroad.mvvm.ui.tvscreen

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.mvvm.ui.mine.TvScreenServiceActivity
import com.raldezo.dividedroad.mvvm.ui.tvscreen.dialog.DialogNotice
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Casting a chapter's video to a TV: opened from the player's cast button; what the casting status offers; browsing finds no device. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h3000dp")
class TvScreenActivityTest {
    @get:Rule val app = AppServer()

    /** The privacy agreement was given before: the SDKs, casting among them, are set up as the login screen does then. */
    @Before
    fun agreedToThePrivacyPolicy() = (RuntimeEnvironment.getApplication() as BaseApplicationApp).initSdk()

    /**
     * Depth-first search for the first shown TextView whose text is exactly the word. It returns
     * null when nothing matches, so the caller's !! fails at once.
     */
    private fun shownWord(v: View, word: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == word -> v
        // Children are searched in index order, so the earliest match in that order wins.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownWord(v.getChildAt(it), word) }
        else -> null
    }

    /** Plays the first chapter of the course screen, taps the player's cast button and agrees to the notice; answers the intent it starts. */
    private fun castFromThePlayer(): Intent {
        val context = RuntimeEnvironment.getApplication()
        // The chapter list is started from the application context, so the test reads that intent
        // from the application's shadow instead of building one.
        ShowCourseChapterMenuListActivity.launchChapterMenu(context, "77", "9101", false, "语文")
        val course = Robolectric.buildActivity(ShowCourseChapterMenuListActivity::class.java,
            shadowOf(context).nextStartedActivity).setup().get()
        // A function rather than a value, so each poll looks the holder up again after the list
        // rebinds.
        fun row() = course.binding.rlCatalogueCourse.findViewHolderForAdapterPosition(0)?.itemView
        idleUntil { row() != null }
        row()!!.findViewById<View>(R.id.ll_first_item_content).tap()
        // The safe calls let the poll run while the fragment's binding or player is not there yet;
        // the cast label is searched only once playback has begun.
        idleUntil { course.videoFragment.binding?.playerView?.isPlaying == true }
        shownWord(course.videoFragment.binding.playerView, "投屏")!!.tap()
        // the notice shows until it is agreed to once
        ShadowDialog.getShownDialogs().filterIsInstance<DialogNotice>().singleOrNull()?.findViewById<View>(R.id.tv_know)?.tap()
        // also checks the target class before handing the intent back, so each test starts from a
        // verified cast intent.
        return shadowOf(course).nextStartedActivity.also {
            assertEquals(TvScreenActivity::class.java.name, it.component!!.className)
        }
    }

    /**
     * Each call serves a new projection-info answer before building a fresh screen from the same
     * intent, so one test can walk through several statuses. shown decides which status-specific
     * view must be filled before the screen counts as loaded.
     */
    private fun status(intent: Intent, json: String, shown: (TvScreenActivity) -> Boolean): TvScreenActivity {
        app.server.serve("/boot-app/api/v2/app/appFzdProjection/getUserProjectionInfo", json)
        val screen = Robolectric.buildActivity(TvScreenActivity::class.java, intent).setup().get()
        // nvContent becoming visible together with the predicate marks the load as done.
        idleUntil { screen.binding.nvContent.visibility == View.VISIBLE && shown(screen) }
        return screen
    }

    @Test
    fun castingOpensFromThePlayerAndBrowsingFindsNoDevice() {
        val screen = Robolectric.buildActivity(TvScreenActivity::class.java, castFromThePlayer()).setup().get()
        // Advances the main looper by 31 seconds, so work the browse posted within that time runs
        // before the views are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, screen.binding.tvNoData.visibility)
        assertEquals(View.GONE, screen.binding.cvContent.visibility)
    }

    @Test
    fun theCastingStatusDecidesWhatIsOffered() {
        val intent = castFromThePlayer()
        // Status 4 with no valid uses left shows the used-up tip and the no-data block, with no
        // pay button.
        val usedUp = status(intent, """{"tvStatus": 4, "validNum": 0}""") { it.binding.tvTips.text.isNotEmpty() }
        assertEquals("免费投屏次数已用完", usedUp.binding.tvTips.text.toString())
        assertEquals(View.VISIBLE, usedUp.binding.llNoData.visibility)
        assertEquals(View.GONE, usedUp.binding.tvPay.visibility)

        // Status 5 shows the expiry date from the answer and the pay button, and hides the account
        // hint.
        val opened = status(intent, """{"tvStatus": 5, "validNum": 3, "projectionExpireTime": "2027-01-01"}""") { it.binding.tvOpenTime.text.isNotEmpty() }
        assertEquals("有效期至：2027-01-01", opened.binding.tvOpenTime.text.toString())
        assertEquals(View.VISIBLE, opened.binding.tvPay.visibility)
        assertEquals(View.GONE, opened.binding.tvAccountHit.visibility)

        // Status 10 shows the expired title, and its pay button opens TvScreenServiceActivity.
        val expired = status(intent, """{"tvStatus": 10, "validNum": 0}""") { it.binding.tvOpenedTitle.text.isNotEmpty() }
        assertEquals("您的增值服务已过期，请续费使用", expired.binding.tvOpenedTitle.text.toString())
        expired.binding.tvPay.tap()
        assertEquals(TvScreenServiceActivity::class.java.name, shadowOf(expired).nextStartedActivity.component!!.className)
    }
}
