/*
 * Opens PracticeRecordsActivity through its own launch helper and builds it from the intent that
 * the helper started, so the activity gets the same extras the app would pass. The test finds the
 * BaseQuickAdapter of RecordsSynchronizedPracticeFragment and waits out the delayed load. It then
 * checks that one flat data list holds day entries (Records) and report entries (Reports). A fixed
 * 360x800 dp screen makes the on-screen checks of the first row run against a known size. Last,
 * the toolbar's navigation button must finish the activity.
 */
package com.raldezo.dividedroad.mvvm.ui.records

import android.graphics.Rect
import android.os.Looper.getMainLooper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.PracticeRecordListResponse
import com.raldezo.dividedroad.mvvm.ui.records.fragment.RecordsSynchronizedPracticeFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The 30-day practice records: the first tab (同步练习) loads the records and lists each day with its reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PracticeRecordsActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theSynchronizedPracticeTabListsEachDayFollowedByItsReports() {
        // launch only starts an activity on the application context, and Robolectric records that
        // intent without creating the activity.
        PracticeRecordsActivity.launch(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(PracticeRecordsActivity::class.java, intent).setup().get()
        // Idling lets the fragments attach before the fragment manager is searched.
        shadowOf(getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RecordsSynchronizedPracticeFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rcv_list)
        val adapter = list!!.adapter as BaseQuickAdapter<*, *>
        idleWhileTimePasses { adapter.data.isNotEmpty() } // the list's pull-down starts the load after a delay
        // Index 0 is the day 2026-12-13 and index 2 is report r1002, so a day comes before its
        // reports in the same list.
        assertEquals(3, adapter.data.size)
        assertEquals("2026-12-13", (adapter.data[0] as PracticeRecordListResponse.Records).recordDate)
        assertEquals("r1002", (adapter.data[2] as PracticeRecordListResponse.Reports).reportId)
        // the rows show on the screen, below the toolbar and the tabs
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Each check covers a different failure: isShown catches a hidden parent, height catches
        // an empty layout, and the visible rect catches a row placed off screen.
        assertTrue(row.isShown && row.height > 0 && row.getGlobalVisibleRect(Rect()))
        val bar = activity.findViewById<Toolbar>(R.id.toolbar_view)
        assertEquals("练习记录", bar.title?.toString())
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageButton>().single().tap()
        assertTrue(activity.isFinishing)
    }
}
