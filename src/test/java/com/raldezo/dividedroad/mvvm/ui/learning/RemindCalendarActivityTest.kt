package com.raldezo.dividedroad.mvvm.ui.learning

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** Study reminders: the calendar opens on today and lists that day's reminders from the server. */
@RunWith(RobolectricTestRunner::class)
class RemindCalendarActivityTest {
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
    fun todaysRemindersAreListedWithTheirCourseAndTime() {
        val activity = Robolectric.buildActivity(RemindCalendarActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_remind)!!
        idleUntil { list.adapter!!.itemCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("学习：《五年级数学 分数乘法》", row.findViewById<TextView>(R.id.title_view)!!.text.toString())
        assertEquals("19:30-20:00", row.findViewById<TextView>(R.id.subtitle_view)!!.text.toString())
    }
}
