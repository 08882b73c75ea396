/*
 * Opens MallPayActivity for goods 7001 against AppServer and checks the coin deduction, the
 * agreement check and the shown goods and address. open() sets up the app's SDKs, launches the
 * screen and waits until the coin line reads 去使用 and the address list has been requested. The
 * deduction test picks the first coin row and waits for the order to be confirmed again. It then
 * reads the amount from the label and from the commitOrder body. The last test reaches the pay
 * screen through MallDetailsActivity.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallDetailsActivity
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.shownCount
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
        // Taps wait for both the coin line and the address request, so they act on a loaded
        // screen.
        idleUntil { activity.binding.tvFenbiInfo.text.toString() == "去使用" && app.sent("findAddressByPage").isNotEmpty() }
        return activity
    }

    @Test
    fun theChosenCoinsAreDeductedInTheOrder() {
        val activity = open()
        activity.findViewById<View>(R.id.card_view_fenbi).tap()
        val dialog = shownDialogWith(R.id.recycler_view)!!
        val rows = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        // The dialog's rows load after it opens, so two rows are awaited before one is picked.
        idleUntil { rows.adapter?.itemCount == 2 }
        assertEquals(2, rows.adapter!!.itemCount)
        // Picking row 0 and confirming sends sureOrder again. Waiting for a second request keeps
        // the first one, sent when the screen opened, from being taken for it.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        dialog.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { app.sent("fzdRealOrder/sureOrder").size >= 2 }
        // Row 0 is worth 100 coins, shown as a deduction of 1 yuan, and the latest sureOrder
        // carries centNum=100.
        assertShows("抵扣1元，使用100分币") { activity.binding.tvFenbiInfo }
        assertTrue(app.sent("fzdRealOrder/sureOrder").last().contains("centNum=100"))

        // Both the agreement box and the WeChat option are ticked before submitting.
        activity.binding.cbPermit.tap()
        activity.binding.cbWechat.tap()
        activity.findViewById<View>(R.id.btn_submit).tap()
        idleUntil { app.sent("fzdRealOrder/mall/commitOrder").isNotEmpty() }
        val order = app.sent("fzdRealOrder/mall/commitOrder").single()
        // The commitOrder body is JSON with centNum as the string 100, payType 1 and goodsId 7001;
        // the body itself is the failure message.
        assertTrue(order, order.contains("\"centNum\":\"100\"") && order.contains("\"payType\":1") && order.contains("\"goodsId\":\"7001\""))
    }

    @Test
    fun withoutTheAgreementTickedNothingIsOrdered() {
        val activity = open()
        // Only WeChat is ticked, so the agreement check is what stops the order.
        activity.binding.cbWechat.tap()
        activity.findViewById<View>(R.id.btn_submit).tap()
        // The toast is awaited, since it may be posted after the click.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请勾选同意购买协议", ShadowToast.getTextOfLatestToast())
        assertTrue(app.sent("fzdRealOrder/mall/commitOrder").isEmpty())
    }

    @Test
    fun buyingRealGoodsShowsThemAndTheDefaultAddress() {
        val opener = Intent(RuntimeEnvironment.getApplication(), MallDetailsActivity::class.java).putExtra("GOODS_ID", "7001")
        val details = Robolectric.buildActivity(MallDetailsActivity::class.java, opener).setup().get()
        // The details page counts as loaded once tvBalance has text; its tv_ok then starts
        // MallPayActivity.
        idleUntil { details.binding!!.tvBalance.text.isNotEmpty() }
        details.findViewById<View>(R.id.tv_ok).tap()
        val pay = Robolectric.buildActivity(MallPayActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val card = pay.findViewById<View>(R.id.cardview_location_info)
        idleUntil { app.sent("findAddressByPage").isNotEmpty() && card.shownCount("张三") == 1 }
        app.awaitAnswers() // the goods, which the order's own answer brings beside the address's
        // Name, phone and the joined address each appear once in the address card.
        for (word in listOf("张三", "13800000000", "北京市北京市海淀区中关村大街1号")) assertEquals(word, 1, card.shownCount(word))
        // The add-address row stays hidden, because an address is shown.
        assertFalse(pay.findViewById<View>(R.id.ll_add_address).isShown)
        // The goods title and the old price must show as well.
        assertTrue(pay.binding.tvGoodsTitle.isShownWithWord("分道笔记本") && pay.binding.oldPrice.isShownWithWord("29.9"))
    }
}
