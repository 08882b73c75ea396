package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.os.Looper.getMainLooper
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.mvvm.ui.mine.fragment.SetNewPWDFragment
import com.raldezo.dividedroad.mvvm.ui.mine.fragment.UpdatePWDFragment
import com.raldezo.dividedroad.server.LocalServer
import com.raldezo.dividedroad.testing.ShadowMMKV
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
import org.robolectric.annotation.Config

/** Changing the password from Mine: the old password is checked, then the new-password step opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class UpdatePWDActivityTest {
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
    fun aCorrectOldPasswordOpensTheNewPasswordStep() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdatePWDActivity::class.java)
            .putExtra("phone", "13800000000").putExtra("isFirstSetPwd", true)
        val activity = Robolectric.buildActivity(UpdatePWDActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        val oldStep = activity.supportFragmentManager.fragments.filterIsInstance<UpdatePWDFragment>().single()
        oldStep.binding.edtOldPwd.setText("abc123")
        assertTrue(oldStep.binding.tvNext.isEnabled)
        oldStep.binding.tvNext.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is SetNewPWDFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is SetNewPWDFragment })
        assertEquals("rv-8f3a21", activity.viewModel.randomValue)
    }
}
