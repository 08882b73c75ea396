/*
 * Serves two shop orders, one shipped and one unpaid, then opens my orders on the shop-order tab
 * and taps the first row. That starts JiaojuOrderDetailActivity, which is built from the recorded
 * intent. The test checks the order number and goods title, copies the tracking number to the
 * clipboard, confirms the cancel dialog, and waits for the status to read 已取消. It also checks that
 * exactly one cancel request named order 801.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityJiaojuOrderDetailLayoutBindingImpl
import com.raldezo.dividedroad.mvvm.ui.order.NewOrderActivity
import com.raldezo.dividedroad.mvvm.ui.order.ShopOderFragment
import com.raldezo.dividedroad.mvvm.ui.order.ShopOrderItemFragment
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

/** A shop order's details, as a row of the shop-order tab of my orders opens them: copy the tracking number, cancel. */
@RunWith(RobolectricTestRunner::class)
class JiaojuOrderDetailActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theOrderShowsItsTrackingNumberIsCopiedAndItIsCancelled() {
        // a shipped order (status 2): only a shipped or finished one shows its logistics, tracking number and 复制
        app.server.serve("/boot-app/api/v2/app/fzdRealOrder/list", """[
            {"id": "801", "orderNo": "JJ202612140001", "orderStatus": 2, "goodsType": 1, "goodsTitle": "口算练习卡", "price": "39.00", "payTotal": "39.00", "buyNum": "1",
             "expressNo": "SF1234567890", "name": "王小明", "phone": "13800000000", "province": "浙江省", "city": "杭州市", "region": "西湖区", "address": "文三路1号"},
            {"id": "802", "orderNo": "JJ202612140002", "orderStatus": 0, "goodsType": 1, "goodsTitle": "拼音卡片", "price": "29.00", "payTotal": "29.00", "buyNum": "1"}]""")
        // targetIndex 1 selects the shop-order tab.
        val orders = Robolectric.buildActivity(NewOrderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewOrderActivity::class.java).putExtra("targetIndex", 1)).setup().get()
        // The shop-order fragment holds several item fragments, and only the resumed one is the
        // page on screen, so its row 0 is the one taken. Every step can be null while the screens
        // are still being built.
        fun row(): View? = orders.supportFragmentManager.fragments.filterIsInstance<ShopOderFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<ShopOrderItemFragment>()?.firstOrNull { it.isResumed }
            ?.binding?.rvList?.findViewHolderForAdapterPosition(0)?.itemView
        app.awaitAnswers() // the orders: until they come, row 0 is the list's empty view
        // Wrapping idleUntil in assertTrue fails the test if the row never shows up.
        assertTrue(idleUntil { row() != null })
        // Row 0 is order 801 from the served list, the shipped one, so the detail screen shows its
        // logistics.
        row()!!.tap()
        val activity = Robolectric.buildActivity(JiaojuOrderDetailActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        // The cast to the generated binding gives the test direct access to the text views.
        val page = activity.binding as ActivityJiaojuOrderDetailLayoutBindingImpl
        idleUntil { page.orderCodeText.text.isNotEmpty() }
        // The text is passed as the message, and both its fixed prefix and order 801's number are
        // required.
        assertTrue(page.orderCodeText.text.toString(), page.orderCodeText.text.startsWith("订单编号：") && page.orderCodeText.text.endsWith("JJ202612140001"))
        // thirdActionText shows the goods title, 口算练习卡.
        assertEquals("口算练习卡", page.thirdActionText.text.toString())
        activity.findViewById<View>(R.id.btn_copy).tap()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the expressNo of order 801, not its order number.
        assertEquals("SF1234567890", clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.findViewById<View>(R.id.btn_cancel).tap()
        // The cancel tap must first show a confirm dialog, found by its tv_ok button.
        assertEquals("确定取消订单吗？", shownDialogWith(R.id.tv_ok)!!.findViewById<TextView>(R.id.tv_title).text.toString())
        shownDialogWith(R.id.tv_ok)!!.findViewById<View>(R.id.tv_ok).tap()
        // The status changes only after the cancel request is answered, hence the wait.
        assertTrue(idleUntil { page.orderPayText.text.contains("已取消") })
        assertTrue(app.sent("fzdRealOrder/cancelOrder").single().contains("801"))
    }
}
