/*
 * Opens ShareActivity with the extras the course screen passes and checks its ShareCourseFragment.
 * The poster list fills with three entries after a poster details request for course 77. Tapping
 * the description view starts a chooser that wraps an image send intent.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Intent
import com.raldezo.base.databinding.LayoutPosterBinding
import com.raldezo.dividedroad.aac.ui.fragment.course.ShareCourseFragment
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

/** The course poster: the posters of the course load, and sharing hands the rendered card to the system's share sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ShareActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theCoursePostersShowAndTheCardIsShared() {
        // as the course screen's share button opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareActivity::class.java)
            .putExtra("courseId", "77").putExtra("free", false)
        val activity = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        val poster = activity.supportFragmentManager.fragments.filterIsInstance<ShareCourseFragment>().single()
        // The fragment's binding is cast to the poster layout's binding to reach its list and
        // description views.
        val binding = poster.binding as LayoutPosterBinding
        idleUntil { (binding.listView.adapter?.itemCount ?: 0) >= 3 }
        assertEquals(3, binding.listView.adapter!!.itemCount)
        // The request carries the courseId extra, 77, as a query parameter.
        assertTrue(app.sent("fzdCoursePoster/coursePosterDetails?courseId=77&type=2").isNotEmpty())

        binding.descriptionView.tap()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
    }
}
