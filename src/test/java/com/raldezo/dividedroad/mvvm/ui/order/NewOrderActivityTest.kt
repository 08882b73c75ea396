/*
 * Drives the my-orders screen under Robolectric against the fake server of the AppServer rule.
 * Each test opens NewOrderActivity and takes the first page of its CourseOrderFragment. It waits
 * until the server's orders are bound into the RecyclerView, then taps buttons inside a row. The
 * assertions read the server's recorded request lines (method, path with query, then a space), the
 * activities started and the toasts shown. Two tests replace the findOrderByStatus answer before
 * opening the page, and the third replaces it again mid-test.
 */
package com.raldezo.dividedroad.mvvm.ui.order

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.pay.OrderDetailsActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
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
import org.robolectric.shadows.ShadowToast

/** My orders: the course-order tab lists the orders from the server, and an order opens its details. */
@RunWith(RobolectricTestRunner::class)
class NewOrderActivityTest {
    /**
     * Stubs set through app.server.serve must be in place before openOrders is called if the first
     * list load is to use them.
     */
    @get:Rule val app = AppServer()

    /** The course-order tab of my orders, as it opens. */
    private fun openOrders(): CourseOrderItemFragment = Robolectric.buildActivity(NewOrderActivity::class.java).setup().get()
        .supportFragmentManager.fragments.filterIsInstance<CourseOrderFragment>().single().fragmentList[0] as CourseOrderItemFragment

    @Test
    fun theCourseOrdersAreListedAndAnOrderOpensItsDetails() {
        // With no stub, the default findOrderByStatus answer is used: two orders, the first
        // numbered FZD202612010001 with id 501.
        val page = openOrders()
        val activity = page.requireActivity()
        // row() looks the holder up again on each call because position 0 can be rebound as the
        // list loads; it returns null until a row has been laid out.
        fun row(): View? = page.binding?.rvList?.findViewHolderForAdapterPosition(0)?.itemView
        // Waiting for non-empty order-number text means the row is bound, not only that the data
        // has arrived.
        idleUntil { row()?.findViewById<TextView>(R.id.tv_order_no)?.text?.isNotEmpty() == true }
        assertEquals(2, page.getOrderViewModel().courseOrderList.size)
        assertEquals("FZD202612010001", row()!!.findViewById<TextView>(R.id.tv_order_no)!!.text.toString())
        // The detail button starts OrderDetailsActivity from the hosting activity, so the started
        // intent is read from the activity's shadow and not from the fragment.
        row()!!.findViewById<View>(R.id.tv_detail)!!.tap()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component!!.className)
        // The extra carries the order's id (501), not its order number.
        assertEquals("501", next.getStringExtra("orderId"))
    }

    @Test
    fun anOrderToPayIsPaidByAlipayAndAnExpiredOneIsDeleted() {
        // There are two orders: 503 in orderStatus 1 with payType 2 and a pay deadline, which
        // offers the pay button, and 504 in orderStatus 3, which offers delete.
        app.server.serve("/boot-app/api/v2/app/fzdOrder/findOrderByStatus", """[
            {"id": "503", "orderNo": "FZD202612140003", "orderStatus": 1, "payType": 2, "courseSum": "1", "rbTotal": "199.00", "rbReal": "199.00", "payEndTime": "2026-12-15 09:30"},
            {"id": "504", "orderNo": "FZD202612100004", "orderStatus": 3, "payType": 1, "courseSum": "1", "rbTotal": "299.00", "rbReal": "299.00"}]""")
        val page = openOrders()
        // Scrolling to i and idling the main looper forces row i to be laid out; otherwise
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        fun row(i: Int): View? = page.binding?.rvList?.run { scrollToPosition(i); shadowOf(getMainLooper()).idle(); findViewHolderForAdapterPosition(i)?.itemView }
        // Once row 1 exists, both orders are bound.
        idleUntil { row(1) != null }
        // Paying sends a PUT to payByOrderNo and then ends in the toast checked below, which
        // reports that the Alipay app is missing.
        row(0)!!.findViewById<View>(R.id.tv_to_pay).tap()
        idleUntil { ShadowToast.getTextOfLatestToast() == "未安装支付宝App" }
        assertEquals("未安装支付宝App", ShadowToast.getTextOfLatestToast())
        // The trailing space in the prefix pins the query to exactly this order number, and
        // exactly one such PUT may be sent.
        assertEquals(1, app.server.requests.count { it.startsWith("PUT /boot-app/api/v2/app/fzdOrder/payByOrderNo?orderNo=FZD202612140003 ") })
        row(1)!!.findViewById<View>(R.id.tv_delete_order).tap()
        // the list is asked for again once the order is deleted
        fun reload() = app.server.requests.dropWhile { !it.contains("delOrder") }.any { it.contains("findOrderByStatus") && it.contains("listStatus=0") }
        // reload() counts only list requests that come after the first delOrder request, so the
        // initial listStatus=0 load does not satisfy it.
        idleUntil { reload() }
        // Deleting is a single GET that carries the order's id, 504, as a query parameter.
        assertEquals(listOf("GET /boot-app/api/v2/app/fzdOrder/delOrder?id=504 "), app.server.requests.filter { it.contains("delOrder") })
        assertTrue(reload())
    }

    @Test
    fun aPaidOrderShownInTheRowOfADeletedExpiredOneSaysBought() {
        // The first load returns only order 504 in orderStatus 3, whose state label reads 已失效.
        app.server.serve("/boot-app/api/v2/app/fzdOrder/findOrderByStatus", """[
            {"id": "504", "orderNo": "FZD202612100004", "orderStatus": 3, "courseSum": "1", "rbTotal": "299.00", "rbReal": "299.00"}]""")
        val page = openOrders()
        fun state(): TextView? = page.binding?.rvList?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.tv_buy_state)
        assertShows("已失效") { state() }
        // The answer is swapped before the delete, so the reload that follows returns order 505 in
        // orderStatus 2 at the same position 0.
        app.server.serve("/boot-app/api/v2/app/fzdOrder/findOrderByStatus", """[
            {"id": "505", "orderNo": "FZD202612120005", "orderStatus": 2, "courseSum": "1", "rbTotal": "99.00", "rbReal": "99.00"}]""")
        // Position 0 is rebound with order 505, and the check below shows that the state label
        // follows the new status instead of keeping 已失效.
        page.binding!!.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete_order).tap()
        // The test waits on the view model here, because the label text is the thing under test.
        idleUntil { page.getOrderViewModel().courseOrderList.singleOrNull()?.id == "505" }
        assertShows("已购买") { state() }
    }
}
