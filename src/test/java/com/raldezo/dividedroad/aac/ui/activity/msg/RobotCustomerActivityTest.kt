/*
 * Covers the robot customer-service screen and the service phone page. The robot screen fills
 * recycler_robot with hot keywords and, later, fills recycler_list with chat history and suggested
 * questions. Tests call app.awaitAnswers before acting because those later answers rebind rows.
 * Without the wait, typed text would be wiped or the holder about to be tapped would be replaced.
 * Sends are checked on the recorded saveMsgService request, a POST with a JSON body. The phone
 * page is checked both when CustomerActivity is opened directly with an extra and when it is
 * reached through the robot toolbar.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Customer service: the robot offers its hot keywords and a typed question is checked and sent, a tapped keyword and a suggested question are sent; the service phone page shows the number. */
@RunWith(RobolectricTestRunner::class)
class RobotCustomerActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aTypedQuestionIsCheckedAndSentToTheRobot() {
        // The content check answers code 200 with the question as data; the save below is expected
        // to carry that text unchanged.
        app.server.serve("/boot-app/api/v2/app/sysDictItem/checkContent", """{"code":200,"msg":"success","data":"怎么修改密码"}""")
        val activity = Robolectric.buildActivity(RobotCustomerActivity::class.java).setup().get()
        val keywords = activity.findViewById<RecyclerView>(R.id.recycler_robot)
        idleUntil { (keywords.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, keywords.adapter!!.itemCount)
        // the chat's history and suggested questions, when they come, bind its own list model and so clear what was typed before
        app.awaitAnswers()

        activity.findViewById<EditText>(R.id.et_search).setText("怎么修改密码")
        activity.findViewById<View>(R.id.btn_send).tap()
        idleUntil { app.sent("fzdMsgService/saveMsgService").isNotEmpty() }
        // The content check is requested once, with the typed question in it.
        assertTrue(app.sent("sysDictItem/checkContent").single().contains("怎么修改密码"))
        val sent = app.sent("fzdMsgService/saveMsgService").single()
        assertTrue(sent, sent.startsWith("POST") && sent.contains("\"msgContent\":\"怎么修改密码\""))
        val chat = activity.findViewById<RecyclerView>(R.id.recycler_list)
        // idleWhileTimePasses lets scheduled time run until the sent question is drawn exactly
        // once in the chat, and returns whether that happened.
        assertTrue("the sent question shows in the chat", idleWhileTimePasses { chat.shownCount("怎么修改密码") == 1 })
    }

    @Test
    fun aTappedKeywordIsSentToTheRobot() {
        val activity = Robolectric.buildActivity(RobotCustomerActivity::class.java).setup().get()
        val keywords = activity.findViewById<RecyclerView>(R.id.recycler_robot)
        // Waiting on holder 1 rather than the count makes sure the second keyword is bound before
        // it is tapped.
        idleUntil { keywords.findViewHolderForAdapterPosition(1) != null }
        app.awaitAnswers() // the chat's history, when it comes, rebinds the keywords' rows
        keywords.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_tab).tap()
        idleUntil { app.sent("fzdMsgService/saveMsgService").isNotEmpty() }
        val sent = app.sent("fzdMsgService/saveMsgService").single()
        // The tapped second keyword is sent as the content k2.
        assertTrue(sent, sent.contains("\"msgContent\":\"k2\""))
    }

    @Test
    fun theServicePhonePageShowsTheNumber() {
        // The same CustomerActivity shows the phone page when launched with showServicePhone set
        // to true.
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomerActivity::class.java).putExtra("showServicePhone", true)
        val activity = Robolectric.buildActivity(CustomerActivity::class.java, intent).setup().get()
        // Walks the view tree depth first and answers true as soon as any TextView contains the
        // text; views that are neither text nor groups answer false.
        fun shows(v: View, text: String): Boolean = when (v) {
            is TextView -> v.text.toString().contains(text)
            is android.view.ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it), text) }
            else -> false
        }
        idleUntil { shows(activity.window.decorView, "400-000-0000") }
        assertTrue(shows(activity.window.decorView, "400-000-0000"))
        assertTrue(app.sent("fzdServicePhone/findServicePhone").isNotEmpty())
    }

    @Test
    fun theToolbarsPhoneActionOpensTheServicePhonePage() {
        val activity = Robolectric.buildActivity(RobotCustomerActivity::class.java).setup().get()
        fun phone(): TextView? = activity.findViewById(R.id.action_phone)
        idleUntil { phone() != null }
        // The toolbar item appears only after the menu is built, hence the wait above and the
        // label check here.
        assertEquals("电话", phone()!!.text.toString())
        phone()!!.tap()
        // Unlike the walk in the previous test, this one also requires the TextView to be shown,
        // so a number in a hidden view does not count.
        fun shows(v: View, text: String): Boolean = when (v) {
            is TextView -> v.isShown && v.text.toString().contains(text)
            is android.view.ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it), text) }
            else -> false
        }
        assertTrue(idleUntil { shows(activity.window.decorView, "400-000-0000") })
        assertTrue(app.sent("fzdServicePhone/findServicePhone").isNotEmpty())
    }

    @Test
    fun aTappedSuggestedQuestionIsSentToTheRobot() {
        val activity = Robolectric.buildActivity(RobotCustomerActivity::class.java).setup().get()
        val chat = activity.findViewById<RecyclerView>(R.id.recycler_list)
        // Searches each bound chat row for a nested suggestion list and returns the question view
        // of that list's first entry, or null if no bound row has one.
        fun question(): TextView? = (0 until (chat.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            chat.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_question)
        }
        app.awaitAnswers() // the chat's history and suggested questions, each of which rebinds the chat's rows
        idleUntil {
            // Scrolling to the last row on each pass brings the newest row, where the suggestions
            // sit, into binding.
            chat.adapter?.let { chat.scrollToPosition(it.itemCount - 1) }
            question() != null
        }
        val suggested = question()!!
        assertTrue(app.sent("fzdProblem/randomProblem5").isNotEmpty())
        assertEquals("忘记密码怎么办？", suggested.text.toString())
        assertTrue(suggested.isShown && suggested.isEnabled)
        // The suggestion's grandparent is its inner list, used to check that the second suggestion
        // also has a visible area and a nonzero height.
        val list = suggested.parent.parent as RecyclerView
        val second = list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_question)
        assertTrue("the second suggestion shows beside the first", second != null && second.getGlobalVisibleRect(android.graphics.Rect()) && second.height > 0)
        suggested.tap()
        idleUntil { app.sent("fzdMsgService/saveMsgService").isNotEmpty() }
        val sent = app.sent("fzdMsgService/saveMsgService").single()
        // The save must carry msgSenderManner 3 and the content 301, not the shown question text.
        assertTrue(sent, sent.startsWith("POST") && sent.contains("\"msgSenderManner\":\"3\"") && sent.contains("\"msgContent\":\"301\""))
    }
}
