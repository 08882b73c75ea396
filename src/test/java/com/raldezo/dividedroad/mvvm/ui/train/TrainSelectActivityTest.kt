package com.raldezo.dividedroad.mvvm.ui.train

import android.os.Looper.getMainLooper
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogSelectGrade
import com.raldezo.dividedroad.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.raldezo.dividedroad.testing.ShadowMMKV

/** Reinforcement training: with no grade chosen yet, the grades of the server are offered in the grade picker. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class TrainSelectActivityTest {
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
    fun withNoGradeChosenTheServersGradesAreOfferedInThePicker() {
        val activity = Robolectric.buildActivity(TrainSelectActivity::class.java).setup().get()
        idleUntil { activity.viewModel.gradeBean.value != null }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<DialogSelectGrade>().single()
        assertTrue(dialog.isShowing)
        assertEquals(listOf("小学", "初中"), dialog.gradeList!!.map { it.title })
    }
}
