package com.raldezo.dividedroad.mvvm.ui.speedread

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.PaymentFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.TopUpVerticalFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Top-up: the shop's bags show, crystals are bought with diamonds, and diamonds paid with Alipay stay unpaid here. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class TopUpActivityTest {
    @get:Rule val app = AppServer()

    /** Opens top-up, taps the first bag of [list] and "buy" in the prompt that follows. */
    private fun buyFirstBag(list: (TopUpVerticalFragment) -> RecyclerView): TopUpActivity {
        val activity = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        val topUp = activity.supportFragmentManager.fragments.filterIsInstance<TopUpVerticalFragment>().single()
        idleUntil { list(topUp).findViewHolderForAdapterPosition(0) != null }
        assertEquals("35", topUp.binding.tvCrystal.text.toString())
        assertEquals(2, list(topUp).adapter!!.itemCount)
        list(topUp).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_bg).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_buy).performClick()
        return activity
    }

    @Test
    fun crystalsAreBoughtWithDiamonds() {
        buyFirstBag { it.binding.rvCrystalBag }
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_ok) != null }
        assertTrue(app.sent("speedreadUserShopOrder/buyMemoryCrystal").single().contains("\"shopId\":\"e1\""))
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok))
    }

    @Test
    fun diamondsPaidWithAlipayStayUnpaid() {
        app.server.serve("/boot-app/api/v1/speedreadUserShopOrder/diamondCommitOrder", "\"app_id=1&biz_content=d1\"")
        val activity = buyFirstBag { it.binding.rvDiamondBag }
        idleUntil { activity.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is PaymentFragment } } }
        val payment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PaymentFragment>().single()
        assertEquals("60钻", payment.binding.tvDiamond.text.toString())
        payment.binding.ivPayAlipay.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        val order = app.sent("diamondCommitOrder").single()
        assertTrue(order, order.contains("\"shopId\":\"d1\"") && order.contains("\"payType\":\"2\""))
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
    }
}
