/*
 * Checks the shop-VIP password reset. The 确定 button stays disabled until both password fields are
 * filled. It sends the password together with its confirmation, and the screen finishes with a
 * success toast once the stubbed answer arrives.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import android.widget.EditText
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Settings → login password, for a shop-VIP account with a phone: a new password, entered twice. */
@RunWith(RobolectricTestRunner::class)
class ShopVipResetPWActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theNewPasswordIsSentOnceBothFieldsHoldIt() {
        // The answer is stubbed as a plain string; the toast at the end expects a different text,
        // with an added ！.
        app.server.serve("/boot-app/api/v2/app/fzdUser/updateShopVipPassword", "\"修改成功\"")
        val screen = Robolectric.buildActivity(ShopVipResetPWActivity::class.java).setup().get()
        val ok = screen.findViewById<View>(R.id.tv_ok)
        screen.findViewById<EditText>(R.id.et_pw).setText("abc123")
        // A single filled field is not enough to enable 确定.
        assertFalse(ok.isEnabled)
        screen.findViewById<EditText>(R.id.et_pw_confirm).setText("abc123")
        // With both fields holding the same text the button turns on at once, without idling.
        assertTrue(ok.isEnabled)
        ok.tap()
        idleUntil { screen.isFinishing }
        val sent = app.sent("updateShopVipPassword").single()
        // Both fields are expected in the body as separate keys; the body is the failure message.
        assertTrue(sent, sent.contains("\"password\":\"abc123\"") && sent.contains("\"confirmPassword\":\"abc123\""))
        // The toast text is expected to end with a full-width exclamation mark, unlike the stubbed
        // answer.
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast().toString())
    }
}
