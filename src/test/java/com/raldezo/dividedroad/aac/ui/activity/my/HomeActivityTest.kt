/*
 * Drives HomeActivity's start-up with MMKV replaced by ShadowMMKV, so values stored through
 * getDefaultMMKV before openHome decide which dialogs appear. Home shows its start-up dialogs only
 * once its server answers are in. Tests therefore call app.awaitAnswers and then
 * idleWhileTimePasses, which lets scheduled time run until the expected dialog shows. Dialogs are
 * found in one of two ways: as a CustomDialogFragment on the activity's fragment manager, or
 * through Robolectric's list of shown dialogs via shown(). Most tests store privacy version 1
 * first, so the consent dialog does not get in the way.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import android.app.AlarmManager
import java.util.Calendar
import android.widget.TextView
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.login.PermissionHintDialog
import com.raldezo.dividedroad.mvvm.ui.login.SettingPwdActivity
import com.raldezo.dividedroad.mvvm.ui.login.UserProtocolDialog
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.wiget.BaseMsgDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseHomeFragment
import com.raldezo.dividedroad.mvvm.ui.learn.fragment.LearnFragment
import com.raldezo.dividedroad.mvvm.ui.mine.UserCenterFragment
import android.view.KeyEvent
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.dividedroad.mvvm.ui.login.LoginActivity_New
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.shadow.api.Shadow
import com.raldezo.dividedroad.mvvm.ui.home.dialog.KoubeiAgreementDialog
import com.raldezo.dividedroad.mvvm.ui.mine.DestroyAccountActivity

/** Home's start-up: version check, privacy re-consent, permission hint, password prompt, tab settings, token expiry. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class HomeActivityTest {
    @get:Rule
    val app = AppServer()

    /**
     * Builds Home with an explicit intent and runs setup. It returns the controller, so a test can
     * deliver a later intent with newIntent.
     */
    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup()

    /**
     * The update offer is the first CustomDialogFragment attached to the activity; the result is
     * null when none is attached or it has no dialog.
     */
    private fun updateDialog(activity: HomeActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().firstOrNull()?.dialog

    /**
     * Serves version 1.0.1 with whetherForceUpdate set to force (0 or 1 here) and an empty
     * download link.
     */
    private fun serveVersion(force: Int) = app.server.serve(
        "/boot-app/api/v2/app/fzdAppVersion/findAppVersion",
        """{"versionNumber": "1.0.1", "whetherForceUpdate": $force, "downloadLink": ""}"""
    )

    @Test
    fun aNewerVersionIsOfferedOnceWhenSkippedAndAForcedOneCannotBeSkipped() {
        // Storing 1 here, unlike the 0 in the consent test, keeps the privacy consent from being
        // asked.
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        serveVersion(0)
        val first = openHome().get()
        // Home shows the dialogs of the answers that are in 2 s after it opens: a user's Home has them by then
        app.awaitAnswers()
        idleWhileTimePasses { updateDialog(first)?.isShowing == true }
        val offer = updateDialog(first)!!
        assertEquals("发现新版本", offer.findViewById<TextView>(R.id.title_view).text.toString())
        offer.findViewById<View>(R.id.cancel_view).tap()
        shadowOf(getMainLooper()).idle()
        // Cancelling a non-forced offer stores 1.0.1 under version and leaves Home open.
        assertEquals("1.0.1", SharedPreferencesUtils.getInstance(first).getString("version", ""))
        assertFalse(first.isFinishing)

        val again = openHome().get()
        app.awaitAnswers()
        // 3000 ms of scheduled time pass without an offer, so the skipped 1.0.1 is not offered on
        // the next launch.
        idleWhileTimePasses(3000)
        assertNull(updateDialog(again))

        // The same version served as forced is offered despite the stored skip, and cancelling it
        // finishes Home.
        serveVersion(1)
        val forced = openHome().get()
        app.awaitAnswers()
        idleWhileTimePasses { updateDialog(forced)?.isShowing == true }
        updateDialog(forced)!!.findViewById<View>(R.id.cancel_view).tap()
        shadowOf(getMainLooper()).idle()
        assertTrue(forced.isFinishing)
    }

    @Test
    fun aNewPrivacyVersionAsksForConsentThenShowsThePermissionHint() {
        // A stored privacy version of 0 makes Home ask for consent.
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "0")
        val activity = openHome().get()
        app.awaitAnswers() // the protocol version, which must be in when Home shows its dialogs 2 s after opening
        idleWhileTimePasses { shown<UserProtocolDialog>() != null }
        shown<UserProtocolDialog>()!!.findViewById<View>(R.id.tv_agree).tap()
        idleWhileTimePasses { shown<PermissionHintDialog>() != null }
        // The consent confirmation is sent once the first agree is tapped, and the permission hint
        // follows.
        idleUntil { app.sent("fzdProtocol/confirm/batch").isNotEmpty() }
        // The confirm batch must carry this protocol id.
        assertTrue(app.sent("fzdProtocol/confirm/batch").single().contains("03dc2af45f9711ea9e870221860e9b7e"))
        shown<PermissionHintDialog>()!!.findViewById<View>(R.id.tv_agree).tap()
        // After both agrees, the stored privacy version reads 1.
        assertEquals("1", getDefaultMMKV().decodeString("data_cache_privacy_policy_version"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withoutAPasswordHomeOpensTheFirstPasswordAndTodaysRemindersAreScheduled() {
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        // With havePassword false, Home starts SettingPwdActivity as soon as it opens.
        LoginUtil.getLoginModel().havePassword = false
        app.server.serve("/boot-app/api/v2/app/fzdUserLearn/tip/today/list", """[
            {"id": "r1", "content": "三年级数学", "learnTime": "23:58", "tip": "5"},
            {"id": "r2", "content": "三年级语文", "learnTime": "23:59", "tip": "0"}]""")
        // 23:58 less 5 minutes, and 23:59, today; a time already past sets no alarm.
        fun due() = listOf(53, 59).count { minute ->
            System.currentTimeMillis() <= Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        }
        // The due count is taken before opening and again later. A reminder time can pass while
        // the test runs, so the two counts bound the expected number of alarms.
        val dueAtStart = due()
        val activity = openHome().get()
        assertEquals(SettingPwdActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        idleWhileTimePasses { shown<BaseMsgDialog>() != null }
        val prompt = shown<BaseMsgDialog>()!!
        assertEquals("温馨提示", prompt.titleView.text.toString())
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        // Waits until the reminder list was requested and at least as many alarms have been set as
        // are still due.
        idleUntil { app.sent("tip/today/list").isNotEmpty() && alarms.scheduledAlarms.size >= due() }
        app.awaitAnswers()
        // The alarm count must lie between the due count now and the due count at start, which
        // tolerates a reminder time passing mid-test.
        assertTrue(alarms.scheduledAlarms.size in due()..dueAtStart)
    }

    /** The dialog of type [T] showing now. */
    private inline fun <reified T : android.app.Dialog> shown() = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    /**
     * The five bottom-navigation items in order, matched to tab_01 through tab_05 in the served
     * settings.
     */
    private val tabs = listOf(R.id.menu_one, R.id.menu_two, R.id.menu_thr, R.id.menu_for, R.id.menu_fiv)

    /** Opens Home until its tab setting has selected a tab; answers the visible tabs, the selected one and the fragment shown. */
    private fun tabsOf(): Triple<List<Int>, Int, Class<*>> {
        val activity = openHome().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // Waits until the selection has left menu_one, which is taken as the sign that the tab
        // setting was applied.
        idleWhileTimePasses { nav.selectedItemId != R.id.menu_one }
        // Answers the visible items, the selected item and the class of Home's current fragment.
        return Triple(tabs.filter { nav.menu.findItem(it).isVisible }, nav.selectedItemId, activity.currentFragment.javaClass)
    }

    @Test
    fun theTabsShownAndSelectedFollowTheSettingOfTheMainOrTheSubAccount() {
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        app.server.serve("/boot-app/api/v2/app/fzdUser/getUserCustomMenu", """{
            "userCustomMenu": [{"tabId": "tab_01", "value": 0}, {"tabId": "tab_02", "value": 2}, {"tabId": "tab_03", "value": 1},
                               {"tabId": "tab_04", "value": 0}, {"tabId": "tab_05", "value": 2}],
            "userCustomMenuChild": [{"tabId": "tab_01", "value": 0}, {"tabId": "tab_02", "value": 1}, {"tabId": "tab_03", "value": 0},
                                    {"tabId": "tab_04", "value": 2}, {"tabId": "tab_05", "value": 2}]}""")
        // In the main list, tab_01 and tab_04 have value 0 and are hidden, and tab_03 has value 1
        // and is selected. The value-2 tabs only show. The selected menu_thr shows
        // ExerciseHomeFragment.
        assertEquals(Triple(listOf(R.id.menu_two, R.id.menu_thr, R.id.menu_fiv), R.id.menu_thr, ExerciseHomeFragment::class.java), tabsOf())
        // toSub switches the login model to the sub-account, whose userCustomMenuChild list then
        // applies. There, tab_02 has value 1 and is selected, and tab_01 and tab_03 are hidden.
        LoginUtil.getLoginModel().toSub()
        assertEquals(Triple(listOf(R.id.menu_two, R.id.menu_for, R.id.menu_fiv), R.id.menu_two, LearnFragment::class.java), tabsOf())
    }

    @Test
    fun withNoTabSettingOnlyMineShowsAndLearnTooForASubAccount() {
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        // data null is served as having no tab setting at all.
        app.server.serve("/boot-app/api/v2/app/fzdUser/getUserCustomMenu", """{"code": 200, "msg": "success", "data": null}""")
        assertEquals(Triple(listOf(R.id.menu_fiv), R.id.menu_fiv, UserCenterFragment::class.java), tabsOf())
        LoginUtil.getLoginModel().toSub()
        // With no setting, a sub-account also gets Learn, which is selected.
        assertEquals(Triple(listOf(R.id.menu_two, R.id.menu_fiv), R.id.menu_two, LearnFragment::class.java), tabsOf())
    }
    @Test
    fun anExpiredTokenLogsOutToLoginAndBackTwiceWithinASecondLeavesHome() {
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        // The index answer's code 406 is what starts the expired-token path in this test.
        app.server.serve("/boot-app/api/v2/app/appIndex/index", """{"code": 406, "msg": "登录已过期", "data": null}""")
        val controller = openHome()
        val home = controller.get()
        idleWhileTimePasses { shadowOf(home).peekNextStartedActivity() != null }
        val expired = shadowOf(home).nextStartedActivity
        // The logout intent comes back to Home carrying index action_token; newIntent delivers it
        // to the same activity.
        assertEquals(R.id.action_token, expired.getIntExtra("index", 0))
        controller.newIntent(expired)
        shadowOf(getMainLooper()).idle()
        // The stored token is reset to the text nil.
        assertEquals("nil", GlobalContext.get().koin.get<TokenModel>().authToken)
        val notice = home.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single().dialog!!
        notice.findViewById<View>(R.id.ok_button).tap()
        // Confirming the notice opens the login screen and finishes Home.
        assertEquals(LoginActivity_New::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)

        val other = openHome().get()
        // Sends a full back press, key down then key up.
        val back = { other.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); other.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) }
        back()
        // The first back only shows the press-again toast.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(other.isFinishing)
        // A SecurityManager that throws on exit turns an exit during the second back press into a
        // SecurityException, caught below, so the test JVM keeps running. Every other permission
        // check is allowed.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            back()
        } catch (e: SecurityException) {
        } finally {
            // The manager is removed in finally, so later tests run without it.
            System.setSecurityManager(null)
        }
        assertTrue(other.isFinishing)
    }

    @Test
    fun aUserWhoseCancellationIsUnderWayIsTakenToItsDaysAndHomeCloses() {
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        // Serves a user detail with status 3 and 15 days until cancellation.
        app.server.serve("/boot-app/api/v2/app/fzdUser/findUserDetailById",
            """{"id": "user-1", "phone": "13800000000", "nickname": "小明", "havePassword": 1, "status": 3, "howManyDaysToCancelUser": 15}""")
        val home = openHome().get()
        val started = mutableListOf<Intent>()
        // Drains every started intent into started on each pass, since Home may start others
        // before the cancellation screen. generateSequence stops at the first null.
        idleUntil { generateSequence { shadowOf(home).nextStartedActivity }.forEach { started += it }; started.any { it.component?.className == DestroyAccountActivity::class.java.name } }
        assertTrue(home.isFinishing)
        // The recorded intent is replayed to open the cancellation screen itself.
        val cancelling = Robolectric.buildActivity(DestroyAccountActivity::class.java, started.single { it.component?.className == DestroyAccountActivity::class.java.name }).setup().get()
        val days = { cancelling.findViewById<TextView>(R.id.tv_del_day) }
        idleUntil { days()?.isShown == true }
        // The shown days text must contain the served 15; the text itself is the failure message.
        assertTrue(days()!!.text.toString(), days()!!.isShown && days()!!.text.contains("15"))
    }

    @Test
    fun aKoubeiAgreementToShowWaitsInHomesDialogsAndItsAgreeButtonSendsTheAgreement() {
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        app.server.serve("/boot-app/api/v2/app/fzdUser/parentCircle",
            """{"id": "kb1", "isShow": "1", "isTimeOut": 0, "readTime": 0, "title": "家长口碑协议", "content": "<p>同意后可参加口碑活动。</p>"}""")
        openHome()
        // Waits for the agreement to be requested, then for the other answers, since the dialog
        // joins Home's queue of start-up dialogs.
        idleUntil { app.sent("fzdUser/parentCircle").isNotEmpty() }
        app.awaitAnswers()
        idleWhileTimePasses { shown<KoubeiAgreementDialog>() != null }
        val agreement = shown<KoubeiAgreementDialog>()!!
        // the phone gives the focus to the window it shows, which starts the agreement's reading time
        Shadow.extract<ShadowViewRootImpl>(agreement.window!!.decorView.parent).callWindowFocusChanged(true)
        shadowOf(getMainLooper()).idle()
        assertEquals("家长口碑协议", agreement.findViewById<TextView>(R.id.tv_title).text.toString())
        // The agreement path now answers data null, which is what the agree tap's request
        // receives.
        app.server.serve("/boot-app/api/v2/app/fzdUser/parentCircle", """{"code": 200, "msg": "success", "data": null}""")
        agreement.findViewById<View>(R.id.tv_ok).tap()
        // Only POSTs to parentCircle count, which leaves out the request that loaded the
        // agreement.
        val agreed = { app.sent("fzdUser/parentCircle").filter { it.startsWith("POST") } }
        idleUntil { agreed().isNotEmpty() && ShadowToast.getTextOfLatestToast() == "已同意口碑协议" }
        // The agreement's id kb1 goes in the POST body, and single() requires one agree request.
        assertTrue(agreed().single().contains("\"id\":\"kb1\""))
        assertEquals("已同意口碑协议", ShadowToast.getTextOfLatestToast())
    }
}
