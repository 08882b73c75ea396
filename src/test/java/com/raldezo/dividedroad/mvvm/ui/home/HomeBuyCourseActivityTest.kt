/*
 * Opens the purchased-courses screen, lets a second of main-looper time pass, then waits for the
 * adapter to hold the two courses from the test server and checks their titles in order. The list
 * is measured and laid out by hand so a row view exists to read. The course list is expected to be
 * fetched once only.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageBuyCourseAdapter
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** All purchased courses: the list of the server with the course total above it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class HomeBuyCourseActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun thePurchasedCoursesAreListed() {
        val activity = Robolectric.buildActivity(HomeBuyCourseActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = activity.findViewById<RecyclerView>(R.id.rcv_all_course)
        // A lambda, so each call reads whatever adapter the list holds at that moment.
        val adapter = { list.adapter as HomePageBuyCourseAdapter }
        idleUntil { adapter().data.size >= 2 }
        assertEquals(listOf("五年级数学同步精讲", "阅读理解专项突破"), adapter().data.map { (it as CourseBagResponse).courseTitle })
        // A 1080 by 3000 layout gives the rows room to be created; getViewByPosition only finds
        // views of rows that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        val title = adapter().getViewByPosition(0, R.id.tv_course_title) as TextView
        assertEquals("五年级数学同步精讲", title.text.toString())
        assertEquals(1, app.sent("selectUserLearnCourseList").size)
    }
}
