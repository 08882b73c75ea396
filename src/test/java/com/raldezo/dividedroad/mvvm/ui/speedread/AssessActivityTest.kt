package com.raldezo.dividedroad.mvvm.ui.speedread

import android.os.Looper.getMainLooper
import android.view.View
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.server.LocalServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Reading-speed assessment: the server's reading levels are offered, the first chosen, and "go" starts the test with it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class AssessActivityTest {
    private val server = LocalServer().start()

    @Before
    fun pointTheHostsAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesUtils.getInstance(app).preferences
        prefs.edit().putString("HOST_TAG", server.url).putString("HOST_PLATFORM_TAG", server.url)
            .putString("token", "abc").commit()
        AppConfig.load(app, prefs)
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theFirstOfTheServersLevelsIsTakenIntoTheTest() {
        val activity = Robolectric.buildActivity(AssessActivity::class.java).setup().get()
        idleUntil { activity.viewModel.guidePageLevelResponse.value != null }
        assertEquals(3, activity.viewModel.guidePageLevelResponse.value!!.size)
        shownDialogWith(R.id.tv_skip)!!.findViewById<View>(R.id.tv_cancel).tap() // the skip notice's 取消 keeps the user on the assessment
        assertNull(shownDialogWith(R.id.tv_skip))
        activity.findViewById<View>(R.id.tv_go)!!.tap()
        shadowOf(getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TopicActivity::class.java.name, next.component!!.className)
        assertEquals("lv1", next.getStringExtra("id"))
    }
}
