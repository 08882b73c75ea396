/*
 * Exercises the blacklist screen's list, paging and removal. The first test unblocks the first row
 * and waits for the list to shrink from two rows to one, checking the PUT that carries the
 * person's id and blacklist=0. The second serves a long list and makes the second page fail. It
 * then lets the refresh footer settle and checks that the next load-more asks for page 2 again,
 * not page 3.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.dragUp
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.tap
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The blacklist: the blocked people are listed and one is taken off the list. */
@RunWith(RobolectricTestRunner::class)
class FriendBlackListActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aBlockedPersonIsTakenOffTheList() {
        val activity = Robolectric.buildActivity(FriendBlackListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_friend_list)
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        val remove = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_status)
        assertEquals("移除黑名单", remove.text.toString())
        // Removal is a PUT on addBlacklist with blacklist=0, and the row drops out only after it
        // is answered.
        remove.tap()
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        val sent = app.sent("fzdUserFriendRelation/addBlacklist").single()
        assertTrue(sent, sent.startsWith("PUT") && sent.contains("userId=u401") && sent.contains("blacklist=0"))
    }

    @Test
    fun aPageThatFailsToLoadIsAskedForAgainOnTheNextLoadMore() {
        val path = "/boot-app/api/v2/app/fzdUserFriendRelation/myBlacklist"
        // This builds twenty-two entries, b1..b22 for users u1..u22. The first load shows 20 of
        // them, so a second page is needed for the last two.
        val blocked = (1..22).joinToString(",", "[", "]") { """{"id": "b$it", "friendUserId": "u$it", "nickname": "用户$it", "blacklist": "1"}""" }
        app.server.serve(path, blocked)
        val activity = Robolectric.buildActivity(FriendBlackListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_friend_list)
        idleUntil { list.adapter?.itemCount == 20 }
        // From here every request to this path is answered with a 500 body, so the next page load
        // fails.
        app.server.serve(path, """{"code": 500, "msg": "服务繁忙"}""")
        // the user drags up to the end of the list and on, and the next page fails
        repeat(20) { if (app.sent("myBlacklist").size < 2) list.dragUp() }
        // awaitAnswers lets the failing answer reach the app before the footer state is read.
        app.awaitAnswers()
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The clock runs for up to 3000 ms until the refresh layout is back in the None state, and
        // only then is another drag made.
        idleWhileTimePasses(3000) { refresh.state == RefreshState.None } // the footer closes
        app.server.serve(path, blocked)
        list.dragUp()
        idleUntil { list.adapter!!.itemCount == 22 }
        assertEquals(22, list.adapter!!.itemCount)
        // The order page=1, page=2, page=2 shows the failed page was asked for again, so the page
        // counter did not move on after the 500.
        assertEquals(listOf("page=1", "page=2", "page=2"), app.sent("myBlacklist").map { Regex("page=\\d+").find(it)!!.value })
    }
}
