/*
 * The top-up screen is built either on its own or from the intent the crystal entry of the "my"
 * page starts. Its vertical fragment holds the crystal and diamond bag lists. buyFirstBag checks
 * that the shop has loaded, taps the first bag of the list it is given and confirms the buy
 * prompt. The tests then follow either the crystal purchase to its result dialog or the diamond
 * order to the payment fragment. Requests are read from the AppServer rule and toasts from
 * ShadowToast, and each screen a tap opens is built from the intent it started.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.PaymentFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.TopUpRecordFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.TopUpVerticalFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Top-up: the shop's bags show, crystals are bought with diamonds, diamonds paid with Alipay stay unpaid here, and the records open from the "my" page's top-up. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class TopUpActivityTest {
    @get:Rule val app = AppServer()

    /** Opens top-up, taps the first bag of [list] and "buy" in the prompt that follows. */
    private fun buyFirstBag(list: (TopUpVerticalFragment) -> RecyclerView): TopUpActivity {
        val activity = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        val topUp = activity.supportFragmentManager.fragments.filterIsInstance<TopUpVerticalFragment>().single()
        // Polls until row 0 of the chosen list has a holder before any count is read.
        idleUntil { list(topUp).findViewHolderForAdapterPosition(0) != null }
        assertShows("35") { topUp.binding.tvCrystal }
        // Both lists are served with two bags.
        assertEquals(2, list(topUp).adapter!!.itemCount)
        list(topUp).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_bg).tap()
        // The confirm prompt is found as the shown dialog that contains ll_buy.
        shownDialogWith(R.id.ll_buy)!!.findViewById<View>(R.id.ll_buy).tap()
        return activity
    }

    @Test
    fun crystalsAreBoughtWithDiamonds() {
        buyFirstBag { it.binding.rvCrystalBag }
        idleUntil { shownDialogWith(R.id.tv_ok) != null }
        // The purchase request is sent exactly once, with the first crystal bag's shopId, e1.
        assertTrue(app.sent("speedreadUserShopOrder/buyMemoryCrystal").single().contains("\"shopId\":\"e1\""))
        assertNotNull(shownDialogWith(R.id.tv_ok))
    }

    @Test
    fun diamondsPaidWithAlipayStayUnpaid() {
        // The diamond order's answer is served as a JSON string rather than an object.
        app.server.serve("/boot-app/api/v1/speedreadUserShopOrder/diamondCommitOrder", "\"app_id=1&biz_content=d1\"")
        val activity = buyFirstBag { it.binding.rvDiamondBag }
        // PaymentFragment is a child of a top-level fragment, so the child manager of each
        // fragment is searched.
        idleUntil { activity.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is PaymentFragment } } }
        val payment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PaymentFragment>().single()
        // The first diamond bag reads 60钻.
        assertEquals("60钻", payment.binding.tvDiamond.text.toString())
        payment.binding.ivPayAlipay.tap()
        // Waits for the 支付失败 toast before the order request is checked.
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        val order = app.sent("diamondCommitOrder").single()
        // The order carries shopId d1 and payType "2". The body is the assertion message.
        assertTrue(order, order.contains("\"shopId\":\"d1\"") && order.contains("\"payType\":\"2\""))
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
    }

    /** Top-up as the crystal entry of speed reading's "my" page opens it (Home's menu row, route 1026, then the "my" tab). */
    private fun openFromMyPage(): TopUpActivity {
        val context = RuntimeEnvironment.getApplication()
        RouteSkipPageHelper.skip(context, ModelElementData(signId = "1026", markId = """{"type":1}"""))
        // Follows the same steps as openMyPage in the "my" page tests, then taps ll_crystal and
        // builds top-up from the intent that tap started.
        val home = Robolectric.buildActivity(SpeedReadActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        home.passTheGuide()
        home.binding.miTab.tapText("我的")
        idleUntil { home.readingMyFragment.binding.tvUserId.text.isNotEmpty() }
        home.readingMyFragment.binding.root.findViewById<View>(R.id.ll_crystal).tap()
        return Robolectric.buildActivity(TopUpActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun theRecordsOpenWithTheUsersTopUpsAndBackCloses() {
        val activity = openFromMyPage()
        val topUp = activity.supportFragmentManager.fragments.filterIsInstance<TopUpVerticalFragment>().single()
        val records = topUp.binding.root.findViewById<View>(R.id.tv_recharge_record)
        assertTrue(records.isShown && records.isEnabled)
        records.tap()
        val record = Robolectric.buildActivity(TopUpRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = record.supportFragmentManager.fragments.filterIsInstance<TopUpRecordFragment>().single().binding.rvContent
        // Gives the title view of the first bound row, or null until row 0 has a holder.
        fun firstRow() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title)
        idleWhileTimePasses { firstRow() != null } // the list refreshes as it opens
        assertEquals("钻石小袋", firstRow()!!.text.toString())
        // Both records are compared in order by payTitle through the fragment's adapter data, not
        // only the rows laid out.
        assertEquals(listOf("钻石小袋", "水晶小袋"), record.supportFragmentManager.fragments.filterIsInstance<TopUpRecordFragment>().single().recordAdapter.data.map { it.payTitle })
        record.findViewById<View>(R.id.iv_back).tap()
        assertTrue(record.isFinishing)

        // After the records screen has closed, top-up's own back must still be shown and enabled,
        // and its tap has to finish the activity.
        val back = topUp.binding.root.findViewById<View>(R.id.iv_back)
        assertTrue(back.isShown && back.isEnabled)
        back.tap()
        assertTrue(activity.isFinishing)
    }
}
