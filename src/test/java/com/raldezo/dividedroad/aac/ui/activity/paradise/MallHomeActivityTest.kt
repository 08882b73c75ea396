/*
 * Walks through the real-goods mall. The first goods row of the shown column opens the detail
 * screen with its goods id. The detail loads by that id, shows the whole balance and launches the
 * pay screen with the same id. The detail's title, price and original price are checked beside its
 * two buttons. A search from the home screen lists matching goods, whose first row opens the same
 * detail. Each follow-on screen is built by hand from the intent the previous one started, and
 * firstGoodsRow reaches the row through the resumed column fragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.pay.MallPayActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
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
import java.net.URLDecoder

/** The real-goods mall: the goods of a column are listed, a row opens its detail, and buying there opens the order; a search result opens its detail too. */
@RunWith(RobolectricTestRunner::class)
class MallHomeActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aGoodsRowOpensItsDetailAndBuyingOpensTheOrder() {
        val home = Robolectric.buildActivity(MallHomeActivity::class.java).setup().get()
        val row = firstGoodsRow(home)
        assertEquals("分道笔记本", row.findViewById<TextView>(R.id.title_text).text.toString())
        row.findViewById<View>(R.id.cl_item_root).tap()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(MallDetailsActivity::class.java.name, detail.component!!.className)
        // The detail receives the id under GOODS_ID, while the pay screen below receives it under
        // goods_id.
        assertEquals("7001", detail.getStringExtra("GOODS_ID"))

        val details = Robolectric.buildActivity(MallDetailsActivity::class.java, detail).setup().get()
        // The balance text stays empty until the detail request answers.
        idleUntil { details.binding!!.tvBalance.text.isNotEmpty() }
        assertEquals("当前剩余：500分币", details.binding!!.tvBalance.text.toString())
        val balance = Rect() // the balance shows whole below the goods' pictures
        // getGlobalVisibleRect returns false when no part of the view is visible. A visible height
        // equal to the view's full height means none of it is clipped.
        assertTrue(details.binding!!.tvBalance.getGlobalVisibleRect(balance) && balance.height() == details.binding!!.tvBalance.height)
        assertTrue(app.sent("fzdRealGoods/goodsDetail").single().contains("goodsId=7001"))
        details.findViewById<View>(R.id.tv_ok).tap()
        val pay = shadowOf(details).nextStartedActivity
        assertEquals(MallPayActivity::class.java.name, pay.component!!.className)
        assertEquals("7001", pay.getStringExtra("goods_id"))
    }

    @Test
    fun theDetailShowsTheTitleThePriceAndTheOriginalPriceBesideItsButtons() {
        val home = Robolectric.buildActivity(MallHomeActivity::class.java).setup().get()
        firstGoodsRow(home).findViewById<View>(R.id.cl_item_root).tap()
        val details = Robolectric.buildActivity(MallDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fun text(id: Int) = details.findViewById<TextView>(id)
        assertShows("分道笔记本") { text(R.id.shop_name_text) }
        // The price and its unit, 元, are checked in separate views.
        assertTrue(text(R.id.price_text).isShownWithWord("29.9") && text(R.id.activity_mall_details_part1).isShownWithWord("元"))
        // The original price, with its unit, is read from stock_text.
        assertTrue(text(R.id.stock_text).isShownWithWord("39.9元"))
        assertTrue(text(R.id.tv_go_get_fenbi).isShownWithWord("去赚分币") && text(R.id.tv_ok).isShownWithWord("立即购买"))
    }

    @Test
    fun aSearchResultOpensItsDetail() {
        val home = Robolectric.buildActivity(MallHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.iv_search).tap()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(MallSearchActvity::class.java.name, open.component!!.className)
        val search = Robolectric.buildActivity(MallSearchActvity::class.java, open).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("笔记本")
        val go = search.findViewById<View>(R.id.tv_search)
        // The search button must be shown and enabled before it is tapped.
        assertTrue(go.isShown && go.isEnabled)
        go.tap()
        // The result list is the first RecyclerView found depth first inside the refresh layout.
        fun results(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { results(g.getChildAt(it)) } }
        val list = results(search.findViewById(R.id.smart_refresh_layout))!!
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.findViewHolderForAdapterPosition(0) != null }
        // Sent requests are URL-encoded, so each is decoded as UTF-8 before looking for the search
        // key.
        assertTrue(app.sent("fzdRealGoods/goodsList").any { URLDecoder.decode(it, "UTF-8").contains("searchKey=笔记本") })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_item_root)
        assertTrue(row.isShown && row.isEnabled)
        row.tap()
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(MallDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("7001", detail.getStringExtra("GOODS_ID"))
    }

    /** The first goods row of the column the mall shows, once the column's last load is in. */
    private fun firstGoodsRow(home: MallHomeActivity): View {
        // Takes the first MallItemFragment that is resumed, the column on screen; the list is
        // looked up afresh on every call.
        fun list() = home.supportFragmentManager.fragments.filterIsInstance<MallItemFragment>()
            .firstOrNull { it.isResumed }?.binding?.goodRecycler
        // Waits for two goods and a bound first row before waiting out any answers still pending.
        idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 && list()?.findViewHolderForAdapterPosition(0) != null }
        app.awaitAnswers() // a column's goods may load twice as it first shows (initData and onResume): the rows of the last load
        // A reload may rebind the rows, so the first row is waited for again and read from the
        // current list.
        idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        return list()!!.findViewHolderForAdapterPosition(0)!!.itemView
    }
}
