/*
 * Walks the two-step phone change. The number on file is set on the Koin LoginModel before the
 * screen opens, then shown and sent an SMS code. Submit enables once a code is typed, and its
 * first tap sends the old number and code to updatePhone and reveals the new-number field. The
 * second pass sends the new number with a fresh code, after which the screen finishes.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.testing.AppServer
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

/** Settings → phone: the number on file is checked by SMS, then the new number is sent with its own code. */
@RunWith(RobolectricTestRunner::class)
class EdPhoneNumActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theOldNumberIsCheckedThenTheNewOneIsSent() {
        // The screen reads the number from this shared model, so it must be set before setup.
        GlobalContext.get().koin.get<LoginModel>().phone = "13800000000"
        val screen = Robolectric.buildActivity(EdPhoneNumActivity::class.java).setup().get()
        val code = screen.findViewById<EditText>(R.id.et_verification_code)
        val submit = screen.findViewById<TextView>(R.id.btn_submit)
        assertEquals("13800000000", screen.findViewById<TextView>(R.id.tv_phone).text.toString())
        screen.findViewById<View>(R.id.tv_verification).tap()
        // Waiting for the SMS button to disable gives the SMS request time to be recorded.
        idleUntil { !screen.findViewById<View>(R.id.tv_verification).isEnabled }
        assertTrue(app.sent("appSendSms").single().contains("13800000000"))
        assertFalse(submit.isEnabled) // no code yet
        code.setText("1234")
        idleUntil { submit.isEnabled }
        assertEquals("下一步", submit.text.toString())
        submit.tap()
        val newPhone = screen.findViewById<EditText>(R.id.et_phone)
        idleUntil { newPhone.visibility == View.VISIBLE }
        // The first step posts the old number with code 1234 as JSON.
        assertTrue(app.sent("fzdUser/updatePhone").single().let { it.contains("\"phone\":\"13800000000\"") && it.contains("\"verificationCode\":\"1234\"") })

        newPhone.setText("13900000000")
        // The same code field takes the new number's code.
        code.setText("5678")
        idleUntil { submit.isEnabled }
        submit.tap()
        idleUntil { screen.isFinishing }
        // last() because both steps post to the same updatePhone path.
        assertTrue(app.sent("fzdUser/updatePhone").last().contains("\"phone\":\"13900000000\""))
        assertTrue(screen.isFinishing)
    }
}
