/*
 * Covers four paths through the card wallet, each on a fresh TicketsActivity built against the
 * served data. The first shows the unused study cards, the counts on the three status tabs and the
 * history button. The second activates a card through a separate activity, whose PUT must carry
 * the typed number and password. The third looks a code up, shows its goods in a dialog and
 * redeems only once confirmed. The fourth gives coupons: give mode, row selection and a hint
 * dialog decide which ids reach the give screen. Pages are found through the outer fragment's
 * child fragments by their index.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponListFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardItemFragment
import com.raldezo.dividedroad.mvvm.ui.givecard.GiveCardActivity
import com.raldezo.dividedroad.mvvm.ui.givecard.GiveCardHistoryActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Card wallet: the study cards by status, with their counts on the tabs (expired too), the giving history, activating a card, redeeming a code, giving a coupon. */
@RunWith(RobolectricTestRunner::class)
class TicketsActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theUnusedStudyCardsAreListedUnderTheirCount() {
        val activity = Robolectric.buildActivity(TicketsActivity::class.java).setup().get()
        // Returns null until the study card fragment, its page with index 0 (the unused cards) and
        // that page's view all exist, so it can be polled.
        fun cards(): RecyclerView? = activity.supportFragmentManager.fragments.filterIsInstance<StudyCardFragment>()
            .singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<StudyCardItemFragment>()
            ?.firstOrNull { it.index == 0 }?.view?.findViewById(R.id.recycler_view)
        // Once the list holds two cards, the tab labels are checked for the counts 2, 1 and 0.
        assertTrue(idleUntil { (cards()?.adapter?.itemCount ?: 0) >= 2 })
        assertShows("未使用(2)") { activity.findViewById(R.id.tv_not_use) }
        assertShows("已使用(1)") { activity.findViewById(R.id.tv_ready_use) }
        assertShows("已过期(0)") { activity.findViewById(R.id.tv_expire) }
        // The first card request asks only for status 0, the status of the unused tab.
        assertTrue(app.sent("fzdCardStore/findCardByPage").first().contains("cardStatusList=0"))
        activity.findViewById<View>(R.id.iv_send_history).tap()
        assertEquals(GiveCardHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun activatingACardSendsItsNumberAndPasswordAndGoesBack() {
        val activity = Robolectric.buildActivity(TicketsActivity::class.java).setup().get()
        fun page(): View? = activity.supportFragmentManager.fragments.filterIsInstance<StudyCardFragment>()
            .singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<StudyCardItemFragment>()
            ?.firstOrNull { it.index == 0 }?.view
        assertTrue(idleUntil { page() != null })
        page()!!.findViewById<View>(R.id.active_lay).tap()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ActiviteCardActivity::class.java.name, opened.component!!.className)
        // The started intent is replayed into a new activity by hand, because Robolectric records
        // started activities without launching them.
        val activate = Robolectric.buildActivity(ActiviteCardActivity::class.java, opened).setup().get()
        activate.findViewById<EditText>(R.id.serial_num_edit).setText("SN20269999")
        activate.findViewById<EditText>(R.id.password_edit).setText("884422")
        // Waits for the activate button to turn enabled after both fields are filled, rather than
        // tapping at once.
        idleUntil { activate.findViewById<View>(R.id.btn_activiting).isEnabled }
        activate.findViewById<View>(R.id.btn_activiting).tap()
        // Success shows as the activation screen finishing. The one recorded request must then be
        // a PUT holding both the number and the password.
        assertTrue(idleUntil { activate.isFinishing })
        val sent = app.sent("fzdCardStore/updateActive").single()
        // The recorded request is the failure message, so a mismatch prints what was actually
        // sent.
        assertTrue(sent, sent.startsWith("PUT") && sent.contains("SN20269999") && sent.contains("884422"))
    }

    @Test
    fun aRedeemCodeIsLookedUpAndRedeemedOnceConfirmed() {
        val activity = Robolectric.buildActivity(TicketsActivity::class.java).setup().get()
        // Switches the outer tab by its visible label, then waits for the redeem page's field to
        // exist.
        activity.findViewById<View>(R.id.ticket_tab).tapText("兑换码")
        assertTrue(idleUntil { activity.findViewById<EditText>(R.id.et_redeem_code) != null })
        activity.findViewById<EditText>(R.id.et_redeem_code).setText("ABC12345")
        activity.findViewById<View>(R.id.tv_go_redeem).tap()
        // Looking a code up shows a dialog naming the goods. The lookup request carries the code
        // under the parameter name exchangCode.
        assertTrue(idleUntil { shownDialogWith(R.id.tv_commodity) != null })
        val dialog = shownDialogWith(R.id.tv_commodity)!!
        assertTrue(app.sent("exchangeCode/getCode").single().contains("exchangCode=ABC12345"))
        assertEquals("小学数学同步课", dialog.findViewById<TextView>(R.id.tv_commodity).text.toString())
        dialog.findViewById<View>(R.id.tv_ok).tap()
        // Redeeming is confirmed by the toast text and by a single exchange request carrying the
        // same code.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "兑换成功" })
        assertTrue(app.sent("exchangeCode/exchange").single().contains("exchangCode=ABC12345"))
    }

    @Test
    fun aCouponChosenOnTheCouponTabIsGiven() {
        val activity = Robolectric.buildActivity(TicketsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ticket_tab).tapText("优惠券")
        // Coupon pages keep their index in their arguments, so the first page is found by the
        // "index" argument 0.
        fun page(): View? = activity.supportFragmentManager.fragments.filterIsInstance<CouponFragment>()
            .singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<CouponListFragment>()
            ?.firstOrNull { it.arguments?.getInt("index") == 0 }?.view
        fun row(position: Int) = page()?.findViewById<RecyclerView>(R.id.rv_coupon)?.rowAt(position)
        val send = activity.findViewById<View>(R.id.iv_send_card)
        // Waits for two rows and for the send icon to be shown and enabled, since tapping that
        // icon enters give mode below.
        assertTrue(idleUntil { row(1) != null && send.isShown && send.isEnabled })
        assertEquals("英语课程9折券", row(1)!!.findViewById<TextView>(R.id.tv_type).text.toString())
        val give = page()!!.findViewById<TextView>(R.id.btn_send)
        // The give button stays hidden until give mode. Tapping send shows it and relabels each
        // row's button.
        assertFalse(give.isShown)
        send.tap()
        assertTrue(idleUntil { give.isShown })
        assertEquals("转 赠", row(1)!!.findViewById<TextView>(R.id.btn_use).text.toString())
        // In give mode, tapping a row selects it: the count text then reads one coupon and the
        // give button shows its label.
        row(1)!!.tap()
        assertEquals("已选1张优惠券", page()!!.findViewById<TextView>(R.id.tv_selected_count).text.toString())
        assertEquals("转赠", give.text.toString())
        give.tap()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(GiveCardActivity::class.java.name, opened.component!!.className)
        // With only row 1 selected, just its id, 802, is passed under cardIdList.
        assertEquals(arrayListOf("802"), opened.getStringArrayListExtra("cardIdList"))

        // with a coupon that may not be given freely chosen too, the hint shows first
        row(0)!!.tap()
        // Now rows 0 and 1 are both selected, so giving shows the hint dialog before any screen
        // starts.
        give.tap()
        val hint = shownDialogWith(R.id.btn_dialog_ok)!!
        val words = hint.findViewById<TextView>(R.id.tv_dialog_content)
        // Waits for the text view to be laid out, so the height check below tests a real layout.
        idleUntil { words.height > 0 }
        assertTrue(words.isShown && words.height > 0)
        assertEquals(activity.getString(R.string.str_send_koubei_coupon_hint), words.text.toString())
        val goOn = hint.findViewById<TextView>(R.id.btn_dialog_ok)
        assertTrue(goOn.isShown && goOn.isEnabled && goOn.height > 0)
        assertEquals("继续转赠", goOn.text.toString())
        goOn.tap()
        // After confirming, both ids are passed in row order: 801, then 802.
        assertEquals(arrayListOf("801", "802"), shadowOf(activity).nextStartedActivity.getStringArrayListExtra("cardIdList"))
    }
}
