package com.raldezo.dividedroad.aac.ui.activity.pay

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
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
import org.robolectric.shadows.ShadowToast

/** Ordering real goods: the coins chosen in the deduction dialog are what the order deducts; without the agreement ticked nothing is ordered. */
@RunWith(RobolectricTestRunner::class)
class MallPayActivityTest {
    @get:Rule val app = AppServer()

    /** A logged-in user has agreed to the privacy policy, so the SDKs (WeChat among them) are set up. */
    private fun open(): MallPayActivity {
        (RuntimeEnvironment.getApplication() as BaseApplicationApp).initSdk()
        val intent = Intent(RuntimeEnvironment.getApplication(), MallPayActivity::class.java).putExtra("goods_id", "7001")
        val activity = Robolectric.buildActivity(MallPayActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.tvFenbiInfo.text.toString() == "去使用" && app.sent("findAddressByPage").isNotEmpty() }
        return activity
    }

    @Test
    fun theChosenCoinsAreDeductedInTheOrder() {
        val activity = open()
        activity.findViewById<View>(R.id.card_view_fenbi).tap()
        val dialog = shownDialogWith(R.id.recycler_view)!!
        val rows = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rows.adapter?.itemCount == 2 }
        assertEquals(2, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        dialog.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { app.sent("fzdRealOrder/sureOrder").size >= 2 }
        assertShows("抵扣1元，使用100分币") { activity.binding.tvFenbiInfo }
        assertTrue(app.sent("fzdRealOrder/sureOrder").last().contains("centNum=100"))

        activity.binding.cbPermit.tap()
        activity.binding.cbWechat.tap()
        activity.findViewById<View>(R.id.btn_submit).tap()
        idleUntil { app.sent("fzdRealOrder/mall/commitOrder").isNotEmpty() }
        val order = app.sent("fzdRealOrder/mall/commitOrder").single()
        assertTrue(order, order.contains("\"centNum\":\"100\"") && order.contains("\"payType\":1") && order.contains("\"goodsId\":\"7001\""))
    }

    @Test
    fun withoutTheAgreementTickedNothingIsOrdered() {
        val activity = open()
        activity.binding.cbWechat.tap()
        activity.findViewById<View>(R.id.btn_submit).tap()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请勾选同意购买协议", ShadowToast.getTextOfLatestToast())
        assertTrue(app.sent("fzdRealOrder/mall/commitOrder").isEmpty())
    }
}
