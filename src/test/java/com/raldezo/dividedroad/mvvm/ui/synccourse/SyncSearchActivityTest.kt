/*
 * Drives SyncSearchActivity under Robolectric, opening it through its own start call, with its
 * history seeded in MMKV beforehand. Both tests share openSearch and the AppServer rule. The
 * history test reads and writes the JSON stored under "data_cache_sync_search", both before the
 * activity opens and after a word is deleted.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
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

/** The synced-course search: its close icon leaves it, and a word of its history is removed by the word's own ×. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SyncSearchActivityTest {
    @get:Rule val app = AppServer()

    /** Opens the search as the synced courses' search icon does. */
    private fun openSearch(): SyncSearchActivity {
        // start only records the launch on the application's shadow. The intent is then taken back
        // and passed to buildActivity, so the activity gets exactly the extras that start put in.
        SyncSearchActivity.start(RuntimeEnvironment.getApplication(), 2, CoursePageType.ALL_SYNC_COURSE)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(SyncSearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun theCloseIconLeavesTheSearch() =
        assertTrue(openSearch().apply { findViewById<View>(R.id.iv_toolbar_back).tap() }.isFinishing)

    @Test
    fun aWordOfTheHistoryIsRemovedByItsCross() {
        // Written before openSearch, so the activity finds both words when it loads its history.
        getDefaultMMKV().encode("data_cache_sync_search", """["数学","语文"]""")
        val history = openSearch().findViewById<RecyclerView>(R.id.rv_history)
        // Row 1 exists only once both seeded words are bound, so the tap below has a row to hit.
        idleUntil { history.rowAt(1) != null }
        history.rowAt(0)!!.findViewById<View>(R.id.iv_delete).tap()
        idleUntil { history.adapter!!.itemCount == 1 }
        assertEquals("语文", history.rowAt(0)!!.findViewById<TextView>(R.id.tv_item).text.toString())
        // The removal is written back as well: the stored array keeps only the word that is left.
        assertEquals("""["语文"]""", getDefaultMMKV().decodeString("data_cache_sync_search"))
    }
}
