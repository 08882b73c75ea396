/*
 * Drives the course-swap screen under Robolectric, with the AppServer rule answering its requests.
 * It starts ChangeCourseTypeActivity with the extras the change-course dialog passes and waits for
 * the changeCourseList answer to fill the screen. It then checks which kind rows show, taps the
 * bag row and inspects the intent that row starts. The oldCourseId and rb extras must reach
 * HomeSyncCourseActivity unchanged.
 */
package com.raldezo.dividedroad.mvvm.ui.course

import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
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

/** Swapping a course: the kinds of course it may be swapped for show, and one opens its course list for the swap. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ChangeCourseTypeActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theKindsToSwapForShowAndOneOpensItsCourses() {
        // as the course screen's change-course dialog opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeCourseTypeActivity::class.java)
            .putExtra("oldCourseId", "77").putExtra("rb", "199.0")
        val activity = Robolectric.buildActivity(ChangeCourseTypeActivity::class.java, intent).setup().get()
        // The bag row turning visible shows the list answer has been applied, so the checks after
        // this line read the filled screen and not the empty layout.
        idleUntil { activity.binding.llChangeCourseBag.visibility == View.VISIBLE }
        assertTrue(app.sent("changeCourseList?courseId=77").isNotEmpty())
        assertEquals(View.VISIBLE, activity.binding.llChangeCourseSingle.visibility)
        assertEquals(View.VISIBLE, activity.binding.llChangeCourseSpecial.visibility)
        // With this list answer the middle kind must stay hidden, so a row shown with nothing to
        // swap for fails here.
        assertEquals(View.GONE, activity.binding.llChangeCourseMiddle.visibility)

        activity.binding.llChangeCourseBag.tap()
        // nextStartedActivity takes the intent off the recorded queue, so it is read once and kept
        // in a local.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeSyncCourseActivity::class.java.name, next.component!!.className)
        assertEquals("77", next.getStringExtra("oldCourseId"))
        assertEquals("199.0", next.getStringExtra("rb"))
    }
}
