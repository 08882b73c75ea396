/*
 * Checks the order details screen for order 601. The screen is built lazily from an OrderResponse
 * that holds only the id, so every other field comes from the findOrderById answer. shown() waits
 * until the detail fragment's binding shows the order number from that answer, and each test calls
 * it before acting. Tests then tap buttons by id and inspect the started intent or the requests
 * recorded by the AppServer rule. The Alipay test switches PayTask's answer and puts 6001 back in
 * a finally block, so later code sees 6001 even if an assertion fails.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderDetailFragment
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.databinding.LayoutOrderDetailBindingImpl
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Order details: what the order holds, opening its courses, cancelling it, and paying it by WeChat or Alipay. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {
    @get:Rule val app = AppServer()

    /** Opened as the order list and the pay results open it: with an order that holds its id. */
    private val activity by lazy {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("order", OrderResponse().apply { id = "601" })
        Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Goes through the lazy activity, so the first call also builds the screen.
     */
    private fun tap(id: Int) = activity.findViewById<View>(id).tap()

    /**
     * The result is idleUntil's answer for the order number appearing.
     */
    private fun shown(): Boolean = idleUntil {
        val page = activity.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        (page.binding as LayoutOrderDetailBindingImpl).tvOrderNo.text.toString() == "订单编号：FZD202612140001"
    }

    @Test
    fun theOrderShowsOpensItsCommentAndIsCancelled() {
        assertTrue(shown())
        assertTrue(app.sent("fzdOrder/findOrderById").single().contains("601"))
        tap(R.id.btn_comment)
        assertEquals(OrderCommentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(R.id.btn_cancel)
        assertTrue(idleUntil { activity.isFinishing })
        assertTrue(app.sent("fzdOrder/orderOfCancel").single().contains("\"id\":\"601\""))
    }

    @Test
    fun bothCoursesShowAndTheSecondsSeeCourseOpensIt() {
        assertTrue(shown())
        val page = activity.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        // Row 1 is the second course; rowAt's nullable result is forced, so an unlaid row fails
        // here.
        val see = (page.binding as LayoutOrderDetailBindingImpl).rvGoods.rowAt(1)!!.findViewById<TextView>(R.id.btn_view)
        assertTrue(see.isShownWithWord("查看课程")) // the first course leaves room for the second
        see.tap()
        val course = shadowOf(activity).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, course.component!!.className)
        // The second course's id, 302, is passed under course_id.
        assertEquals("302", course.getStringExtra("course_id"))
    }

    @Test
    fun anAlipayAnswerOtherThan9000LeadsToTheUnpaidOrderDetails() {
        assertTrue(shown())
        // Before answerWith is called, paying leads to a new OrderDetailActivity for 601 without
        // the pay extra, and no status update is sent.
        tap(R.id.btn_submit)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertTrue(app.sent("alipay/aliYunPayNew").single().contains("id=601"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals("601", (next.getSerializableExtra("order") as OrderResponse).id)
        assertFalse(next.hasExtra("pay"))
        assertTrue(app.sent("updateStatusOfPayOrder").isEmpty())
        try {
            // With 9000 as the answer, the same tap goes on to send updateStatusOfPayOrder.
            PayTask.answerWith("9000")
            tap(R.id.btn_submit)
            assertTrue(idleUntil { app.sent("updateStatusOfPayOrder").isNotEmpty() })
        } finally {
            PayTask.answerWith("6001")
        }
    }

    @Test
    fun anOrderPaidByWeChatAsksForItsPayParameters() {
        // a user who is logged in has agreed to the privacy policy, which starts the WeChat SDK
        (RuntimeEnvironment.getApplication() as BaseApplicationApp).initSdk()
        // The answer carries id 602 and payType 1, so the pay request must use the id from the
        // answer rather than the 601 in the intent.
        app.server.serve("/boot-app/api/v2/app/fzdOrder/findOrderById", """{"id": "602", "orderNo": "FZD202612140001", "status": 1, "payType": 1, "rbReal": "199.00"}""")
        assertTrue(shown())
        tap(R.id.btn_submit)
        assertTrue(idleUntil { activity.isFinishing })
        assertTrue(app.sent("wechat/weChatPay").single().contains("602"))
    }
}
