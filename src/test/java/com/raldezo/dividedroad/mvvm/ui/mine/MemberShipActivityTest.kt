/*
 * Opens the membership page and the membership history as standalone activities against the stub
 * server. The first test starts the page at its second benefits page and checks that the benefits
 * load in one request and fill at least two pages, with the rules text of the first bound page.
 * The second test checks the state and validity text of the first two history rows, scrolling to
 * bind the second row, and checks that back finishes the screen.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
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

/** Membership: the benefits of each membership, page by page, and the history of the memberships opened. */
@RunWith(RobolectricTestRunner::class)
class MemberShipActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theBenefitsShowOnePageEachWithTheirRules() {
        // As the Mine tab's second-page opener builds it.
        val intent = Intent(RuntimeEnvironment.getApplication(), MemberShipActivity::class.java).putExtra("pageIndex", 1)
        // The intent carries pageIndex 1, the same extra the Mine tab builds for its second-page
        // opener.
        val activity = Robolectric.buildActivity(MemberShipActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.vp)
        // Waits for at least two benefit pages in the pager's adapter before anything is read.
        assertTrue(idleUntil { (pager.adapter?.itemCount ?: 0) >= 2 })
        // A single request shows that the benefits are loaded once, not once per page.
        assertEquals(1, app.sent("fzdUser/memberBenefits").size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_des).visibility)
        // ViewPager2's first child is its inner RecyclerView; its first bound child is the page
        // whose rule text is checked.
        val page = (pager.getChildAt(0) as RecyclerView).also { idleUntil { it.childCount > 0 } }.getChildAt(0)
        // The rules are expected as one text, numbered and split by a line break.
        assertEquals("1.免费学习全部同步课程\n2.专属学习报告", page.findViewById<TextView>(R.id.tv_rule).text.toString())
    }

    @Test
    fun theHistoryListsTheMembershipsOpenedWithTheirState() {
        val activity = Robolectric.buildActivity(MemberShipHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // Waits for two adapter items and at least one laid-out row, so getChildAt(0) below is not
        // null.
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.childCount > 0 })
        val row = list.getChildAt(0)
        assertEquals("生效中", row.findViewById<TextView>(R.id.tv_member_state).text.toString())
        assertEquals("会员有效期：2024/03/01-2025/03/01", row.findViewById<TextView>(R.id.tv_valid_date).text.toString())
        // Row 1 may not be bound before scrolling, so the test scrolls to it and waits for its
        // view holder.
        list.scrollToPosition(1)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        assertEquals("已失效", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_member_state).text.toString())
        activity.findViewById<View>(R.id.iv_back).tap()
        // The back icon is expected to finish the history screen.
        assertTrue(activity.isFinishing)
    }
}
