package com.raldezo.dividedroad.aac.ui.activity.pay

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.raldezo.dividedroad.aac.model.response.OrderCreateResponse
import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponPayFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderCreateFragment
import com.raldezo.dividedroad.databinding.LayoutOrderBinding
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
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
import java.io.File

/** Confirming a course order: the courses, coupons, redeem code, purchase agreement and submit. */
@RunWith(RobolectricTestRunner::class)
class OrderCreateActivityTest {
    @get:Rule val app = AppServer()

    /** Opened as the course details and the cart open it: with the confirmed order. */
    private val activity by lazy {
        val order = Gson().fromJson(
            File("stubs/server/data/boot-app/api/v2/app/fzdOrder/confirmOrder.json").readText(), OrderCreateResponse::class.java
        ).apply { courseId = "301,302"; buyType = "1" }
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity::class.java).putExtra("order", order)
        Robolectric.buildActivity(OrderCreateActivity::class.java, intent).setup().get()
    }
    private val binding by lazy {
        activity.supportFragmentManager.fragments.filterIsInstance<OrderCreateFragment>().single().binding as LayoutOrderBinding
    }

    @Test
    fun theOrderIsSubmittedOnlyWithTheAgreementTicked() {
        assertEquals("商品列表（2）", binding.tvOrderListTitle.text.toString())
        assertEquals(2, binding.rvOrder.adapter!!.itemCount)
        binding.btnSubmit.performClick()
        assertEquals("请阅读并勾选《购买协议》！", ShadowToast.getTextOfLatestToast())
        binding.agreementCheckBox.performClick()
        shadowOf(getMainLooper()).idle()
        binding.btnSubmit.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "未安装微信App" })
        val sent = app.sent("fzdOrder/commitOrder").single()
        assertTrue(sent, sent.startsWith("PUT ") && sent.contains("\"payType\":\"1\""))
    }

    @Test
    fun couponsOfTheOrderAreOfferedAndTheAgreementAndARedeemCodeAreAtHand() {
        binding.root.findViewById<View>(com.raldezo.dividedroad.R.id.btn_permit).performClick()
        assertEquals(BuyPermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.etRedeemCode.setText("AB12CD3")
        assertTrue(idleUntil { app.sent("exchangeCode/getCode").isNotEmpty() })
        binding.root.findViewById<View>(com.raldezo.dividedroad.R.id.btn_coupon).performClick()
        fun list(): RecyclerView? = activity.supportFragmentManager.fragments.filterIsInstance<CouponPayFragment>()
            .singleOrNull()?.view?.findViewById(com.raldezo.dividedroad.R.id.coupon_list)
        assertTrue(idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 })
        assertTrue(app.sent("findUserCouponOfOrder").single().contains("cids=301%2C302"))
    }
}
