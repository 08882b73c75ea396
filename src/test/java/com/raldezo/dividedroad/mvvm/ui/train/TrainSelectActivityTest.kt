package com.raldezo.dividedroad.mvvm.ui.train

import android.os.Looper.getMainLooper
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogSelectGrade
import com.raldezo.dividedroad.server.LocalServer
import com.raldezo.dividedroad.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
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

    private fun idleUntil(ms: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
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

    @Test
    fun theRulesAreShownUntilAcceptedAndNotAskedOnceAccepted() {
        server.serve("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/f159320e76c00d76c8b41dbeb73f52b3", "\"<p>每天完成一组强化训练</p>\"")
        Robolectric.buildActivity(TrainSelectActivity::class.java).setup()
        fun rules() = ShadowDialog.getShownDialogs().find { it.findViewById<TextView>(R.id.tv_rule) != null }
        idleUntil { rules() != null }
        assertEquals("每天完成一组强化训练", rules()!!.findViewById<TextView>(R.id.tv_rule).text.toString().trim())
        rules()!!.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { server.requests.any { it.contains("fzdProtocol/confirm") } }
        assertTrue(server.requests.single { it.contains("fzdProtocol/confirm") }.contains("\"protocolId\":\"f159320e76c00d76c8b41dbeb73f52b3\""))

        server.requests.clear()
        server.serve("/boot-app/api/v2/app/fzdProtocol/userProtocolLog", """{"id": "log1", "protocolId": "f159320e76c00d76c8b41dbeb73f52b3"}""")
        val again = Robolectric.buildActivity(TrainSelectActivity::class.java).setup().get()
        idleUntil { again.viewModel.ruleRead.value != null }
        idleUntil(300) { false }
        assertTrue(server.requests.none { it.contains("fzdProtocolTypeDetail/selectById") })
    }
}
