package com.raldezo.dividedroad.aac.ui.activity.user

import android.os.Looper.getMainLooper
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.server.LocalServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mine → sub-accounts: the children of the logged-in parent are listed, and adding one goes to the add screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SubAccountActivityTest {
    private val server = LocalServer().start()

    @Before
    fun pointTheHostsAtTheServerAndLogIn() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesUtils.getInstance(app).preferences
        prefs.edit().putString("HOST_TAG", server.url).putString("HOST_PLATFORM_TAG", server.url)
            .putString("token", "sample-token-1").commit()
        AppConfig.load(app, prefs)
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSubAccountsOfTheParentAreListed() {
        val activity = Robolectric.buildActivity(SubAccountActivity::class.java).setup().get()
        idleUntil { (activity.viewModel?.model?.getDataCount() ?: 0) > 0 }
        val items = activity.viewModel!!.model!!.items!!.map { (it as UserResponse).account }
        assertEquals(listOf("xm2015", "xh2017"), items)
    }

    @Test
    fun addingASubAccountOpensTheAddScreen() {
        val activity = Robolectric.buildActivity(SubAccountActivity::class.java).setup().get()
        activity.binding.addSubAccountText.performClick()
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SubAccountAddActivity::class.java.name, next.intent.component!!.className)
    }
}
