/*
 * Drives the Home screen's Paradise tab under Robolectric against the AppServer rule, which
 * answers the app's requests and records what it sent. Each test opens the Home tabs, taps the
 * menu_for tab and waits with idleUntil until a resumed ParadiseFragment is current. It then taps
 * into the tasks dialog, the upgrade controls or the coin label. Checks read both the shown views
 * and the requests listed by app.sent, and app.awaitAnswers is called before request counts are
 * compared. Some tests replace a server answer with app.server.serve before the screen opens, so
 * the fragment sees the served body.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.friend.TaskFragment
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.mvvm.ui.train.TrainSelectActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.openHomeTabs
import com.raldezo.dividedroad.testing.pastHomeGuides
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Paradise tab of a user on the old Paradise: the earn-coins icon opens the sign-in and tasks dialog, on the seed data too, where a finished task's reward is drawn and an unfinished one's 去完成 opens its page; 升级 and today's coins are asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ParadiseFragmentTest {
    /**
     * Per-test server rule: app.sent(text) lists the recorded requests for that path text, and
     * app.server.serve replaces the answer for a path.
     */
    @get:Rule val app = AppServer()

    @Test
    fun theEarnCoinsIconOpensTheSignInAndTasksDialog() {
        val home = openHomeTabs()
        home.findViewById<View>(R.id.menu_for).tap()
        // The tab switch is not immediate, so the fragment is waited for before its view is read;
        // requireView throws if the fragment has no view yet.
        idleUntil { home.currentFragment is ParadiseFragment && home.currentFragment.isResumed }
        val earn = home.currentFragment.requireView().findViewById<View>(R.id.iv_earn_points)
        // The icon is checked before the tap, so a hidden or disabled icon fails here rather than
        // later as a missing dialog.
        assertTrue(earn.isShown && earn.isEnabled)
        earn.tap()
        assertTrue(idleUntil { shownDialogWith(R.id.frag_task_1) != null })
        // The TaskFragment is found through the activity's fragment manager by its container id
        // frag_task_1, the same id that identifies the dialog.
        assertTrue(idleUntil { home.supportFragmentManager.findFragmentById(R.id.frag_task_1) is TaskFragment })
        assertTrue(idleUntil { app.sent("task/List").isNotEmpty() })
        // on the seed data it shows the week's sign-in days over the day's tasks
        val tasks = shownDialogWith(R.id.frag_task_1)!!.window!!.decorView
        assertTrue(idleUntil { tasks.shownCount("周日") == 1 && tasks.shownCount("看一节课") == 1 })
        // the finished task's 领取 draws its reward, shows it, and the list comes again
        val lists = app.sent("task/List").size
        tasks.tapText("领取")
        assertTrue(idleUntil { app.sent("task/draw").isNotEmpty() })
        // single() also fails if the tap sent more than one draw; the draw body must name task-1.
        assertTrue(app.sent("task/draw").single().contains("taskId=task-1"))
        // Returns the newest TaskRewardsDialog that is still showing, because ShadowDialog also
        // keeps dialogs that were shown and then closed.
        fun reward() = ShadowDialog.getShownDialogs().filterIsInstance<TaskRewardsDialog>().lastOrNull { it.isShowing }
        assertTrue(idleUntil { reward() != null })
        assertTrue(reward()!!.findViewById<TextView>(R.id.tv_coin_reward).isShownWithWord("+10"))
        assertTrue(idleUntil { app.sent("task/List").size > lists })
        // After the answers settle, Home must still be alive and the reloaded list must show the
        // unfinished task exactly once, so a reload does not duplicate rows.
        app.awaitAnswers()
        assertFalse(home.isFinishing)
        assertEquals(1, tasks.shownCount("看一节课"))
    }

    @Test
    fun aRewardThatRaisesTheLevelShowsTheLevelUpUntilClosed() {
        // The served draw answer has isLevel 1, paradiseLevel 3 and a levelPorp of +50, so the
        // claim below is expected to show TaskLevelUpDialog.
        app.server.serve("/boot-app/api/v2/app/task/draw", """{"paradiseLevel": 3, "encourageIntegral": "10", "encourageExp": "5",
            "isLevel": 1, "isDayTaskAll": "0", "levelPorp": {"intraegl": "+50"}}""")
        val home = openTasks()
        // Exactly one 领取 must be on screen, so the tap below hits the single finished task.
        assertTrue(idleUntil { shownDialogWith(R.id.frag_task_1)?.window?.decorView?.shownCount("领取") == 1 })
        shownDialogWith(R.id.frag_task_1)!!.window!!.decorView.tapText("领取")
        fun levelUp() = ShadowDialog.getShownDialogs().filterIsInstance<TaskLevelUpDialog>().lastOrNull { it.isShowing }
        assertTrue(idleUntil { levelUp() != null })
        val dialog = levelUp()!!
        // The title carries the 3 of paradiseLevel, and the coin line shows levelPorp's +50, not
        // encourageIntegral's 10.
        assertTrue(dialog.binding.tvTitleLevel.text.contains("3"))
        assertTrue(dialog.binding.tvCoinReward.isShownWithWord("+50"))
        // No idle wait follows the tap, so btnPos must close the dialog at once.
        dialog.binding.btnPos.tap()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aClosedTasksDialogAsksForNoTasksWhenHomeIsMadeAgain() {
        pastHomeGuides()
        val home = openTasks()
        assertTrue(idleUntil { shownDialogWith(R.id.frag_task_1) != null })
        // The dialog is closed with its own close button, and request counts are taken only after
        // the answers settle.
        shownDialogWith(R.id.frag_task_1)!!.findViewById<View>(R.id.iv_close_dialog).tap()
        app.awaitAnswers()
        val lists = app.sent("task/List").size
        // The old instance is destroyed. Waiting for that and then for the answers gives a
        // restored dialog the chance to send task/List, which the equal count rules out.
        home.recreate() // as after a change of the screen's size or mode
        assertTrue(idleUntil { home.isDestroyed })
        app.awaitAnswers()
        assertEquals(lists, app.sent("task/List").size)
    }

    /** The sign-in and tasks dialog, opened by the earn-coins icon of the Paradise tab. */
    private fun openTasks(): HomeActivity {
        val home = openHomeTabs()
        home.findViewById<View>(R.id.menu_for).tap()
        idleUntil { home.currentFragment is ParadiseFragment && home.currentFragment.isResumed }
        home.currentFragment.requireView().findViewById<View>(R.id.iv_earn_points).tap()
        return home
    }

    @Test
    fun anUnfinishedTasksGoDoItOpensItsPage() {
        val home = openTasks()
        // Exactly one 去完成 must be on screen; the trailing comment names the task it belongs to.
        assertTrue(idleUntil { shownDialogWith(R.id.frag_task_1)?.window?.decorView?.shownCount("去完成") == 1 })
        shownDialogWith(R.id.frag_task_1)!!.window!!.decorView.tapText("去完成") // 做一套练习
        // nextStartedActivity takes the recorded start, so the tap itself must start
        // TrainSelectActivity.
        assertEquals(TrainSelectActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** Paradise as its Home tab shows it, with the user's style and [receive] coins to collect today. */
    private fun openParadise(receive: Int = 0): android.view.View {
        // The style answer carries receive, so the label for coins to collect can be checked; the
        // other style fields stay fixed.
        app.server.serve("/boot-app/api/v2/app/fzdUserParadise/findUserStyleUpgrade", """{"status": 0, "receive": $receive,
            "fzdUserStyle": {"styleName": "勤学少年", "nextStyleName": "学霸", "styleImage": "", "needIntegral": 300, "userIntegral": 120,
            "exchangedRate": 40, "isgrey": 0, "exchangeNum": "", "levelId": 1, "maxLevelId": 5}}""")
        val home = openHomeTabs()
        home.findViewById<View>(R.id.menu_for).tap()
        idleUntil { home.currentFragment is ParadiseFragment && home.currentFragment.isResumed }
        // Waiting first for the request and then for its answer means the returned view already
        // holds the served style.
        idleUntil { app.sent("fzdUserParadise/findUserStyleUpgrade").isNotEmpty() }
        app.awaitAnswers()
        return home.currentFragment.requireView()
    }

    @Test
    fun aUserShortOfCoinsForTheUpgradeIsAskedToEarnThem() {
        // exchangeIntegral answers with an error code and 分币不足, so both exchange controls below
        // are expected to show GoParadiseDialog.
        app.server.serve("/boot-app/api/v2/app/fzdUserParadise/exchangeIntegral", """{"code": 21241, "msg": "分币不足"}""")
        val paradise = openParadise()
        paradise.findViewById<View>(R.id.ll_exchange).tap()
        // Each control's tap gets its own GoParadiseDialog, found through its tv_ok.
        assertTrue(idleUntil { shownDialogWith(R.id.tv_ok)?.let { it is GoParadiseDialog } == true })
        val first = shownDialogWith(R.id.tv_ok)!!
        first.findViewById<View>(R.id.tv_cancel).tap()
        assertFalse(first.isShowing)

        paradise.findViewById<View>(R.id.iv_upgrade_button).tap()
        // it !== first requires a new dialog, not the dismissed first one that ShadowDialog still
        // lists.
        assertTrue(idleUntil { shownDialogWith(R.id.tv_ok)?.let { it is GoParadiseDialog && it !== first } == true })
        // The dialog's tv_ok leads to the tasks dialog. Exactly two exchange requests show that
        // each of the two controls asked once.
        shownDialogWith(R.id.tv_ok)!!.findViewById<View>(R.id.tv_ok).tap()
        assertTrue(idleUntil { shownDialogWith(R.id.frag_task_1) != null })
        assertEquals(2, app.sent("fzdUserParadise/exchangeIntegral").size)
    }

    @Test
    fun todaysCoinsAreCollectedByATap() {
        // With receive = 5 the tv_sign label shows 5, and tapping it sends getIntegralToday.
        val paradise = openParadise(receive = 5)
        val coins = paradise.findViewById<android.widget.TextView>(R.id.tv_sign)
        assertShows("5") { coins }
        coins.tap()
        assertTrue(idleUntil { app.sent("fzdUserParadise/getIntegralToday").isNotEmpty() })
    }
}
