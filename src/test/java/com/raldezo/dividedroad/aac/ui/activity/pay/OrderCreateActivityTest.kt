/*
 * Tests the order confirmation screen against the AppServer rule, which answers requests and
 * records what was sent. Each test builds the activity lazily from an OrderCreateResponse read
 * from a JSON file, then patches it with two course ids, buy type 1 and orderTotal, and works
 * through the OrderCreateFragment's binding. Because the activity is lazy, a test can change
 * orderTotal before its first touch of binding. While a coupon or study card picker stands over
 * the order, order() returns null, so waits go through order()? and re-read the binding after the
 * picker closes. Tests that need another server answer set it with app.server.serve before acting.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.raldezo.dividedroad.aac.model.response.OrderCreateResponse
import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponPayFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderCreateFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardPayFragment
import com.raldezo.dividedroad.databinding.LayoutOrderBinding
import com.raldezo.dividedroad.mvvm.ui.pay.OrderDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.pay.OrderResultActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    /** The order's total as the server gives it. */
    private var orderTotal = "498.00"
    /** Opened as the course details and the cart open it: with the confirmed order. */
    private val activity by lazy {
        // The two course ids are joined with a comma, which the coupon request later carries
        // URL-encoded, as cids=301%2C302.
        val order = Gson().fromJson(
            File("stubs/server/data/boot-app/api/v2/app/fzdOrder/confirmOrder.json").readText(), OrderCreateResponse::class.java
        ).apply { courseId = "301,302"; buyType = "1"; rbTotal = orderTotal }
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity::class.java).putExtra("order", order)
        Robolectric.buildActivity(OrderCreateActivity::class.java, intent).setup().get()
    }
    /** The order's view as it is now (none while a picker stands over it; a new one after). */
    private fun order() = activity.supportFragmentManager.fragments.filterIsInstance<OrderCreateFragment>().singleOrNull()?.binding as LayoutOrderBinding?
    private val binding get() = order()!!

    @Test
    fun theOrderIsSubmittedOnlyWithTheAgreementTicked() {
        assertEquals("商品列表（2）", binding.tvOrderListTitle.text.toString())
        assertEquals(2, binding.rvOrder.adapter!!.itemCount)
        assertFalse(binding.btnSubmit.isEnabled) // 提交 stays off until the agreement is ticked
        // A tap on the disabled button must send nothing, which the next line checks against
        // commitOrder.
        binding.btnSubmit.tap()
        assertTrue(app.sent("fzdOrder/commitOrder").isEmpty())
        binding.agreementCheckBox.tap()
        // Lets the checkbox change reach the submit button before the second tap.
        shadowOf(getMainLooper()).idle()
        binding.btnSubmit.tap()
        // The toast is awaited as the sign that the submit has run, and the recorded request must
        // then be a PUT carrying payType 1.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "未安装微信App" })
        val sent = app.sent("fzdOrder/commitOrder").single()
        assertTrue(sent, sent.startsWith("PUT ") && sent.contains("\"payType\":\"1\""))
    }

    @Test
    fun couponsOfTheOrderAreOfferedAndTheAgreementAndARedeemCodeAreAtHand() {
        binding.root.findViewById<View>(com.raldezo.dividedroad.R.id.btn_permit).tap()
        // Only the started intent is checked; BuyPermissionActivity itself is not built.
        assertEquals(BuyPermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.etRedeemCode.setText("AB12CD3")
        // Typing the code alone sends the exchangeCode lookup, with no button pressed.
        assertTrue(idleUntil { app.sent("exchangeCode/getCode").isNotEmpty() })
        binding.root.findViewById<View>(com.raldezo.dividedroad.R.id.btn_coupon).tap()
        fun list(): RecyclerView? = activity.supportFragmentManager.fragments.filterIsInstance<CouponPayFragment>()
            .singleOrNull()?.view?.findViewById(com.raldezo.dividedroad.R.id.coupon_list)
        assertTrue(idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 })
        // The order's two course ids go out together as the cids parameter.
        assertTrue(app.sent("findUserCouponOfOrder").single().contains("cids=301%2C302"))

        // the discount coupon (second row) is used at once and the server counts the new total
        app.server.serve("/boot-app/api/v2/app/fzdOrder/countRealRB", "\"398.40\"")
        // row() scrolls row 1 into view first, so its view holder exists before the button is
        // read.
        val use = row(list()!!, 1).findViewById<TextView>(com.raldezo.dividedroad.R.id.btn_use)
        assertEquals("立即使用", use.text.toString())
        assertTrue(use.isShown && use.isEnabled)
        use.tap()
        // The picker closes and a new order fragment shows, so the total is read again through
        // order() with null checks.
        assertTrue(idleUntil { order()?.totalTextView?.text?.toString() == "398.40" })
        // The chosen coupon's id, 702, is sent in the request that counts the new total.
        assertTrue(app.sent("countRealRB").single().contains("702"))
        assertEquals("数学课程8折券", binding.tvCoupon.text.toString())

        // opened again, 不使用优惠券 drops the coupon: the order shows its own total and closes the picker
        binding.root.findViewById<View>(com.raldezo.dividedroad.R.id.btn_coupon).tap()
        assertTrue(idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 })
        val none = activity.supportFragmentManager.fragments.filterIsInstance<CouponPayFragment>().single().requireView()
            .findViewById<TextView>(com.raldezo.dividedroad.R.id.btn_submit)
        assertEquals("不使用优惠券", none.text.toString())
        assertTrue(none.isShown && none.isEnabled)
        // Dropping the coupon brings back the order's own total, orderTotal's 498.00, and the
        // coupon label returns to its default text.
        none.tap()
        assertTrue(idleUntil { order()?.tvCoupon?.text?.toString() == "有可用" })
        assertEquals("498.00", binding.totalTextView.text.toString())
    }

    @Test
    fun aStudyCardIsChosenAndCountedInTheOrder() {
        // Set before choosing, so the count after the card is chosen returns 299.00.
        app.server.serve("/boot-app/api/v2/app/fzdOrder/countRealRB", "\"299.00\"")
        chooseTheFirstStudyCard()
        // One card chosen gives the label with the count 1.
        assertTrue(idleUntil { order()?.tvCard?.text?.toString() == "已选1张学习卡" })
        assertTrue(app.sent("countRealRB").single().contains("801"))
        assertEquals("299.00", binding.totalTextView.text.toString())
    }

    @Test
    fun aPaidOrderShowsItsResultWhoseButtonsOpenTheDetailsOrGoOnBuying() {
        // With needPay 0 the submit leads to OrderResultActivity rather than a payment step, as
        // the assertions below check.
        app.server.serve("/boot-app/api/v2/app/fzdOrder/commitOrder", """{"needPay": 0, "orderId": "601"}""")
        // The result screen's recommendation request is answered with an empty list.
        app.server.serve("/boot-app/api/v2/app/fzdCourse/recommendList", "[]")
        binding.agreementCheckBox.tap()
        shadowOf(getMainLooper()).idle()
        binding.btnSubmit.tap()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(OrderResultActivity::class.java.name, opened.component!!.className)
        // Each call builds a fresh result screen from the same intent, so each button is tried on
        // its own instance.
        fun result() = Robolectric.buildActivity(OrderResultActivity::class.java, opened).setup().get()

        val first = result()
        val details = first.findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_to_details)
        assertEquals("查看订单", details.text.toString())
        assertTrue(details.isShown && details.isEnabled)
        // each button stands on its own line, below the title, not drawn over the other
        val goOnFirst = first.findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_to_buy_course)
        val title = first.findViewById<TextView>(com.raldezo.dividedroad.R.id.toolbar_title)
        // getLocationInWindow fills x, then y, so index 1 is the view's top edge in the window.
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // The title's bottom must not pass the details button's top, and the details button's
        // bottom must not pass the continue button's top; height > 0 keeps a collapsed button from
        // passing.
        assertTrue(details.height > 0 && top(title) + title.height <= top(details) && top(details) + details.height <= top(goOnFirst))
        details.tap()
        val next = shadowOf(first).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("601", next.getStringExtra("orderId"))
        assertTrue(first.isFinishing)

        val second = result()
        val goOn = second.findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_to_buy_course)
        assertEquals("继续购课", goOn.text.toString())
        assertTrue(goOn.isShown && goOn.isEnabled)
        goOn.tap()
        assertTrue(second.isFinishing)
        // Continuing to buy only closes the result screen and starts no other screen.
        assertNull(shadowOf(second).nextStartedActivity)
    }

    @Test
    fun turningThePhoneOnThePaidOrdersResultOpensItsDetailsOnce() {
        app.server.serve("/boot-app/api/v2/app/fzdOrder/commitOrder", """{"needPay": 0, "orderId": "601"}""")
        app.server.serve("/boot-app/api/v2/app/fzdCourse/recommendList", "[]")
        binding.agreementCheckBox.tap()
        shadowOf(getMainLooper()).idle()
        binding.btnSubmit.tap()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val result = Robolectric.buildActivity(OrderResultActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // The server answers are awaited before the rotation, so the rotation hits a loaded
        // screen.
        app.awaitAnswers()
        // Landscape qualifiers followed by configurationChange recreate the result screen as
        // turning the phone does.
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land")
        result.configurationChange().visible()
        app.awaitAnswers()
        // the result page moves on by itself after its 3 seconds
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        val application = RuntimeEnvironment.getApplication()
        // Drains every start recorded on the application, so a second start from the recreated
        // screen would show up as a second entry.
        val opened = generateSequence { shadowOf(application).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(OrderDetailsActivity::class.java.name), opened)
    }

    @Test
    fun aTotalInWholeCoinsShows() {
        // Set before binding first builds the lazy activity, so the order carries a total with no
        // decimals.
        orderTotal = "498"
        assertEquals("498", binding.totalTextView.text.toString())
    }

    @Test
    fun aPriceChangedAtSubmitIsCountedAgainOnTheOrder() {
        app.server.serve("/boot-app/api/v2/app/fzdOrder/countRealRB", "\"299.00\"")
        chooseTheFirstStudyCard()
        assertTrue(idleUntil { order()?.totalTextView?.text?.toString() == "299.00" })

        // the price has changed by the time the order goes in: the order is counted again and stays open
        app.server.serve("/boot-app/api/v2/app/fzdOrder/commitOrder", """{"code": 681, "msg": "价格已变动", "data": null}""")
        app.server.serve("/boot-app/api/v2/app/fzdOrder/countRealRB", "\"319.00\"")
        binding.agreementCheckBox.tap()
        shadowOf(getMainLooper()).idle()
        binding.btnSubmit.tap()
        // Two recount requests: one after the card is chosen, one after the refused submit.
        assertTrue(idleUntil { app.sent("countRealRB").size == 2 })
        assertTrue(idleUntil { order()?.totalTextView?.text?.toString() == "319.00" })
        assertEquals("价格已变动，请重新确认", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    /** Opens the study cards, taps the first and confirms it, as a user does. */
    private fun chooseTheFirstStudyCard() {
        binding.root.findViewById<View>(com.raldezo.dividedroad.R.id.btn_card).tap()
        fun page(): View? = activity.supportFragmentManager.fragments.filterIsInstance<StudyCardPayFragment>().singleOrNull()?.view
        // At least two cards must load before the first is tapped.
        assertTrue(idleUntil { (page()?.findViewById<RecyclerView>(com.raldezo.dividedroad.R.id.recycler_view)?.adapter?.itemCount ?: 0) >= 2 })
        val card = row(page()!!.findViewById(com.raldezo.dividedroad.R.id.recycler_view), 0)
        assertTrue(card.isShown && card.isEnabled)
        card.tap()
        val confirm = page()!!.findViewById<TextView>(com.raldezo.dividedroad.R.id.btn_submit)
        assertEquals("不使用权益卡", confirm.text.toString())
        assertTrue(confirm.isShown && confirm.isEnabled)
        confirm.tap()
    }

    /** The row at [position], scrolled into view as a user would. */
    private fun row(list: RecyclerView, position: Int): View {
        // scrollToPosition only asks for the scroll; the holder exists after a layout pass, which
        // the wait below allows for.
        list.scrollToPosition(position)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
