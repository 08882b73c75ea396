/*
 * Exercises MallOrderPayActivity both when an order is handed to it in its intent and when it is
 * reached from the shop orders of NewOrderActivity. The first test builds a coin order with Gson,
 * confirms payment in the tv_ok dialog, and checks the payOrder request and the activity started
 * next. The second serves one order, taps its tv_to_pay button, builds the pay screen from the
 * recorded intent and reads the address it shows.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse
import com.raldezo.dividedroad.aac.ui.activity.my.JiaojuOrderActivity
import com.raldezo.dividedroad.mvvm.ui.order.NewOrderActivity
import com.raldezo.dividedroad.mvvm.ui.order.ShopOderFragment
import com.raldezo.dividedroad.mvvm.ui.order.ShopOrderItemFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Paying an unpaid coin order from the shop orders: the coin payment is confirmed, sent for that order, and the orders open; an order to pay from my orders shows its address. */
@RunWith(RobolectricTestRunner::class)
class MallOrderPayActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun anUnpaidCoinOrderIsPaidWithCoins() {
        // payTotal 200 is what tvTotalPrice is expected to show as 200分币.
        val order = Gson().fromJson("""{"id":"9002","orderNo":"MALL202612140002","goodsType":2,"goodsTitle":"乐园头像框",
            "total":"200","payTotal":200,"integralMoney":0,"buyNum":"1","price":"200","oriPrice":"300",
            "name":"张三","phone":"13800000000","address":"中关村大街1号"}""", NewOrderResponse.ListBean::class.java)
        // The order travels under the DATAS_TAG extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), MallOrderPayActivity::class.java).putExtra("DATAS_TAG", order)
        val activity = Robolectric.buildActivity(MallOrderPayActivity::class.java, intent).setup().get()
        assertEquals("200分币", activity.binding.tvTotalPrice.text.toString())
        activity.findViewById<View>(R.id.btn_submit).tap()
        // The dialog is read right after the tap without idling, so it must be showing at once.
        val confirm = shownDialogWith(R.id.tv_ok)!!
        assertTrue(confirm.isShowing)
        confirm.findViewById<View>(R.id.tv_ok).tap()
        // peekNextStartedActivity leaves the recorded start in place, so nextStartedActivity below
        // can still take it. The payOrder body must carry the order number.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(app.sent("fzdRealOrder/mall/payOrder").single().contains("MALL202612140002"))
        assertEquals(JiaojuOrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOrderToPayFromMyShopOrdersShowsItsAddress() {
        // Serves one order with orderStatus 0, whose address is split into province, city, region
        // and street.
        app.server.serve("/boot-app/api/v2/app/fzdRealOrder/list", """[{"id": "803", "orderNo": "JJ202612140003", "orderStatus": 0, "goodsType": 1,
            "goodsTitle": "拼音卡片", "price": "29.00", "payTotal": "29.00", "buyNum": "1", "name": "李四", "phone": "13900000000",
            "province": "北京市", "city": "北京市", "region": "海淀区", "address": "中关村大街2号"}]""")
        val orders = Robolectric.buildActivity(NewOrderActivity::class.java).setup().get()
        // Switches to the 商城订单 tab before its fragments are looked up.
        orders.window.decorView.tapText("商城订单")
        // Among ShopOderFragment's child pages, the one with pageType argument 0 holds the served
        // order; first() fails if no page has it.
        val list = orders.supportFragmentManager.fragments.filterIsInstance<ShopOderFragment>().single().childFragmentManager.fragments
            .filterIsInstance<ShopOrderItemFragment>().first { it.arguments?.getInt("pageType") == 0 }.binding.rvList
        assertTrue(idleUntil { list.rowAt(0) != null })
        list.rowAt(0)!!.findViewById<View>(R.id.tv_to_pay).tap()
        // The pay screen is built from the intent the list started, so it gets the extras the list
        // put there.
        val pay = Robolectric.buildActivity(MallOrderPayActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get().window.decorView
        idleUntil { pay.shownCount("李四") == 1 }
        // The address shows as one line, 北京市 + 北京市 + 海淀区 + 中关村大街2号, and each value appears exactly
        // once.
        listOf("李四", "13900000000", "北京市北京市海淀区中关村大街2号").forEach { assertEquals(it, 1, pay.shownCount(it)) }
        // The prompt to enter a new address must not show, because the order has an address.
        assertEquals(0, pay.shownCount(pay.context.getString(R.string.input_new_address)))
    }
}
