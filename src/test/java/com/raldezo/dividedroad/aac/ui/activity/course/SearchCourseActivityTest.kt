/*
 * Runs one course search end to end under Robolectric. AppServer answers appIndex/indexSelect with
 * RESULT, and the test types a keyword, taps search and reads the synthesize tab of the
 * CourseSearchFragment. A second SearchCourseActivity is then opened to find the keyword as the
 * first history row. Tapping that row must send more search requests than had been sent before it.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.main.CourseSearchFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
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
import org.robolectric.annotation.Config

/** Course search: a keyword searches every result tab through appIndex/indexSelect, is kept as history and searches again from there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SearchCourseActivityTest {
    @get:Rule
    val app = AppServer()

    /**
     * Each call builds and sets up a new activity with an explicit intent, so the second call
     * gives a fresh screen.
     */
    private fun open() = Robolectric.buildActivity(
        SearchCourseActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchCourseActivity::class.java)
    ).setup().get()

    @Test
    fun aKeywordSearchesAllTabsShowsTheResultsAndIsKeptAsHistory() {
        app.server.serve("/boot-app/api/v2/app/appIndex/indexSelect", RESULT)
        val search = open()
        search.findViewById<EditText>(R.id.filter_edit).setText("数学")
        search.findViewById<View>(R.id.btn_search).tap()
        val synthesize = search.supportFragmentManager.fragments.filterIsInstance<CourseSearchFragment>().single().synthesizeFragment
        idleWhileTimePasses(5000) { (synthesize.recyclerView?.adapter?.itemCount ?: 0) >= 2 }
        // Each request body's type value is cut out between "type":" and the next quote, so a body
        // with "type":"2" gives 2; the set of values must be exactly 0, 1, 2 and 4.
        assertEquals(setOf("0", "1", "2", "4"), app.sent("appIndex/indexSelect").map { it.substringAfter("\"type\":\"").substringBefore('"') }.toSet())
        assertTrue(app.sent("appIndex/indexSelect").all { it.contains("\"name\":\"数学\"") })
        assertTrue(synthesize.recyclerView.adapter!!.itemCount >= 2)

        // A fresh screen must show the earlier keyword as the first history row.
        val again = open()
        val history = again.findViewById<RecyclerView>(R.id.recycler_view)
        idleWhileTimePasses(2000) { history.findViewHolderForAdapterPosition(0) != null }
        val keyword = history.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("数学", keyword.findViewById<TextView>(R.id.text_view).text.toString())
        // Counting requests before the tap lets the wait below end only on a search that the tap
        // caused.
        val before = app.sent("appIndex/indexSelect").size
        keyword.tap()
        idleWhileTimePasses(3000) { app.sent("appIndex/indexSelect").size > before }
        assertTrue(app.sent("appIndex/indexSelect").size > before)
    }

    companion object {
        /**
         * Two packages and two courses, with empty video and goods, so the synthesize list holds
         * at least two rows.
         */
        const val RESULT = """{"package": [{"id": "p1", "courseTitle": "数学思维包", "coverUrl": "", "rB": 99.0}, {"id": "p2", "courseTitle": "数学同步包", "coverUrl": "", "rB": 199.0}],
            "course": [{"id": "c1", "courseTitle": "数学一年级", "coverUrl": "", "rB": 9.9}, {"id": "c2", "courseTitle": "数学二年级", "coverUrl": "", "rB": 9.9}],
            "video": [], "goods": []}"""
    }
}
