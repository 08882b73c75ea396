/*
 * Opens the detail of gift record h1 with givenType 1 and walks the revoking of coupons through
 * the operation-password dialog. The first test takes the test server's usual answer of two
 * coupons and revokes them all at once. The second serves three coupons, of which only the last
 * can still be recalled, and revokes that one alone. Each expects one couponRevocation request
 * carrying the coupon ids, the record id as orderId and the typed password.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.typeInBoxes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The details of coupons given away: who got them, the coupons, and revoking them behind the operation password. */
@RunWith(RobolectricTestRunner::class)
class GivenCouponHisDetailActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun revokingAllSendsTheCouponsWithTheOperationPasswordAndReloads() {
        // as a row of the coupons-given history opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), GivenCouponHisDetailActivity::class.java)
            .putExtra("givenType", 1).putExtra("couponHisId", "h1")
        val activity = Robolectric.buildActivity(GivenCouponHisDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_coupon_list)
        // At least two rows means the record's answer has been drawn.
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
        assertEquals("13900139000", activity.findViewById<TextView>(R.id.tv_receiver_phone).text.toString())
        // texts gathers every TextView's text in the window, so these words only need to appear
        // somewhere on screen, not in a given view.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("转赠详情", "2张", "2026-03-01 10:00:00")))
        activity.findViewById<View>(R.id.tv_recall_all).tap()
        // Looked up afresh on each call, since the password dialog's fragment only exists after
        // the tap and its view only after it is drawn.
        fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().firstOrNull()?.view
        assertTrue(idleUntil { dialog() != null })
        dialog()!!.typeInBoxes("123456")
        dialog()!!.findViewWithTag<View>("ok").tap()
        // Two record loads: the one on opening and the reload after the revocation.
        assertTrue(idleUntil { app.sent("fzdUserCouponRecord/transferInfo").size == 2 })
        val sent = app.sent("couponRevocation").single()
        // The ids are joined by a comma in list order; the request text serves as the failure
        // message.
        assertTrue(sent, sent.contains("\"ids\":\"c1,c2\"") && sent.contains("\"orderId\":\"h1\"") && sent.contains("\"opPassword\":\"123456\""))
    }

    @Test
    fun aRecallableCouponsOwnRecallSendsThatCouponWithTheOperationPassword() {
        // two used coupons (status 2) first, then one that can still be recalled (status 1), below the phone's foot
        app.server.serve("/boot-app/api/v2/app/fzdUserCouponRecord/transferInfo", """{"id": "h1", "getUserPhone": "13800138000",
            "setUserPhone": "13900139000", "number": "2", "usedTime": "2026-03-01 10:00:00", "canRecallAll": "2", "withdrawCount": "0",
            "infoList": [{"id": "c1", "couponTitle": "满100减20", "couponType": 1, "couponStatus": 1, "useStatus": 1, "status": 2, "validityType": 0},
            {"id": "c2", "couponTitle": "满150减30", "couponType": 2, "couponStatus": 1, "useStatus": 1, "status": 2, "validityType": 0},
            {"id": "c3", "couponTitle": "满200减50", "couponType": 3, "couponStatus": 0, "useStatus": 0, "status": 1, "isCannelTime": "2026-03-08", "validityType": 0}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GivenCouponHisDetailActivity::class.java)
            .putExtra("givenType", 1).putExtra("couponHisId", "h1")
        val activity = Robolectric.buildActivity(GivenCouponHisDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_coupon_list)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) == 3 })
        assertFalse(list.rowAt(0)!!.findViewById<View>(R.id.tv_recall).isShown)
        val recall = list.rowAt(2)!!.findViewById<TextView>(R.id.tv_recall)
        assertEquals("撤回", recall.text.toString())
        recall.tap()
        fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().firstOrNull()?.view
        assertTrue(idleUntil { dialog() != null })
        dialog()!!.typeInBoxes("123456")
        dialog()!!.findViewWithTag<View>("ok").tap()
        assertTrue(idleUntil { app.sent("couponRevocation").isNotEmpty() })
        val sent = app.sent("couponRevocation").single()
        // Only c3 is sent, the coupon whose own recall was tapped.
        assertTrue(sent, sent.contains("\"ids\":\"c3\"") && sent.contains("\"orderId\":\"h1\"") && sent.contains("\"opPassword\":\"123456\""))
    }

    /**
     * Walks the view tree depth first; any TextView subclass gives its text, and any other leaf
     * gives nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
