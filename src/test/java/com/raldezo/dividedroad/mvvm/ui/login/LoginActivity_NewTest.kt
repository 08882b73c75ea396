/*
 * Drives LoginActivity_New one mode at a time. launch taps a mode entry and fills the account and
 * password fields. logInGoesHome ticks the agreement, taps login and expects HomeActivity to be
 * started. Results are read from three places: the requests the AppServer rule records, the token
 * in the app's shared preferences, and the remembered login that MMKV, shadowed by ShadowMMKV,
 * keeps as JSON.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.content.pm.PackageInfo
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.databinding.ActivityLoginNewBinding
import com.raldezo.dividedroad.mvvm.entity.LoginInfo
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The login screen: phone and code, phone and password, sub-account, shop VIP, QQ and WeChat, behind the agreement box. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class LoginActivity_NewTest {
    @get:Rule
    val app = AppServer(null)
    /**
     * A getter, so each read asks SharedPreferencesUtils afresh instead of holding one preferences
     * object.
     */
    private val prefs get() = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).preferences

    @Before
    fun agreedToThePrivacyVersion() {
        // The user has already agreed to the current privacy version ("1", as the server answers).
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
    }

    /**
     * mode is the view id of the mode entry to tap, such as R.id.tv_password or R.id.tv_sms. In
     * SMS mode the password field takes the code.
     */
    private fun launch(mode: Int, account: String, password: String): Pair<LoginActivity_New, ActivityLoginNewBinding> {
        val activity = Robolectric.buildActivity(LoginActivity_New::class.java).setup().get()
        activity.findViewById<View>(mode).tap()
        val binding = activity.binding!!
        binding.accountEdit.setText(account)
        binding.passwordEdit.setText(password)
        return activity to binding
    }

    /**
     * The tick comes first: without it login stops at the agreement hint, as the tests below show.
     */
    private fun logInGoesHome(activity: LoginActivity_New) {
        activity.binding!!.agreeCheckBox.isChecked = true
        activity.findViewById<View>(R.id.tv_login).tap()
        // Waits until any activity has been started, then takes it off the queue and checks it is
        // Home.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun phoneAndPasswordLogInStoreTheTokenAndGoHome() {
        val (activity, _) = launch(R.id.tv_password, "13800000000", "secret123")
        logInGoesHome(activity)
        // The token from the login answer is stored under the key token.
        assertEquals("sample-token-1", prefs.getString("token", null))
    }

    @Test
    fun phoneAndSmsCodeSendTheCodeThenLogInAndAreRemembered() {
        val (activity, binding) = launch(R.id.tv_sms, "13800000000", "")
        // the agreement is unticked in this mode; under the title stands the code login's subtitle, and the
        // agreement's hint shows by the box only once 登录 is tapped without the tick
        val agreeHint = activity.findViewById<TextView>(R.id.tv_agree_hint)
        assertTrue(!binding.agreeCheckBox.isChecked && !agreeHint.isShown && binding.subtitleText.isShown)
        activity.findViewById<View>(R.id.tv_get_code).tap()
        idleUntil { app.sent("appSendSms").isNotEmpty() }
        // The code request must carry the phone typed by launch.
        assertTrue(app.sent("appSendSms").single().contains("13800000000"))
        // the countdown stands on 获取验证码, which waits; the other entries keep their words
        val getCode = activity.findViewById<TextView>(R.id.tv_get_code)
        idleUntil { getCode.text.startsWith("重新发送(") }
        // Only the prefix is checked, since the number in the countdown changes with time; the
        // button is disabled while it runs.
        assertTrue(getCode.text.toString(), getCode.text.startsWith("重新发送(") && !getCode.isEnabled)
        assertEquals("店铺VIP登录", activity.findViewById<TextView>(R.id.tv_shop_vip).text.toString())
        assertEquals("子账号登录", activity.findViewById<TextView>(R.id.tv_sub_login).text.toString())
        binding.passwordEdit.setText("123456")
        activity.findViewById<View>(R.id.tv_login).tap()
        // This first tap is made without the tick, so only the hint appears.
        assertTrue(agreeHint.isShown)
        assertEquals("请阅读并勾选《用户协议》和《隐私政策》", agreeHint.text.toString())
        logInGoesHome(activity)
        // single also proves that the earlier unticked tap sent no login request.
        assertTrue(app.sent("auth/login").single().contains("123456"))
        val remembered = Gson().fromJson(getDefaultMMKV().decodeString("data_cache_account_password"), LoginInfo::class.java)
        assertEquals("13800000000", remembered.account)
    }

    @Test
    fun subAccountAndShopVipLogInThroughTheirOwnCalls() {
        // Sub-account login goes through findSubUserInfoByAccount and stores its own token; shop
        // VIP goes through loginByPassword. Each check counts only its own path.
        logInGoesHome(launch(R.id.tv_sub_login, "xm2015", "pw2015").first)
        assertTrue(app.sent("fzdUser/findSubUserInfoByAccount").single().contains("xm2015"))
        assertEquals("sub-token-2015", prefs.getString("token", null))
        logInGoesHome(launch(R.id.tv_shop_vip, "shop88", "pw88").first)
        assertTrue(app.sent("fzdUser/loginByPassword").single().contains("shop88"))
    }

    @Test
    fun qqSignInAnswersCancelledAndWeChatNeedsItsApp() {
        // The QQ package is installed and WeChat's is not, which leads to the two different toasts
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        val activity = Robolectric.buildActivity(LoginActivity_New::class.java).setup().get()
        activity.binding!!.agreeCheckBox.isChecked = true
        activity.findViewById<View>(R.id.tv_qq).tap()
        // Runs the work posted by the tap so the toast exists before it is read.
        shadowOf(getMainLooper()).idle()
        assertEquals("QQ授权取消", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.tv_wechat).tap()
        shadowOf(getMainLooper()).idle()
        assertEquals("您还未安装微信的用户端哦~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachLoginButtonStopsWithoutTheAgreementTick() {
        val (activity, binding) = launch(R.id.tv_password, "13800000000", "secret123")
        assertTrue(!binding.errorText.isShown)
        for (button in listOf(R.id.tv_login, R.id.tv_qq, R.id.tv_wechat)) {
            binding.agreeCheckBox.isChecked = true
            // Ticking then unticking puts the hint back to GONE before each button, so each tap
            // must show it anew rather than leave the previous tap's hint standing.
            binding.agreeCheckBox.isChecked = false
            assertEquals(View.GONE, binding.errorText.visibility)
            val tapped = activity.findViewById<View>(button)
            // The button must be visible and enabled, so a missing hint cannot come from tapping a
            // dead view.
            assertTrue(tapped.isShown && tapped.isEnabled)
            tapped.tap()
            shadowOf(getMainLooper()).idle()
            // the hint says why
            assertTrue(binding.errorText.isShown && binding.errorText.height > 0)
            assertEquals("请阅读并勾选《用户协议》和《隐私政策》", binding.errorText.text.toString())
        }
        // Waits briefly and idles again so that work posted by the taps has run before the checks
        // that nothing happened.
        Thread.sleep(200)
        shadowOf(getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        // Both casings are checked, so no login path is missed whichever way it is spelled.
        assertTrue(app.sent("login").isEmpty() && app.sent("Login").isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(prefs.getString("token", null))
    }

    @Test
    fun aRememberedLoginFillsTheFieldsForThirtyDaysOnly() {
        fun accountShownAfter(daysAgo: Int): String {
            // The day count is multiplied as a Long: 31 × 86400000 is 2678400000, which is past
            // Int's maximum of 2147483647 and would overflow as an Int.
            getDefaultMMKV().encode("data_cache_account_password", Gson().toJson(LoginInfo("13800000000", "secret123",
                LoginType.PASSWORD, Date(System.currentTimeMillis() - daysAgo * 86400000L))))
            val activity = Robolectric.buildActivity(LoginActivity_New::class.java).setup().get()
            activity.findViewById<View>(R.id.tv_password).tap()
            return activity.binding!!.accountEdit.text.toString()
        }
        // 29 days lies inside the 30-day window and fills the account; 31 days lies outside it and
        // leaves the field empty.
        assertEquals("13800000000", accountShownAfter(29))
        assertEquals("", accountShownAfter(31))
        // The stale entry is removed from MMKV, not just ignored.
        assertNull(getDefaultMMKV().decodeString("data_cache_account_password"))
    }
}
