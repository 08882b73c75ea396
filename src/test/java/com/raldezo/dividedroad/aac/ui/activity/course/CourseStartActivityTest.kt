package com.raldezo.dividedroad.aac.ui.activity.course

import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownCount
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 学习手册: the courses the user learns, one card each. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CourseStartActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun eachCourseCardShowsItsTitle() {
        val activity = Robolectric.buildActivity(CourseStartActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleWhileTimePasses { list.rowAt(0)?.shownCount("五年级数学同步精讲") == 1 }
        assertEquals(1, list.rowAt(0)!!.shownCount("五年级数学同步精讲"))
    }
}
