package com.raldezo.dividedroad.aac.ui.activity.msg

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.msg.AgentMsgFragment
import com.raldezo.dividedroad.aac.ui.fragment.msg.SetMsgListFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Message centre: the system-message row with its unread count above the agents' chats; the row opens the system messages, an agent's row the chat with that agent. */
@RunWith(RobolectricTestRunner::class)
class MsgActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theSystemRowOpensTheSystemMessages() {
        val activity = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(3, list.adapter!!.itemCount)
        val set = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2", (set as android.view.ViewGroup).getChildAt(2).let { (it as TextView).text.toString() })
        set.findViewById<View>(R.id.lay_msg_set).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag) is SetMsgListFragment }
        val messages = (activity.supportFragmentManager.findFragmentById(R.id.frag) as SetMsgListFragment).view!!
            .findViewById<RecyclerView>(R.id.del_pick_list)
        idleUntil { (messages.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, messages.adapter!!.itemCount)
        assertTrue(app.sent("fzdUserMsg/findSystemByPage").isNotEmpty())
    }

    @Test
    fun anAgentsRowOpensTheChatWithThatAgent() {
        val activity = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        list.scrollToPosition(1)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.lay_msg_agent).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag) is AgentMsgFragment }
        val chat = (activity.supportFragmentManager.findFragmentById(R.id.frag) as AgentMsgFragment).view!!
            .findViewById<RecyclerView>(R.id.chat_list)
        idleUntil { (chat.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, chat.adapter!!.itemCount)
        assertTrue(app.sent("fzdMsgInteractive/findMyInteractiveByPage").single().contains("agentId=501"))
    }
}
