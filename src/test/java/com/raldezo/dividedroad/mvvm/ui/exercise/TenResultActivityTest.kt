package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.TextView
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The report of the ten questions a day: accuracy, the number of questions and the coins won. */
@RunWith(RobolectricTestRunner::class)
class TenResultActivityTest {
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
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theDailyReportShowsAccuracyQuestionCountAndCoins() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TenResultActivity::class.java).putExtra("id", "ten7001")
        val activity = Robolectric.buildActivity(TenResultActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        idleUntil { text(R.id.tv_accuracy).isNotEmpty() }
        assertEquals("70%", text(R.id.tv_accuracy))
        assertEquals("共3题", text(R.id.tv_total))
        assertEquals("获得3分币", text(R.id.tv_win_integral))
    }
}
