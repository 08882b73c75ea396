/*
 * Exercises the shop-orders screen with a served list of two orders: row 0 is unpaid (orderStatus
 * 0) and row 1 is paid (orderStatus 1). Tapping pay on the unpaid row must launch the mall pay
 * screen with that order, and tapping the paid row's body must open its details. Cancelling the
 * unpaid row through a confirmation dialog must send a cancel request and reload the list. The
 * rows are reached through a chain: the orders fragment, its child item fragment for tab 0, then
 * that fragment's recycler view.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse
import com.raldezo.dividedroad.aac.ui.activity.pay.MallOrderPayActivity
import com.raldezo.dividedroad.aac.ui.activity.user.JiaojuOrderDetailActivity
import com.raldezo.dividedroad.aac.ui.fragment.pay.JiaojuOrderFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.JiaojuOrderItemFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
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

/** Shop orders, as a paid mall order opens them: the orders list, an unpaid one is paid or cancelled, one opens its details. */
@RunWith(RobolectricTestRunner::class)
class JiaojuOrderActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theOrdersAreListedPaidCancelledAndOpened() {
        // The orders are served in this order, so row 0 is the unpaid 802 and row 1 is the paid
        // 801; every assertion below relies on that pairing.
        app.server.serve("/boot-app/api/v2/app/fzdRealOrder/list", """[
            {"id": "802", "orderNo": "JJ202612140002", "orderStatus": 0, "goodsType": 1, "goodsTitle": "拼音卡片", "price": "29.00", "payTotal": "29.00", "buyNum": "1"},
            {"id": "801", "orderNo": "JJ202612140001", "orderStatus": 1, "goodsType": 1, "goodsTitle": "口算练习卡", "price": "39.00", "payTotal": "39.00", "buyNum": "1"}]""")
        val activity = Robolectric.buildActivity(JiaojuOrderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), JiaojuOrderActivity::class.java)).setup().get()
        // Each step is null-safe and recomputed on every call, because the child fragments and
        // their views appear only as the screen settles, and rows are rebound when the list
        // reloads.
        fun list(): RecyclerView? = activity.supportFragmentManager.fragments.filterIsInstance<JiaojuOrderFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<JiaojuOrderItemFragment>()?.firstOrNull { it.tabIndex == 0 }
            ?.view?.findViewById(R.id.recycler_view)
        fun row(i: Int): View? = list()?.rowAt(i)
        assertTrue(idleUntil { row(1) != null })
        app.awaitAnswers() // the list loads twice as it opens (initData and onResume): the rows of the second load
        // The first list request for tab 0 carries orderStatus=0.
        assertTrue(app.sent("fzdRealOrder/list").first().contains("orderStatus=0"))
        row(0)!!.findViewById<View>(R.id.btn_submit).tap()
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(MallOrderPayActivity::class.java.name, pay.component!!.className)
        // The pay screen gets the whole list bean under DATAS_TAG. Checking its id proves the
        // tapped row's own order was passed, not merely that some screen opened.
        assertEquals("802", (pay.getSerializableExtra("DATAS_TAG") as NewOrderResponse.ListBean).id)
        row(1)!!.findViewById<View>(R.id.ll_view).tap()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(JiaojuOrderDetailActivity::class.java.name, details.component!!.className)
        assertEquals("801", (details.getSerializableExtra("order") as NewOrderResponse.ListBean).id)
        // Counts the list requests so far. Cancelling is proved by a further list request after
        // it, not by the row going away, since the served list is never changed.
        val loads = app.sent("fzdRealOrder/list").size
        row(0)!!.findViewById<View>(R.id.btn_cancel).tap()
        // Cancel first shows a dialog, and only its tv_ok goes on to send the request.
        shownDialogWith(R.id.tv_ok)!!.findViewById<View>(R.id.tv_ok).tap()
        assertTrue(idleUntil { app.sent("fzdRealOrder/list").size > loads })
        // Id 802 must appear somewhere in the single recorded cancel request.
        assertTrue(app.sent("fzdRealOrder/cancelOrder").single().contains("802"))
    }
}
