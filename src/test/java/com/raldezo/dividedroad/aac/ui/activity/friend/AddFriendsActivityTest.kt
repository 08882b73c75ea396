package com.raldezo.dividedroad.aac.ui.activity.friend

import android.view.View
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

/** Adding a friend: an account is searched for, the people found are listed, and one is asked to be a friend. */
@RunWith(RobolectricTestRunner::class)
class AddFriendsActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aSearchedPersonIsAskedToBeAFriend() {
        val add = Robolectric.buildActivity(AddFriendsActivity::class.java).setup().get()
        add.binding.etSearch.setText("小华")
        add.binding.searchImage.tap()
        val found = shadowOf(add).nextStartedActivity
        assertEquals(FriendSearchListActivity::class.java.name, found.component!!.className)

        val search = Robolectric.buildActivity(FriendSearchListActivity::class.java, found).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.rv_friend_list)
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(app.sent("fzdUserFriendRelation/searchFriend").single().contains("keyword=%E5%B0%8F%E5%8D%8E"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_positive).tap()
        idleUntil { app.sent("fzdUserFriendRelation/addFriend").isNotEmpty() }
        assertTrue(app.sent("fzdUserFriendRelation/addFriend").single().contains("\"friendUserId\":\"u301\""))
    }
}
