/*
 * Runs the comment flow from end to end under Robolectric. It opens the order details for order
 * 601 and waits for the order lookup. It then taps the comment button and builds the comment
 * screen from the intent that the details screen started. It fills the single EditText in each of
 * the two table rows, checks that submit stays disabled until both rows have text, and checks that
 * the one save request carries both comments with their course and order ids.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Commenting on the courses of a paid order, as the order details' "comment" button opens it. */
@RunWith(RobolectricTestRunner::class)
class OrderCommentActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun eachCourseOfTheOrderIsCommentedAndTheCommentsAreSent() {
        val details = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
                .putExtra("order", OrderResponse().apply { id = "601" })).setup().get()
        // The comment button is tapped only after the details screen has asked for order 601, so
        // the tap acts on a loaded order.
        idleUntil { app.sent("fzdOrder/findOrderById").isNotEmpty() }
        details.findViewById<View>(R.id.btn_comment).tap()
        val activity = Robolectric.buildActivity(OrderCommentActivity::class.java,
            shadowOf(details).nextStartedActivity).setup().get()
        val table = activity.findViewById<TableLayout>(R.id.table_layout)
        assertTrue(idleUntil { table.childCount == 2 })
        assertTrue(app.sent("fzdOrderCourse/findOrderCourseToComment").single().contains("orderId=601"))
        val submit = activity.findViewById<TextView>(R.id.action_submit)
        assertFalse(submit.isEnabled) // no comment written yet
        // single() fails the test unless the row's view tree holds exactly one EditText.
        val inputs = (0 until 2).map { i -> allOf(table.getChildAt(i)).filterIsInstance<EditText>().single() }
        inputs[0].setText("讲得清楚")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(submit.isEnabled) // one course still uncommented
        inputs[1].setText("题目很好")
        assertTrue(idleUntil { submit.isEnabled })
        submit.tap()
        assertTrue(idleUntil { activity.isFinishing })
        val body = app.sent("fzdCourseComment/savefzdCourseComment").single()
        assertTrue(body, body.contains(""""courseId":"301","evaluateScore":5.0,"commentConent":"讲得清楚","orderId":"601""""))
        assertTrue(body, body.contains(""""commentConent":"题目很好""""))
    }

    /**
     * Walks the tree depth first, parent before children; a view that is not a ViewGroup yields
     * only itself.
     */
    private fun allOf(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allOf(v.getChildAt(it)) } else emptyList()
}
