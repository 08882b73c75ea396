/*
 * Drives two free-course screens end to end under Robolectric, with the AppServer rule answering
 * their endpoints. The first test opens the trial list by route and checks that tapping a row
 * starts the video screen with that row's video id. The second builds HomeActivity and serves a
 * two-tab category tree. It follows the video tab's first row from inline playback to the vertical
 * feed, then taps the search icon. Each started-activity check reads nextStartedActivity from the
 * Robolectric shadow, which takes starts in the order they were made.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.list.RecyclerViewAutoPlayFragment
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.TikTokActivity
import com.raldezo.dividedroad.mvvm.ui.freecourse.FreeCourseSearchActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.pastHomeGuides
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Free courses: the trial list (route 1003) opens a trial video; Home's video tab plays inline and opens the vertical feed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class FreeActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theFreeCoursesListTheTrialsAndATapOpensItsVideo() {
        val activity = openRoute<FreeActivity>("1003")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The wait ends once the second row is bound, so the itemCount check below sees the loaded
        // list rather than an empty adapter.
        idleWhileTimePasses(5000) { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 is the second trial; its video id is the one the started intent must carry.
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FreeVideoActivity::class.java.name, next.component!!.className)
        assertEquals("vod-12", next.getStringExtra("videoId"))
    }

    @Test
    fun homesVideoTabPlaysInlineOpensTheVerticalFeedAndItsSearch() {
        pastHomeGuides()
        // Only the first tab, tab-v, has typesetting 1, and its id is what the feed intent must
        // carry at the end.
        app.server.serve("/boot-app/api/v2/app/trialClass/classify/tree", """[
            {"classifyName": "短视频", "id": "tab-v", "typesetting": 1}, {"classifyName": "数学", "id": "tab-2", "typesetting": 2}]""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Both lookups are lambdas so each call finds the current fragment and list, which do not
        // exist yet when Home has just been set up.
        val page = { home.mHomeFragmentNew.childFragmentManager.fragments.filterIsInstance<RecyclerViewAutoPlayFragment>().firstOrNull() }
        val rows = { page()?.view?.findViewById<RecyclerView>(R.id.rv) }
        // four loading rows (with a player_container too) stand in the list until the videos come
        idleWhileTimePasses(6000) { rows()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.view_click) != null }
        assertEquals(2, rows()!!.adapter!!.itemCount)
        val row = rows()!!.findViewHolderForAdapterPosition(0)!!.itemView
        // The first tap starts the video in its row; after the main looper idles, view_click shows
        // over the player.
        row.findViewById<View>(R.id.player_container).tap()
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.view_click).visibility)
        row.findViewById<View>(R.id.player_container).tap() // the playing video, with view_click over it
        val feed = shadowOf(home).nextStartedActivity
        assertEquals(TikTokActivity::class.java.name, feed.component!!.className)
        assertEquals("tab-v", feed.getStringExtra("mCategoryId"))

        home.mHomeFragmentNew.binding!!.ivSearchFreeCourse.tap()
        assertEquals(FreeCourseSearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
