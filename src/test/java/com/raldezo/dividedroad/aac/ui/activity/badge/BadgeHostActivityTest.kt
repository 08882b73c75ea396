package com.raldezo.dividedroad.aac.ui.activity.badge

import android.content.Intent
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityBadgeHostBinding
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The badge centre: the user's badges fetched from the server, shown as a header and one group per theme. */
@RunWith(RobolectricTestRunner::class)
class BadgeHostActivityTest {
    @get:Rule val app = AppServer()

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
