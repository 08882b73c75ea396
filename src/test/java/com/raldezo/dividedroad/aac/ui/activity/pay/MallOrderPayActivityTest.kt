package com.raldezo.dividedroad.aac.ui.activity.pay

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse
import com.raldezo.dividedroad.aac.ui.activity.my.JiaojuOrderActivity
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

/** Paying an unpaid coin order from the shop orders: the coin payment is confirmed, sent for that order, and the orders open. */
@RunWith(RobolectricTestRunner::class)
class MallOrderPayActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun anUnpaidCoinOrderIsPaidWithCoins() {
        val order = Gson().fromJson("""{"id":"9002","orderNo":"MALL202612140002","goodsType":2,"goodsTitle":"乐园头像框",
            "total":"200","payTotal":200,"integralMoney":0,"buyNum":"1","price":"200","oriPrice":"300",
            "name":"张三","phone":"13800000000","address":"中关村大街1号"}""", NewOrderResponse.ListBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MallOrderPayActivity::class.java).putExtra("DATAS_TAG", order)
        val activity = Robolectric.buildActivity(MallOrderPayActivity::class.java, intent).setup().get()
        assertEquals("200分币", activity.binding.tvTotalPrice.text.toString())
        activity.findViewById<View>(R.id.btn_submit).tap()
        val confirm = shownDialogWith(R.id.tv_ok)!!
        assertTrue(confirm.isShowing)
        confirm.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(app.sent("fzdRealOrder/mall/payOrder").single().contains("MALL202612140002"))
        assertEquals(JiaojuOrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
