package com.raldezo.dividedroad.mvvm.ui.favorite

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.favorite.fragment.MyCollectionFragment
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

/** The favourites tab (我的收藏): lists the user's favourite folders; a tap opens the folder. */
@RunWith(RobolectricTestRunner::class)
class ErrorQuestionAndFavoriteActivityTest {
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
    fun theFavouriteFoldersAreListedAndATapOpensTheFolder() {
        val activity = Robolectric.buildActivity(ErrorQuestionAndFavoriteActivity::class.java).setup().get()
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vipg_videos)!!.currentItem = 1
        shadowOf(getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyCollectionFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rcv_list)!!
        idleUntil { list.adapter!!.itemCount >= 2 }
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("12", row.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        row.findViewById<View>(R.id.ll_item_main)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FolderDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("fav11", next.getStringExtra("id"))
        assertEquals("数学易错题", next.getStringExtra("title"))
    }
}
