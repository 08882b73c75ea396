/*
 * Follows a punch-clock screenshot record from the list to its detail screen in one Robolectric
 * test. It opens UploadScreenshotRecordActivity for user u1001, finds the tab fragment whose
 * status argument is empty, and lays its list out so that row 0 has a view holder. It then taps
 * that row and builds the detail activity from the intent the tap started. The AppServer rule
 * answers the requests and keeps what was sent, so the test can count the reviewDetail requests.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A punch-clock screenshot record opens its review result: the status, why it did not pass, and when. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ItemUploadScreenShotDetailActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aRefusedRecordShowsWhyItDidNotPass() {
        val records = Intent(RuntimeEnvironment.getApplication(), UploadScreenshotRecordActivity::class.java).putExtra("id", "u1001")
        val activity = Robolectric.buildActivity(UploadScreenshotRecordActivity::class.java, records).setup().get()
        // The manager holds one AllUploadScreenshotRecordFragment per tab, and the one whose
        // status argument is empty is the all-records tab; first throws if none matches.
        val all = activity.supportFragmentManager.fragments.filterIsInstance<AllUploadScreenshotRecordFragment>()
            .first { it.arguments?.getString("status") == "" }
        // This is a lambda, not a value: the fragment's view and its RecyclerView may not exist
        // yet, so each call looks them up again.
        val list = { all.view?.findViewById<RecyclerView>(R.id.recyclerview) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 }
        // Measuring at an exact 1080 by 1920 and then laying out binds the visible rows before the
        // holder lookup below, which can return null without a layout pass.
        list()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list()!!.layout(0, 0, 1080, 1920)
        // The list shows the records last first: the top row is the refused up902.
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_root).tap()
        // nextStartedActivity takes the intent the tap started off the queue; the same intent is
        // checked here and then used to build the detail screen.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ItemUploadScreenShotDetailActivity::class.java.name, next.component!!.className)
        assertEquals("up902", next.getStringExtra("id"))

        val detail = Robolectric.buildActivity(ItemUploadScreenShotDetailActivity::class.java, next).setup().get()
        val status = { detail.findViewById<TextView>(R.id.action_text)?.text?.toString() }
        // The status text is only checked once it reads 不通过, so the test waits for the detail to
        // fill in; time_text is asserted to hold the refusal reason, not a time.
        idleUntil { status() == "不通过" }
        assertEquals("不通过", status())
        assertEquals("截图不清晰，请重新上传", detail.findViewById<TextView>(R.id.time_text).text.toString())
        // Exactly one reviewDetail request for up902 must have been sent; loading the same record
        // twice would make the size 2.
        assertEquals(1, app.sent("punckClock/reviewDetail/up902").size)
    }
}
