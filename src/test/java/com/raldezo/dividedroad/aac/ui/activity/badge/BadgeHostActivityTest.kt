package com.raldezo.dividedroad.aac.ui.activity.badge

import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.TextView
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityBadgeHostBinding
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

/** The badge centre: the user's badges fetched from the server, shown as a header and one group per theme. */
@RunWith(RobolectricTestRunner::class)
class BadgeHostActivityTest {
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
    fun theBadgeCentreShowsTheUsersBadgesByGroup() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BadgeHostActivity::class.java).putExtra("userId", "7")
        val activity = Robolectric.buildActivity(BadgeHostActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityBadgeHostBinding
        idleUntil { binding.llBadgeGroupList.childCount > 0 }
        assertEquals("小明", binding.tvNickName.text.toString())
        assertEquals("3", binding.tvBadgeAmount.text.toString())
        assertEquals("120", binding.tvFenbi.text.toString())
        assertEquals(1, binding.llBadgeGroupList.childCount)
        val group = binding.llBadgeGroupList.getChildAt(0)
        assertEquals("阅读之星", group.findViewById<TextView>(R.id.tv_badge_theme)!!.text.toString())
        assertEquals("已累计阅读12天", group.findViewById<TextView>(R.id.tv_des)!!.text.toString())
    }
}
