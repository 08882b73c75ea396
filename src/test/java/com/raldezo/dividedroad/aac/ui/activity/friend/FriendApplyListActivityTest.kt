/*
 * Reaches the request list the way a user does: it taps the requests row on my friends and builds
 * the list from the intent that tap started. It waits for the two rows and accepts the first. It
 * then checks both the row's new status text and the single PUT the accept sends.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf

/** Friend requests: the requests row of my friends opens them, and a request is accepted. */
@RunWith(RobolectricTestRunner::class)
class FriendApplyListActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aRequestIsAccepted() {
        val friends = Robolectric.buildActivity(MyFriendsActivity::class.java).setup().get()
        friends.findViewById<View>(R.id.lay_friend_apply).tap()
        val requests = Robolectric.buildActivity(FriendApplyListActivity::class.java, shadowOf(friends).nextStartedActivity).setup().get()
        val list = requests.findViewById<RecyclerView>(R.id.rv_friend_list)
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("小红", row.findViewById<TextView>(R.id.tv_name).text.toString())
        row.findViewById<View>(R.id.tv_pass).tap()
        // The status changes only after the server answers. The wait uses ?. because row 0 may
        // have no bound holder while the list updates.
        idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_status)?.text?.toString() == "已通过" }
        assertEquals("已通过", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_status).text.toString())
        val sent = app.sent("fzdUserFriendRecord/refuseOrConsent").single()
        // The accept goes out as a PUT with the request's id fr1 and status=2 in the query, and
        // the row then reads 已通过.
        assertTrue(sent, sent.startsWith("PUT") && sent.contains("id=fr1") && sent.contains("status=2"))
    }
}
