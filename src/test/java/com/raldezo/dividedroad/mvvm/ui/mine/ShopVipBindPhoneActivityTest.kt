/*
 * Checks the phone change for a shop-VIP account, which runs on one activity in two page types
 * chosen by the pageType extra. The check page shows the stored phone locked, sends an SMS for it,
 * posts the old-phone check with the typed code, and then finishes and starts the bind page. The
 * bind page sends the new phone, shows a toast and writes the new phone into the shared
 * LoginModel. A second test makes the server refuse the code and expects the screen to stay open
 * with no loading dialog still showing.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.ui.mine.ShopVipBindPhoneActivity.BindPhonePageType
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.findText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings → phone, for a shop-VIP account: the old phone is checked by SMS, then the new one is bound. */
@RunWith(RobolectricTestRunner::class)
class ShopVipBindPhoneActivityTest {
    @get:Rule
    val app = AppServer()

    /**
     * Builds the activity the way another screen would start it, with the page type as a
     * serializable extra.
     */
    private fun open(type: BindPhonePageType) = Robolectric.buildActivity(
        ShopVipBindPhoneActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ShopVipBindPhoneActivity::class.java).putExtra("pageType", type)
    ).setup().get()

    @Test
    fun theOldPhoneIsCheckedThenTheNewOneIsBound() {
        // The LoginModel from Koin is the state both pages read and the bind page writes. It is
        // set before the activity is built so the check page starts with this phone.
        val login = GlobalContext.get().koin.get<LoginModel>().apply { isShopVip = true; phone = "13800000000" }
        val check = open(BindPhonePageType.CHECK_OLD_PHONE)
        val phoneField = check.findViewById<EditText>(R.id.ametc)
        assertEquals("13800000000", phoneField.text.toString())
        // On the check page the old phone is shown but cannot be edited.
        assertFalse(phoneField.isEnabled)
        check.findViewById<View>(R.id.tv_send_sms).tap()
        // sendSms is matched with a leading slash so that other paths containing the same word are
        // not counted.
        idleUntil { app.sent("/sendSms").isNotEmpty() }
        // The SMS request must name InformationChange as its code type.
        assertTrue(app.sent("/sendSms").single().contains("\"code\":\"InformationChange\""))
        check.findViewById<EditText>(R.id.et_code).setText("1234")
        check.findViewById<View>(R.id.tv_ok).tap()
        // Finishing is the sign that the check answered, so the request body and the next intent
        // are read only after it.
        idleUntil { check.isFinishing }
        assertTrue(app.sent("checkShopOldPhone").single().contains("\"verificationCode\":\"1234\""))
        val next = shadowOf(check).nextStartedActivity
        // The started page must be the bind page, passed through the same pageType extra that open
        // uses.
        assertEquals(BindPhonePageType.BIND_NEW_PHONE, next.getSerializableExtra("pageType"))

        // The bind page is built directly, since Robolectric does not launch the intent captured
        // above.
        val bind = open(BindPhonePageType.BIND_NEW_PHONE)
        bind.findViewById<EditText>(R.id.ametc).setText("13900000000")
        bind.findViewById<EditText>(R.id.et_code).setText("5678")
        bind.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { bind.isFinishing }
        assertTrue(app.sent("shopVipBindPhone").single().contains("\"phone\":\"13900000000\""))
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast().toString())
        // The bind page is expected to write the new phone back into the same LoginModel read at
        // the start.
        assertEquals("13900000000", login.phone)
    }

    @Test
    fun aRefusedCodeLeavesTheScreenOpenWithoutTheLoadingSpinner() {
        GlobalContext.get().koin.get<LoginModel>().apply { isShopVip = true; phone = "13800000000" }
        // A body with code 500 stands for the refused verification code.
        app.server.serve("/boot-app/api/v2/app/fzdUser/checkShopOldPhone", """{"code": 500, "msg": "验证码错误"}""")
        val check = open(BindPhonePageType.CHECK_OLD_PHONE)
        check.findViewById<EditText>(R.id.et_code).setText("0000")
        check.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { app.sent("checkShopOldPhone").isNotEmpty() }
        // Waits for the refusal to be handled before checking that the screen is still open and
        // the loading dialog is gone.
        app.awaitAnswers()
        assertFalse(check.isFinishing)
        // Any dialog still showing the loading text would mean the spinner was left up after the
        // failure.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.window!!.decorView.findText(check.getString(R.string.loading)) != null })
    }
}
