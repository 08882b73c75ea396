/*
 * Walks through the password reset from the login screen into ForgetPWDActivity and on to
 * SetNewPWDFragment, and through the first-password screen SettingPwdActivity. Results are checked
 * against the requests the AppServer rule records. Each reset test marks the privacy version as
 * agreed, switches the login screen to password mode and taps forgot-password. It then builds the
 * reset screen from the intent the login screen started. The SMS step is awaited through the
 * recorded appSendSms request, and the new-password step through the fragment that appears after
 * checkSms.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.ui.login.fragment.SetNewPWDFragment
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A forgotten password is reset by SMS from the login screen; a first password is set from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ForgetPWDActivityTest {
    @get:Rule
    val app = AppServer(null)

    @Test
    fun aForgottenPasswordIsResetBySmsWithAStrongNewPasswordOnly() {
        // Marks privacy version 1 as already agreed before the login screen is built.
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        val login = Robolectric.buildActivity(LoginActivity_New::class.java).setup().get()
        login.findViewById<View>(R.id.tv_password).tap()
        login.binding!!.accountEdit.setText("13800000000")
        login.findViewById<View>(R.id.tv_forget_password).tap()
        // Built from the intent the login screen started, which carries the phone typed there into
        // edt_phone.
        val reset = Robolectric.buildActivity(ForgetPWDActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals("13800000000", reset.findViewById<EditText>(R.id.edt_phone).text.toString())
        reset.findViewById<View>(R.id.tv_get_code).tap()
        idleUntil { app.sent("appSendSms").isNotEmpty() }
        val next = reset.findViewById<View>(R.id.tv_next)
        // Next is disabled before any code is typed.
        assertFalse(next.isEnabled)
        reset.findViewById<EditText>(R.id.edt_code).setText("5678")
        next.tap()
        idleUntil { reset.supportFragmentManager.fragments.any { it is SetNewPWDFragment } }
        // checkSms must have been sent exactly once and must carry the typed code.
        assertTrue(app.sent("checkSms").single().contains("5678"))
        val (pwd1, pwd2) = listOf(R.id.edt_pwd1, R.id.edt_pwd2).map { reset.findViewById<EditText>(it) }
        val submit = reset.findViewById<View>(R.id.tv_submit)
        val rule = reset.findViewById<TextView>(R.id.pwd_hit_text)
        // Eight lowercase letters match in both fields, yet they are refused: submit stays
        // disabled and the hint names the kinds of character.
        pwd1.setText("abcdefgh"); pwd1.tap(); pwd2.setText("abcdefgh"); pwd2.tap()
        assertFalse(submit.isEnabled)
        assertTrue(rule.text.contains("数字、小写字母、大写字母、特殊字符"))
        // The hint's exact colour is pinned as an ARGB value. The literal is a Long in Kotlin, and
        // toInt keeps its bits as the negative Int that currentTextColor returns.
        assertEquals(0xFFFF6767.toInt(), rule.currentTextColor)
        // Abc12345 has digits, lowercase and uppercase letters but no special character, and it is
        // accepted. Three of the four kinds named in the hint are therefore enough.
        pwd1.setText("Abc12345"); pwd1.tap(); pwd2.setText("Abc12345"); pwd2.tap()
        assertTrue(submit.isEnabled)
        submit.tap()
        // Finishing marks the end of the submit; the updatePassword request is then read once.
        idleUntil { reset.isFinishing }
        assertTrue(app.sent("fzdUser/updatePassword").single().contains("Abc12345"))
    }

    @Test
    fun aConfirmationTypedFirstLetsTheMatchingNewPasswordBeSubmitted() {
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        val login = Robolectric.buildActivity(LoginActivity_New::class.java).setup().get()
        login.findViewById<View>(R.id.tv_password).tap()
        login.binding!!.accountEdit.setText("13800000000")
        login.findViewById<View>(R.id.tv_forget_password).tap()
        val reset = Robolectric.buildActivity(ForgetPWDActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        reset.findViewById<View>(R.id.tv_get_code).tap()
        idleUntil { app.sent("appSendSms").isNotEmpty() }
        reset.findViewById<EditText>(R.id.edt_code).setText("5678")
        reset.findViewById<View>(R.id.tv_next).tap()
        idleUntil { reset.supportFragmentManager.fragments.any { it is SetNewPWDFragment } }
        val (pwd1, pwd2) = listOf(R.id.edt_pwd1, R.id.edt_pwd2).map { reset.findViewById<EditText>(it) }
        val submit = reset.findViewById<View>(R.id.tv_submit)
        pwd2.setText("Abc12345"); pwd2.tap(); pwd1.setText("Abc12345"); pwd1.tap()
        assertTrue(submit.isEnabled)
        submit.tap()
        idleUntil { reset.isFinishing }
        assertTrue(app.sent("fzdUser/updatePassword").single().contains("Abc12345"))
    }

    @Test
    fun theBackArrowOfForgetPasswordClosesIt() {
        getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
        val login = Robolectric.buildActivity(LoginActivity_New::class.java).setup().get()
        login.findViewById<View>(R.id.tv_password).tap()
        login.findViewById<View>(R.id.tv_forget_password).tap()
        val reset = Robolectric.buildActivity(ForgetPWDActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals("登录密码", reset.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The back arrow is found by type, as the one ImageButton among the toolbar's direct
        // children.
        val bar = reset.findViewById<Toolbar>(R.id.toolbar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageButton>().single().tap()
        assertTrue(reset.isFinishing)
    }

    @Test
    fun aFirstPasswordIsSetForTheAccount() {
        // Sets the account and randomValue on the LoginModel that Koin hands out before the screen
        // starts. The request below is expected to name that account.
        GlobalContext.get().koin.get<LoginModel>().apply { account = "13800000000"; randomValue = "rv-1" }
        val activity = Robolectric.buildActivity(SettingPwdActivity::class.java).setup().get()
        activity.binding.etPwd.setText("Abc12345")
        activity.binding.etPwd1.setText("Abc12345")
        activity.binding.tvSure.tap()
        idleUntil { activity.isFinishing }
        assertTrue(app.sent("fzdUser/updatePassword").single().contains("13800000000"))
        // The screen reports RESULT_OK as it finishes after the update.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
