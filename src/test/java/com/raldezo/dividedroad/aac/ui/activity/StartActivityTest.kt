package com.raldezo.dividedroad.aac.ui.activity

import android.os.Looper.getMainLooper
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.mvvm.ui.login.LoginActivity_New
import com.raldezo.dividedroad.server.LocalServer
import com.raldezo.dividedroad.utils.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher as the app starts it: the privacy choice, the boot pages of the server, then login or home. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val server = LocalServer().start()

    @Before
    fun pointTheHostsAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesUtils.getInstance(app).preferences
        prefs.edit().putString("HOST_TAG", server.url).putString("HOST_PLATFORM_TAG", server.url).commit()
        AppConfig.load(app, prefs)
    }

    @After
    fun stopServer() = server.stop()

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
        activity.onClick(null)
        assertEquals(LoginActivity_New::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withATokenTheStartGoesOnToHome() {
        PreferenceUtil.putInt("privacy_Policy_is_agreen", 1)
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).putString("token", "abc")
        val activity = launch()
        activity.navigateToNext()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFirstRunAsksForPrivacyAndDecliningClosesTheApp() {
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tv_no_agreen)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
