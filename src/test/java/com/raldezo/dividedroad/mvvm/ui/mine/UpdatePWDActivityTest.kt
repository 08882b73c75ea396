/*
 * Checks the password change started from Mine, which runs as two fragments in one activity.
 * UpdatePWDFragment enables 下一步 once an old password is typed and checks it. On success the
 * activity keeps the server's random value in its view model and moves to SetNewPWDFragment. There
 * the new password, typed twice, is submitted in the updatePassword request.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.os.Looper.getMainLooper
import com.raldezo.dividedroad.mvvm.ui.mine.fragment.SetNewPWDFragment
import com.raldezo.dividedroad.mvvm.ui.mine.fragment.UpdatePWDFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Changing the password from Mine: the old password is checked, then the new one is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class UpdatePWDActivityTest {
    /**
     * AppServer is given a token string, so this test runs as a logged-in user with that token.
     */
    @get:Rule
    val app = AppServer("sample-token-1")

    @Test
    fun aCorrectOldPasswordLeadsToSendingTheNewOne() {
        // The phone and isFirstSetPwd extras are what the activity reads at start.
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdatePWDActivity::class.java)
            .putExtra("phone", "13800000000").putExtra("isFirstSetPwd", true)
        val activity = Robolectric.buildActivity(UpdatePWDActivity::class.java, intent).setup().get()
        // Lets the first fragment be added before it is looked up.
        shadowOf(getMainLooper()).idle()
        val oldStep = activity.supportFragmentManager.fragments.filterIsInstance<UpdatePWDFragment>().single()
        // The next button stays disabled while the old-password field is empty.
        assertFalse(oldStep.binding.tvNext.isEnabled)
        oldStep.binding.edtOldPwd.setText("abc123")
        assertTrue(oldStep.binding.tvNext.isEnabled)
        oldStep.binding.tvNext.tap()
        // The new-password step replaces the old one only after the server has accepted the old
        // password.
        idleUntil { activity.supportFragmentManager.fragments.any { it is SetNewPWDFragment } }
        // The server's random value from the check must be stored in the activity's view model, to
        // be used by the second step.
        assertEquals("rv-8f3a21", activity.viewModel.randomValue)
        val newStep = activity.supportFragmentManager.fragments.filterIsInstance<SetNewPWDFragment>().single()
        // Lets the new fragment finish its setup before its fields are filled.
        shadowOf(getMainLooper()).idle()
        newStep.binding.edtPwd1.setText("Abc12345")
        newStep.binding.edtPwd2.setText("Abc12345")
        newStep.binding.tvSubmit.tap()
        idleUntil { app.sent("fzdUser/updatePassword").isNotEmpty() }
        // The new password is expected to appear in the body as typed, not changed by the step.
        assertTrue(app.sent("fzdUser/updatePassword").single().contains("Abc12345"))
    }
}
