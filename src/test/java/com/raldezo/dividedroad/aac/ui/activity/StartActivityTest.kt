package com.raldezo.dividedroad.aac.ui.activity

import android.os.Looper.getMainLooper
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.mvvm.ui.login.LoginActivity_New
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.utils.PreferenceUtil
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseHomeFragment
import com.raldezo.dividedroad.mvvm.ui.home.HomePageFragment_3_0_0
import com.raldezo.dividedroad.mvvm.ui.learn.fragment.LearnFragment
import com.raldezo.dividedroad.mvvm.ui.mine.UserCenterFragment
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.shownDialogWith
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher as the app starts it: the privacy choice, the boot pages of the server, then login or home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class StartActivityTest {
    // no user logged in
    @get:Rule val app = AppServer(token = null)

    private fun launch(): StartActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun agreedPrivacyLoadsTheBootPagesAndATapGoesOnToLoginWithoutAToken() {
        PreferenceUtil.putInt("privacy_Policy_is_agreen", 1)
        val activity = launch()
        idleUntil { activity.viewModel.model?.items != null }
        assertEquals(1, activity.viewModel.model!!.getDataCount())
        activity.findViewById<View>(R.id.content_frame).tap()
        assertEquals(LoginActivity_New::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withATokenTheStartGoesOnToHome() {
        PreferenceUtil.putInt("privacy_Policy_is_agreen", 1)
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).putString("token", "abc")
        val activity = launch()
        idleUntil { activity.viewModel.model?.items != null }
        activity.navigateToNext()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewUserAgreesLogsInWithAPasswordAndTapsThroughTheTabsOfHome() {
        getDefaultMMKV().removeValueForKey("data_cache_privacy_policy_version")
        val start = launch()
        shownDialogWith(R.id.tv_agreen)!!.findViewById<View>(R.id.tv_agreen)!!.tap()
        idleUntil { start.viewModel.model?.items != null }
        start.findViewById<View>(R.id.content_frame).tap()
        val toLogin = shadowOf(start).nextStartedActivity
        assertEquals(LoginActivity_New::class.java.name, toLogin.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity_New::class.java, toLogin).setup().get()
        idleUntil { shownDialogWith(R.id.tv_agree) != null }
        shownDialogWith(R.id.tv_agree)!!.findViewById<View>(R.id.tv_agree)!!.tap()
        idleUntil { getDefaultMMKV().decodeString("data_cache_privacy_policy_version") == "1" }
        login.findViewById<View>(R.id.tv_password).tap()
        login.findViewById<EditText>(R.id.et_account).setText("13800000000")
        login.findViewById<EditText>(R.id.et_password).setText("secret123")
        login.findViewById<View>(R.id.cb_agree).tap()
        login.findViewById<View>(R.id.tv_login).tap()
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        val toHome = shadowOf(login).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, toHome.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        val nav = home.findViewById<BottomNavigationView>(R.id.nav_view)
        idleUntil { home.viewModel?.tabSettingEntity?.value != null }
        val tabs = mapOf(
            R.id.menu_one to HomePageFragment_3_0_0::class.java, R.id.menu_two to LearnFragment::class.java,
            R.id.menu_thr to ExerciseHomeFragment::class.java, R.id.menu_for to ParadiseFragment::class.java,
            R.id.menu_fiv to UserCenterFragment::class.java
        )
        assertTrue(home.currentFragment is HomePageFragment_3_0_0)
        for ((id, fragment) in tabs) {
            assertTrue(nav.menu.findItem(id).isVisible)
            nav.findViewById<View>(id).tap()
            shadowOf(getMainLooper()).idle()
            assertEquals(fragment, home.currentFragment.javaClass)
            assertTrue(home.currentFragment.isVisible)
        }
    }

    @Test
    fun theFirstRunAsksForPrivacyAndDecliningClosesTheApp() {
        val activity = launch()
        val dialog = shownDialogWith(R.id.tv_no_agreen)!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tv_no_agreen)!!.tap()
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
