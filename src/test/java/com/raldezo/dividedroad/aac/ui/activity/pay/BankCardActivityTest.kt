/*
 * Opens BankCardActivity, which holds one BankCardFragment, and drives its add and unbind buttons
 * against AppServer. With the default account answer, the add button leads to RealNameActivity.
 * With a served bound card, the fragment's data-binding views show the bank and the masked number,
 * and the add button is gone. Unbinding then asks fzdUser/hasOperatorPssword and shows a
 * CustomDialogFragment without deleting the account.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.view.View
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.pay.BankCardFragment
import com.raldezo.dividedroad.databinding.LayoutBankBindingImpl
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Bank card for withdrawals: adding one needs the real-name check; unbinding asks for the operation password. */
@RunWith(RobolectricTestRunner::class)
class BankCardActivityTest {
    @get:Rule val app = AppServer()

    /**
     * single() fails if the activity holds no BankCardFragment or more than one.
     */
    private fun page(activity: BankCardActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<BankCardFragment>().single()

    @Test
    fun withoutACardAnUncheckedUserIsSentToTheRealNameCheck() {
        val activity = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        // The tap waits for the account lookup, so the button acts on the loaded state.
        assertTrue(idleUntil { app.sent("fzdUserAccount/findAccountByuserId").isNotEmpty() })
        activity.findViewById<View>(R.id.btn_add).tap()
        assertEquals(RealNameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBoundCardShowsAndUnbindingAsksForTheOperationPassword() {
        app.server.serve("/boot-app/api/v2/app/fzdUserAccount/findAccountByuserId",
            """{"id": "91", "accountNo": "6222021234567890123", "accountName": "张三", "accountBank": "中国工商银行"}""")
        val activity = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        // The binding is cast to its generated class to reach mboundView3 and mboundView4, the
        // layout's views that have no id in the binding.
        val binding = page(activity).binding as LayoutBankBindingImpl
        assertTrue(idleUntil { binding.mboundView3.text.toString() == "中国工商银行" })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_add).visibility)
        activity.findViewById<View>(R.id.btn_unbind).tap()
        // The dialog lives among the fragment's child fragments.
        assertTrue(idleUntil { page(activity).childFragmentManager.fragments.any { it is CustomDialogFragment } })
        // Exactly one password check is sent and no delete request goes out, because no password
        // has been entered yet.
        assertEquals(1, app.sent("fzdUser/hasOperatorPssword").size)
        assertTrue(app.sent("deleteUserAccount").isEmpty())
    }

    @Test
    fun theBoundCardNumberHidesTwelveDigitsInThreeGroupsOfFour() {
        app.server.serve("/boot-app/api/v2/app/fzdUserAccount/findAccountByuserId",
            """{"id": "91", "accountNo": "6222021234567890123", "accountName": "张三", "accountBank": "中国工商银行"}""")
        val activity = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        val binding = page(activity).binding as LayoutBankBindingImpl
        assertTrue(idleUntil { binding.mboundView3.text.toString() == "中国工商银行" })
        // The served 6222021234567890123 has 19 digits: the first four and the last three are
        // kept, and the twelve in between become three **** groups, giving 6222 **** **** ****
        // 123.
        assertEquals("6222 **** **** **** 123", binding.mboundView4.text.toString())
    }
}
