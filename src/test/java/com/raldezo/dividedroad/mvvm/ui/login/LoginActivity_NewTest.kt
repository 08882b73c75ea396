package com.raldezo.dividedroad.mvvm.ui.login

import android.os.Looper.getMainLooper
import android.view.View
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.databinding.ActivityLoginNewBinding
import com.raldezo.dividedroad.server.LocalServer
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.raldezo.dividedroad.testing.ShadowMMKV

/** The login screen: phone and password against the server stand-in, behind the agreement box. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class LoginActivity_NewTest {
    private val server = LocalServer().start()
    private val prefs get() = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).preferences

    @Before
    fun pointTheHostsAtTheServer() {
        prefs.edit().putString("HOST_TAG", server.url).putString("HOST_PLATFORM_TAG", server.url).commit()
        AppConfig.load(RuntimeEnvironment.getApplication(), prefs)
        // The user has already agreed to the current privacy version ("1", as the server answers).
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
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

    private fun launchInPasswordMode(): Pair<LoginActivity_New, ActivityLoginNewBinding> {
        val activity = Robolectric.buildActivity(LoginActivity_New::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_password).performClick()
        val binding = activity.binding!!
        binding.accountEdit.setText("13800000000")
        binding.passwordEdit.setText("secret123")
        return activity to binding
    }

    @Test
    fun phoneAndPasswordLogInStoreTheTokenAndGoHome() {
        val (activity, binding) = launchInPasswordMode()
        binding.agreeCheckBox.isChecked = true
        activity.findViewById<View>(R.id.tv_login).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("sample-token-1", prefs.getString("token", null))
    }

    @Test
    fun withoutTheAgreementTickNothingIsSentAndTheHintShows() {
        val (activity, binding) = launchInPasswordMode()
        activity.findViewById<View>(R.id.tv_login).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.errorText.visibility)
        Thread.sleep(200)
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(prefs.getString("token", null))
    }
}
