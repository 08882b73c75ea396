/*
 * Each test builds speed reading's home from an explicit intent and checks it against answers from
 * the AppServer rule. Some tests override an answer with serve before calling open. The practice
 * tab shows the counts, badges and levels. passTheGuide must clear the guide before any tap on the
 * home, and tabs are switched by their titles in the bottom bar. Popups are found through
 * shownPopup, and the recorded requests show both what the home asked for and what it held back.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.EverydayGainDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.ForbiddenDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.CompetitionListFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** Speed-reading home: the user's counts, badges and levels, the daily crystal, the competitions and the "my" page; who may not enter; back while it loads, 重新加载 once the network is lost. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SpeedReadActivityTest {
    @get:Rule val app = AppServer()

    /**
     * The explicit intent names the activity's own class, so the activity is created with a
     * component set.
     */
    private fun open(): SpeedReadActivity = Robolectric.buildActivity(SpeedReadActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SpeedReadActivity::class.java)).setup().get()

    /** The popup on top, as the stand-in of the popup library shows it (a dialog holding it). */
    private fun popup(): View? = shownPopup<com.lxj.xpopup.core.BasePopupView>()

    /** Taps the tab of the home's bottom bar titled [title]. */
    private fun tapTab(activity: SpeedReadActivity, title: String) {
        activity.binding.miTab.tapText(title)
    }

    @Test
    fun theHomeShowsTheUsersCountsLevelsAndCompetitionsAndGivesTheDailyCrystal() {
        val activity = open()
        val practice = activity.readingPracticeFragment
        // The two rows of the first list are awaited before any count is read.
        idleUntil { practice.firstListFragment?.binding?.rvContent?.adapter?.itemCount == 2 }
        // The values the served data leads to: 35 and 120 in the crystal and diamond views, the
        // next level's line, and 2 in the title view.
        assertShows("35") { practice.binding.tvPracticeCrystal }
        assertShows("120") { practice.binding.tvPracticeDiamond }
        assertShows("接下来: 舒尔特方格第3关") { practice.binding.tvPracticeStart }
        assertShows("2") { practice.titleView }

        // The guide covers the home, so it is stepped through before the first tap on the practice
        // page.
        activity.passTheGuide()
        practice.binding.ivPracticeAcquisition.tap()
        idleUntil { popup() is EverydayGainDialog }
        // A single tap sends exactly one request for the daily crystal, and the popup shows 5 in
        // tv_number.
        assertEquals(1, app.sent("speedreadUser/receiveMemoryCrystal").size)
        assertEquals("5", popup()!!.findViewById<TextView>(R.id.tv_number).text.toString())
        (popup() as EverydayGainDialog).dismiss()

        // Tabs are tapped by title. The competition list sits in a child fragment of the
        // competition page, so it is awaited separately.
        tapTab(activity, "竞赛")
        val competition = activity.readingCompetitionFragment
        idleUntil { competition.childFragmentManager.fragments.filterIsInstance<CompetitionListFragment>().isNotEmpty() }
        assertShows("260分") { competition.binding.tvTrophy }
        val list = competition.childFragmentManager.fragments.filterIsInstance<CompetitionListFragment>().single()
        idleUntil { list.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals(2, list.binding.recyclerView.adapter!!.itemCount)

        tapTab(activity, "我的")
        // The "my" tab shows 10086 as the user id.
        assertShows("10086") { activity.readingMyFragment.binding.tvUserId }
    }

    @Test
    fun aSingleBadgeShows() {
        // A one-badge answer replaces the served list before open, to check the row with a single
        // entry.
        app.server.serve("/boot-app/api/v1/speedreadUser/getSpeedreadBadgeList",
            """[{"id": "b1", "name": "青铜徽章", "whetherComplete": 1, "whetherUnlock": 1, "level": 1, "currencyType": "1", "howMuch": "0"}]""")
        val activity = open()
        val badges = activity.readingPracticeFragment.binding.badgeScrollView
        idleUntil { badges.ll_badge_list?.childCount == 1 }
        // Lets every pending answer land, so no later reply rebinds the badges before the shown
        // check.
        app.awaitAnswers()
        assertTrue(badges.ll_badge_list!!.getChildAt(0).isShown) // the line behind it is laid out too, with no gap to fill
    }

    @Test
    fun aDisabledAccountIsStoppedByTheForbiddenDialog() {
        // Status 0 comes with isSkip 1. The guide redirect of the next test is therefore out of
        // the way, and only the forbidden dialog can stop the user.
        app.server.serve("/boot-app/api/v2/app/speedread/my/info", """{"status": 0, "isSkip": 1, "maxBadgeId": "b2"}""")
        val activity = open()
        idleUntil { popup() is ForbiddenDialog }
        popup()!!.findViewById<View>(R.id.tv_but).tap()
        assertTrue(activity.isFinishing)
        // Once the account is stopped, no badge request goes out.
        assertTrue(app.sent("getSpeedreadBadgeList").isEmpty())
    }

    @Test
    fun aUserWhoSkippedNothingIsSentToTheGuideAndTheAssessment() {
        // isSkip 0 with status 1 sends the user to the guide, and the home finishes.
        app.server.serve("/boot-app/api/v2/app/speedread/my/info", """{"status": 1, "isSkip": 0, "maxBadgeId": "b2"}""")
        val activity = open()
        idleUntil { activity.isFinishing }
        assertEquals(GuidePageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun whileTheHomeLoadsItsBackArrowLeaves() {
        app.server.serve("/boot-app/api/v2/app/speedread/my/info", """{"code": 500, "msg": "服务繁忙"}""") // the loading stays
        val activity = open()
        // Waits for the info request and then for every answer, so the loading layout is checked
        // after the failed reply has arrived.
        idleUntil { app.sent("speedread/my/info").isNotEmpty() }
        app.awaitAnswers()
        val loading = activity.binding.layoutLoading!!.rootLayout
        assertTrue(loading.isShown)
        // The back arrow inside the loading layout, not one elsewhere on the home, has to leave.
        loading.findViewById<View>(R.id.iv_back_left).tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onceTheNetworkIsLostReloadAsksAgain() {
        val activity = open()
        activity.passTheGuide()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Calls onLost with a new network handle on every callback registered with the
        // connectivity shadow.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        val unavailable = activity.binding.layoutNetWorkUnavailable.rootLayout
        assertTrue(idleUntil { unavailable.isShown })
        // The count before reload is kept, so exactly one more info request has to follow the tap.
        val asked = app.sent("speedread/my/info").size
        unavailable.findViewById<View>(R.id.tv_reload).tap()
        // The unavailable layout hides as soon as reload is tapped, before any answer comes.
        assertFalse(unavailable.isShown)
        assertTrue(idleUntil { app.sent("speedread/my/info").size == asked + 1 })
    }
}
