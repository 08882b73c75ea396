/*
 * Launches the sub-course switch screen through its own start helper, then builds the activity
 * from the intent that call queued. It waits for the book list to bind, then taps a row and checks
 * the chapter screen it starts. The AppServer rule answers the screen's requests, and the test
 * reads back what the screen asked for through sent.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivitySwitchCourseLayoutBindingImpl
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Switching a sub-course: the course's books list, and one opens its chapters. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h2000dp")
class SwitchCourseActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theBooksListAndOneOpensItsChapters() {
        val context = RuntimeEnvironment.getApplication()
        // start only queues an intent on the application; the next line takes it from the
        // application's shadow, so the activity is built with the extras that start put in.
        SwitchCourseActivity.start(context, "77", "初中语文-人教版", "9101")
        val activity = Robolectric.buildActivity(SwitchCourseActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val list = (activity.binding as ActivitySwitchCourseLayoutBindingImpl).recyclerView
        // Position 1 is the last row of the two-item list, so once it is bound both rows exist;
        // idleUntil's Boolean is asserted so a list that never binds fails here and not as a null
        // further down.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(app.sent("fzdUserCourse/findSubList?courseId=77").isNotEmpty())

        // The second row carries the id 9102, and its tap should start the chapter screen with it
        // and finish this screen, as the three checks below expect.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ll_root).tap()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShowCourseChapterMenuListActivity::class.java.name, next.component!!.className)
        assertEquals("9102", next.getStringExtra("chapterCatId"))
        assertTrue(activity.isFinishing)
    }
}
