/*
 * Drives the training-record screen the way a user reaches it. The selection screen is built and
 * its record icon tapped, and the intent it started is fed to a new TrainRecordActivity. The main
 * looper then runs until the list has loaded its first page from the test server. The test checks
 * the request and the first row, then taps that row to check which result screen it starts and
 * with which ids.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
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
import org.robolectric.annotation.Config
import java.time.Duration

/** Training records, opened from the training selection: the sessions are listed and one opens its result. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class TrainRecordActivityTest {
    /**
     * The rule supplies the server the screens talk to and records what they send; sent reads
     * those requests back by path.
     */
    @get:Rule val app = AppServer()

    @Test
    fun theSessionsAreListedAndOneOpensItsResult() {
        val select = Robolectric.buildActivity(TrainSelectActivity::class.java).setup().get()
        select.findViewById<View>(R.id.iv_record).tap()
        // Building from the started intent keeps any extras the selection screen put on it.
        val activity = Robolectric.buildActivity(TrainRecordActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list refreshes itself once its pull-down has played
        // Waiting for position 1 rather than 0 means at least two rows are bound before the first
        // one is read.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // and closes once the sessions are in
        assertTrue(app.sent("fzdUserTraining/findAll").first().contains("page=1"))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("五年级上册数学人教版", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("正确率：80%", row.findViewById<TextView>(R.id.tv_right_rate).text.toString())
        // The tap goes to the row's inner layout, and the started intent carries the session's ids
        // from the served list.
        row.findViewById<View>(R.id.ll_item).tap()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(TrainResultActivity::class.java.name, result.component!!.className)
        assertEquals("ut901", result.getStringExtra("userTrainingId"))
        assertEquals("ccc1", result.getStringExtra("courseChapterCatsId"))
    }
}
