/*
 * Drives the plain customer chat under Robolectric against the AppServer rule. It waits for the
 * two served messages to bind and checks that each is drawn exactly once, with no empty-list
 * placeholder. It then types a question, taps send and inspects the one recorded save request.
 * Every wait goes through idleUntil because answers and binding arrive after setup returns.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Chat with a person: the conversation is listed and a typed message is sent. */
@RunWith(RobolectricTestRunner::class)
class CustomerActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aTypedMessageIsSent() {
        val activity = Robolectric.buildActivity(CustomerActivity::class.java).setup().get()
        val chat = activity.findViewById<RecyclerView>(R.id.chat_list)
        // The adapter may still be null before the first answer binds, so the count falls back to
        // 0 while waiting.
        idleUntil { (chat.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, chat.adapter!!.itemCount)
        // each message shows its name and text once, with no empty-list word under the rows
        idleUntil { chat.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(1, 1, 0), listOf("客服小分", "课程怎么退款？", "暂无数据").map { chat.rootView.shownCount(it) })
        activity.findViewById<EditText>(R.id.input_edit).setText("课程怎么退款？")
        activity.findViewById<View>(R.id.btn_send).tap()
        idleUntil { app.sent("fzdMsgService/saveMsgService").isNotEmpty() }
        val sent = app.sent("fzdMsgService/saveMsgService").single()
        // The send must be a PUT whose form-encoded request carries contextType=0 and the message
        // content in percent-encoded form. The whole request text is passed as the failure
        // message, so a mismatch shows what was actually sent.
        assertTrue(sent, sent.startsWith("PUT") && sent.contains("contextType=0") &&
            sent.contains("msgContent=%E8%AF%BE%E7%A8%8B%E6%80%8E%E4%B9%88%E9%80%80%E6%AC%BE%EF%BC%9F"))
    }

}
