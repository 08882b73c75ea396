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
        remove.tap()
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        val sent = app.sent("fzdUserFriendRelation/addBlacklist").single()
        assertTrue(sent, sent.startsWith("PUT") && sent.contains("userId=u401") && sent.contains("blacklist=0"))
    }
}
