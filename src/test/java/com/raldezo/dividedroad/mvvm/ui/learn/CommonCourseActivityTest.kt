/*
 * One test opens CommonCourseActivity against the stubbed server. It waits until the first tab's
 * list has rows and the third tab title has its count, then checks that every tab title carries
 * its count and that each starred-course request ends with type=1. It also checks that the search
 * icon opens LearnSearchActivity with type 1 and a history key of its own.
 */
package com.raldezo.dividedroad.mvvm.ui.learn

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.learn.fragment.CommonCourseListFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Starred courses: the tabs count them by kind, the first tab lists them, and the search icon searches among them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CommonCourseActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theStarredCoursesAreCountedAndListedAndTheSearchLooksAmongThem() {
        val activity = Robolectric.buildActivity(CommonCourseActivity::class.java).setup().get()
        // fragments[0] is the first tab's page, which holds the list.
        val page = activity.fragments[0] as CommonCourseListFragment
        val list = { page.view?.findViewById<RecyclerView>(R.id.rcv_all_course) }
        // Rows and titles arrive in separate answers, so the wait is on both.
        idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 && activity.titles[2] == "专项1" }
        app.awaitAnswers() // the three counts answer in any order
        assertEquals(listOf("同步1", "体验1", "专项1"), activity.titles.toList())
        // Each request's text after its last '&' is taken; a set holding only type=1 means every
        // starCourseList request ended with that parameter.
        assertEquals(setOf("type=1"), app.sent("fzdStudy/starCourseList").map { it.substringAfterLast('&').trim() }.toSet())
        activity.findViewById<View>(R.id.iv_search).tap()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LearnSearchActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("type", 0))
        // This key names the stored history for this search, apart from the Learn tab's
        // "data_cache_learn_search".
        assertEquals("data_cache_common_course_search", next.getStringExtra("history_key"))
    }
}
