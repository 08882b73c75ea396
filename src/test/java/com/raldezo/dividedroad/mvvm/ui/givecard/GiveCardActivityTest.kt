/*
 * Drives the card gift form in order. A phone with a differing confirmation is refused with a
 * toast, matching phones lead to a tip dialog, and confirming that tip leads to the
 * operation-password dialog. The password check is expected to go out once, while the gift itself
 * waits for the password and so never reaches the server here.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.CardCouponType
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Giving study cards to another account: the phone twice, the confirmation, then the operation password. */
@RunWith(RobolectricTestRunner::class)
class GiveCardActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aMistypedPhoneIsRefusedAndTheGiftAsksForTheOperationPassword() {
        // as the card page's give button opens it (GiveCardActivity.start)
        val intent = Intent(RuntimeEnvironment.getApplication(), GiveCardActivity::class.java)
            .putExtra("cardIdList", arrayListOf("801", "802")).putExtra("type", CardCouponType.STUDY_CARD)
        // Two card ids and the study-card type go in as extras; setup() brings the activity
        // through its start-up calls to resumed.
        val activity = Robolectric.buildActivity(GiveCardActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_phone).setText("13800138000")
        activity.findViewById<EditText>(R.id.et_phone_confirm).setText("13800138001")
        activity.findViewById<View>(R.id.tv_give_card).tap()
        assertEquals("手机号码不一致", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.et_phone_confirm).setText("13800138000")
        activity.findViewById<View>(R.id.tv_give_card).tap()
        // Finds the shown dialog that holds a second button; the !! fails the test if the tip
        // never appeared.
        val tip = shownDialogWith(R.id.second_button)!!
        tip.findViewById<View>(R.id.second_button).tap()
        // Runs the main looper's posted work so the tap's follow-up calls happen before the
        // checks.
        shadowOf(getMainLooper()).idle()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is CustomDialogFragment } })
        assertEquals(1, app.sent("fzdUser/hasOperatorPssword").size)
        assertTrue(app.sent("fzdCardDonation").isEmpty())
    }
}
