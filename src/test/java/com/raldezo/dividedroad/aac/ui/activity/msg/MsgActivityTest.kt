/*
 * Exercises the message centre, whose list holds a system-message row at position 0 followed by
 * agent rows. Tapping a row replaces the fragment in the frag container. Tests reach the system
 * list and an agent chat through the two private openers. Each opener waits for the centre's three
 * rows before tapping and for the expected fragment before returning. message() then fetches a
 * view inside one system-message row once it has bound. Per-test answers are set with
 * app.server.serve before the screen opens, and requests are checked afterwards through app.sent.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.msg.AgentMsgFragment
import com.raldezo.dividedroad.aac.ui.fragment.msg.MsgInfoFragmentWeb
import com.raldezo.dividedroad.aac.ui.fragment.msg.SetMsgListFragment
import com.raldezo.dividedroad.mvvm.ui.givecard.GivenCouponHisDetailActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.dragUp
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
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
import org.robolectric.Shadows.shadowOf

/** Message centre: the system-message row with its unread count above the agents' chats; the row opens the system messages (a message opens its detail, chosen ones are deleted after the confirm), an agent's row the chat with that agent, where a message that fails to send stays typed. */
@RunWith(RobolectricTestRunner::class)
class MsgActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theSystemRowOpensTheSystemMessages() {
        val activity = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Position 0 must have a bound holder as well as a count, because the next lines read its
        // views directly.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(3, list.adapter!!.itemCount)
        val set = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The unread count is read as the row's third child, cast to TextView. If the row's
        // children are reordered, this line breaks rather than the assertion failing cleanly.
        assertEquals("2", (set as android.view.ViewGroup).getChildAt(2).let { (it as TextView).text.toString() })
        set.findViewById<View>(R.id.lay_msg_set).tap()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag) is SetMsgListFragment }
        val messages = (activity.supportFragmentManager.findFragmentById(R.id.frag) as SetMsgListFragment).view!!
            .findViewById<RecyclerView>(R.id.del_pick_list)
        idleUntil { (messages.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, messages.adapter!!.itemCount)
        // isNotEmpty rather than single, so a repeated page request does not fail this test.
        assertTrue(app.sent("fzdUserMsg/findSystemByPage").isNotEmpty())
    }

    @Test
    fun anAgentsRowOpensTheChatWithThatAgent() {
        val activity = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        // Row 1 is the first agent row; scrolling to it first gives it a holder before its click
        // target is looked up.
        list.scrollToPosition(1)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.lay_msg_agent).tap()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag) is AgentMsgFragment }
        val chat = (activity.supportFragmentManager.findFragmentById(R.id.frag) as AgentMsgFragment).view!!
            .findViewById<RecyclerView>(R.id.chat_list)
        idleUntil { (chat.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, chat.adapter!!.itemCount)
        // single() also requires that the chat page was requested exactly once, with the tapped
        // agent's id 501.
        assertTrue(app.sent("fzdMsgInteractive/findMyInteractiveByPage").single().contains("agentId=501"))
        // each message shows its name and text once, with no empty-list word under the rows
        idleUntil { chat.findViewHolderForAdapterPosition(1) != null }
        // The search starts from the chat list's grandparent, a wider view than the list. That way
        // text outside the rows, such as a placeholder under them, is counted too.
        assertEquals(listOf(1, 1, 0), listOf("王老师", "今天的作业做完了吗？", "暂无数据").map { (chat.parent.parent as View).shownCount(it) })
    }


    @Test
    fun aMessageThatFailsToSendStaysInTheInputBox() {
        // The save path answers code 500 from the start, so the first send already fails.
        app.server.serve("/boot-app/api/v2/app/fzdMsgInteractive/saveMsgInteractive", """{"code": 500, "msg": "发送失败"}""")
        val chat = openAgentChat()
        val input = chat.findViewById<EditText>(R.id.input_edit)
        input.requestFocus()
        input.setText("老师好")
        chat.findViewById<View>(R.id.btn_send).tap()
        idleUntil { app.sent("fzdMsgInteractive/saveMsgInteractive").isNotEmpty() }
        // The failed send still went out once, addressed to agent 501.
        assertTrue(app.sent("fzdMsgInteractive/saveMsgInteractive").single().contains("receiverId=501"))
        // After the 500 answer the input still holds the typed text.
        assertEquals("老师好", input.text.toString())
    }

    @Test
    fun withTheEmojiPanelOpenAPullUpUnderALongChatStillReloadsItsNewestMessages() {
        // Builds a JSON array of 25 agent messages, ai1 to ai25, served for every page request.
        // The wait below expects 20 of them bound, so the chat has more than one page.
        val messages = (1..25).joinToString(",", "[", "]") { """{"id": "ai$it", "contextType": 0, "msgContent": "消息$it", "senderType": 2, "nickname": "王老师"}""" }
        app.server.serve("/boot-app/api/v2/app/fzdMsgInteractive/findMyInteractiveByPage", messages)
        // Two emoji entries are served so the panel has content when it opens.
        app.server.serve("/boot-app/api/v2/app/fzdEif/findEifByPage", """[{"id": "e1", "imageName": "笑"}, {"id": "e2", "imageName": "哭"}]""")
        val page = openAgentChat()
        val chat = page.findViewById<RecyclerView>(R.id.chat_list)
        idleUntil { chat.adapter?.itemCount == 20 }
        page.findViewById<View>(R.id.btn_emoji).tap()
        idleUntil { app.sent("fzdEif/findEifByPage").isNotEmpty() }
        // the chat has a further page, whatever the emoji list holds
        fun reloads() = app.sent("findMyInteractiveByPage").count { it.contains("page=1&") }
        // Drags up to five times and stops once a second page-1 request is recorded. The assertion
        // after the loop then also fails if a third such request was sent.
        repeat(5) { if (reloads() < 2) chat.dragUp() }
        assertEquals(2, reloads())
    }

    /** The agent chat, opened from its row in the message centre. */
    private fun openAgentChat(): View {
        val activity = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        // Row 1 is the first agent row; its lay_msg_agent target opens the chat fragment.
        list.rowAt(1)!!.findViewById<View>(R.id.lay_msg_agent).tap()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag) is AgentMsgFragment }
        // requireView throws if the fragment has no view, which the wait above rules out.
        return (activity.supportFragmentManager.findFragmentById(R.id.frag) as AgentMsgFragment).requireView()
    }

    /** The system messages, opened from their row in the message centre, with [count] rows shown. */
    private fun openSystemMessages(count: Int = 2): Pair<MsgActivity, SetMsgListFragment> {
        val activity = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Needs position 0 bound as well as the count, since the tap reads that row's view
        // directly.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lay_msg_set).tap()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag) is SetMsgListFragment }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frag) as SetMsgListFragment
        val messages = fragment.requireView().findViewById<RecyclerView>(R.id.del_pick_list)
        // Waits for exactly count rows and for the last one to bind. Using equality, not >=, fails
        // the wait if the list holds more messages than the test expects.
        idleUntil { messages.adapter?.itemCount == count && messages.findViewHolderForAdapterPosition(count - 1) != null }
        return activity to fragment
    }

    /**
     * Returns the view with the given id inside system-message row position, after scrolling to
     * that row and waiting for the view to appear. It asserts the view is shown and enabled, so a
     * later tap on it reaches a live target.
     */
    private fun message(fragment: SetMsgListFragment, position: Int, id: Int): View {
        val messages = fragment.requireView().findViewById<RecyclerView>(R.id.del_pick_list)
        messages.scrollToPosition(position)
        // while the list loads, its one row is the empty placeholder
        idleUntil { messages.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(id) != null }
        return messages.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).also { assertTrue(it.isShown && it.isEnabled) }
    }

    @Test
    fun aSystemMessageOpensItsDetail() {
        // The default count of 2 matches the system messages served without an override.
        val (activity, fragment) = openSystemMessages()
        message(fragment, 0, R.id.lay_detail).tap()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag) is MsgInfoFragmentWeb }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frag) is MsgInfoFragmentWeb)
        idleUntil { app.sent("fzdUserMsg/findDetailMsg").isNotEmpty() }
        // Row 0's detail request must carry its id m11, and single() requires it went out once.
        assertTrue(app.sent("fzdUserMsg/findDetailMsg").single().contains("id=m11"))
    }

    @Test
    fun aCouponMessageOpensTheGivenCoupon() {
        // A single coupon message with messageType 4 and detailsId c7 replaces the default list,
        // so the opener is told to wait for one row.
        app.server.serve("/boot-app/api/v2/app/fzdUserMsg/findSystemByPage",
            """[{"id": "m13", "messageType": "4", "msgTitle": "好友送您一张券", "detailsId": "c7", "createTime": "2026-12-14 09:00:00", "readStatus": "0"}]""")
        val (activity, fragment) = openSystemMessages(1)
        message(fragment, 0, R.id.lay_msg_coupon).tap()
        // The coupon screen starts as a separate activity, read from Robolectric's record of
        // started intents; its couponHisId extra must equal the message's detailsId.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GivenCouponHisDetailActivity::class.java.name, next.component!!.className)
        assertEquals("c7", next.getStringExtra("couponHisId"))
    }

    @Test
    fun chosenSystemMessagesAreDeletedAfterTheConfirm() {
        val (activity, fragment) = openSystemMessages()
        val delete = fragment.requireView().findViewById<View>(R.id.btn_submit)
        // The delete button stays hidden until the toolbar's manage action is tapped.
        assertFalse(delete.isShown)
        val manage = activity.findViewById<TextView>(R.id.action_del)
        assertTrue(manage.isShown && manage.isEnabled)
        manage.tap()
        // In manage mode the toolbar action reads as cancel, 取消.
        assertEquals("取消", manage.text.toString())
        idleUntil { delete.isShown }
        // Row 1's detail target is tapped while managing. The final assertion checks that this tap
        // chose the message instead of opening its detail.
        message(fragment, 1, R.id.lay_detail).tap()
        assertTrue(delete.isShown && delete.isEnabled)
        delete.tap()
        idleUntil { fragment.childFragmentManager.fragments.any { it is CustomDialogFragment } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        // No delete request may go out before the dialog is confirmed.
        assertTrue(app.sent("deleteUserSystemMsg").isEmpty())
        // The confirm button is found by its tag ok inside the dialog's own window.
        dialog.requireDialog().window!!.decorView.findViewWithTag<View>("ok").tap()
        idleUntil { app.sent("fzdUserMsg/deleteUserSystemMsg").isNotEmpty() }
        // Only m12, the chosen row's id, is deleted, compared against the exact text the rule
        // records for the request.
        assertEquals(listOf("DELETE /boot-app/api/v2/app/fzdUserMsg/deleteUserSystemMsg?ids=m12 "), app.sent("deleteUserSystemMsg"))
        assertFalse(activity.supportFragmentManager.findFragmentById(R.id.frag) is MsgInfoFragmentWeb)
    }
}
