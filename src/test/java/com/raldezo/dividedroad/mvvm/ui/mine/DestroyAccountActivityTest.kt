/*
 * Opens DestroyAccountActivity with the extras Settings passes: the phone, whether a cancellation
 * is already under way, and the days left. In the plain state, the SMS code is sent and checked, a
 * cancellation starts, and confirming it leads to StartActivity. In the under-way state, the
 * cancellation can be revoked, survives a rotation, or ends when the account is switched. Login
 * state is read both from the TokenModel Koin hands out and from the token in shared preferences;
 * the tests expect abc in both unless the account is switched.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.StartActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings → cancel the account: an SMS check starts the cancellation, which can then be confirmed or revoked. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class DestroyAccountActivityTest {
    @get:Rule
    val app = AppServer()

    /** As Settings opens it, for an account that is [cancelling] already or not. */
    private fun open(cancelling: Boolean, days: Int) = Robolectric.buildActivity(
        DestroyAccountActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DestroyAccountActivity::class.java)
            .putExtra("phone", "13800000000").putExtra("isDestroyIng", cancelling).putExtra("delDays", days)
    ).setup().get()

    @Test
    fun theSmsCodeStartsTheCancellationAndItCanBeConfirmed() {
        val screen = open(cancelling = false, days = 0)
        assertEquals("13800000000", screen.findViewById<TextView>(R.id.tv_account).text.toString())
        screen.findViewById<View>(R.id.tv_get_code).tap()
        idleUntil { app.sent("appSendSms").isNotEmpty() }
        // The SMS is requested with the code name CancelAccount.
        assertTrue(app.sent("appSendSms").single().contains("\"code\":\"CancelAccount\""))
        screen.findViewById<EditText>(R.id.edt_code).setText("1234")
        screen.findViewById<View>(R.id.tv_submit).tap()
        // Waits until a tv_del_day view can be found, which comes with the switch to the under-way
        // state.
        idleUntil { screen.findViewById<TextView>(R.id.tv_del_day) != null }
        assertTrue(app.sent("checkSms").single().contains("\"verificationCode\":\"1234\""))
        // Exactly one confirm call starts the cancellation.
        assertEquals(1, app.sent("fzdUser/cancelUser/confirm").size)
        // The 6 shown is not the delDays of 0 the screen was opened with.
        assertEquals("6", screen.findViewById<TextView>(R.id.tv_del_day).text.toString())

        screen.findViewById<View>(R.id.tv_destroy).tap()
        shownDialogWith(R.id.tv_sure)!!.findViewById<View>(R.id.tv_sure).tap()
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The path fragment also matches the earlier cancelUser/confirm request, so each recorded
        // request line is split and its path must end in /cancelUser itself.
        assertTrue(app.sent("fzdUser/cancelUser").any { it.split(' ')[1].endsWith("/cancelUser") })
        assertEquals(StartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCancellationUnderWayCanBeRevokedAndTheUserStaysLoggedIn() {
        val screen = open(cancelling = true, days = 5)
        // With cancelling set, the days left show at once from the delDays extra.
        assertEquals("5", screen.findViewById<TextView>(R.id.tv_del_day).text.toString())
        screen.findViewById<View>(R.id.tv_destroy_cancel).tap()
        idleUntil { screen.isFinishing }
        assertEquals(1, app.sent("fzdUser/cancelUser/revocation").size)
        assertTrue(screen.isFinishing)
        // Revoking leaves the token in place.
        assertEquals("abc", GlobalContext.get().koin.get<TokenModel>().authToken)
    }

    @Test
    fun turningThePhoneWhileTheCancellationIsUnderWayKeepsTheLogin() {
        // setup is kept as the controller, not unwrapped with get, because configurationChange is
        // called on it.
        val screen = Robolectric.buildActivity(
            DestroyAccountActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DestroyAccountActivity::class.java)
                .putExtra("phone", "13800000000").putExtra("isDestroyIng", true).putExtra("delDays", 5)
        ).setup()
        // The new qualifiers turn the device to landscape; configurationChange applies them and
        // get returns the activity that results.
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land")
        val turned = screen.configurationChange().get()
        shadowOf(getMainLooper()).idle()
        // The day count must still show after the change, and neither the token in Koin nor the
        // stored one may be cleared.
        assertEquals("5", turned.findViewById<TextView>(R.id.tv_del_day).text.toString())
        assertEquals("abc", GlobalContext.get().koin.get<TokenModel>().authToken)
        val prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).preferences
        assertEquals("abc", prefs.getString("token", null))
    }

    @Test
    fun switchingAccountWhileTheCancellationIsUnderWayLogsOut() {
        val screen = open(cancelling = true, days = 5)
        screen.findViewById<View>(R.id.tv_change_account).tap()
        // a token that is gone reads "nil"
        assertEquals("nil", GlobalContext.get().koin.get<TokenModel>().authToken)
        val prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).preferences
        // The stored token is removed, not just replaced.
        assertNull(prefs.getString("token", null))
        assertEquals(StartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
