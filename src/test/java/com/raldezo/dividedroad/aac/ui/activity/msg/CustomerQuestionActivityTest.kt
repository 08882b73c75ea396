/*
 * Opens the common-problems list and waits for its two served entries. It taps the first entry,
 * whose title is checked, and then checks two things: the answer HTML is loaded into the page's
 * web view, and exactly one detail request carried id=cp1.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.wiget.X5WebView
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Common problems: the problems are listed and one opens with its answer. */
@RunWith(RobolectricTestRunner::class)
class CustomerQuestionActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aProblemOpensWithItsAnswer() {
        val activity = Robolectric.buildActivity(CustomerQuestionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Comparing with == 2 rather than >= also fails the wait if more entries than served
        // appear.
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("如何购买课程？", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title_view).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // The web view is looked up lazily through a lambda because it may only exist once the tap
        // has opened the answer. The wrapper's inner view is cast to the platform WebView so
        // Robolectric's shadow can report what was loaded into it.
        val web = { activity.findViewById<X5WebView>(R.id.web)?.view as WebView? }
        // Waiting on loaded data rather than on the request makes sure the answer has been applied
        // before the assertions run.
        idleUntil { !web()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.isNullOrEmpty() }
        assertTrue(app.sent("fzdCommonProblem/findCommonProbleById").single().contains("id=cp1"))
        assertEquals("<p>在课程详情页点“立即购买”。</p>", shadowOf(web()!!).lastLoadDataWithBaseURL.data)
    }
}
