package com.raldezo.dividedroad.mvvm.ui.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.raldezo.dividedroad.aac.ui.activity.my.PriviteActivity
import com.raldezo.dividedroad.aac.ui.activity.my.ServiceActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user agreement, the privacy policy and the service agreement show the server's HTML. */
@RunWith(RobolectricTestRunner::class)
class AgreeActivityTest {
    @get:Rule
    val app = AppServer(null)

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Whether the screen's web view comes to show [text]: it is first given the empty text it
     * holds before the server answers.
     */
    private fun shows(screen: Class<out Activity>, text: String): Boolean {
        val root = Robolectric.buildActivity(screen).setup().get().window.decorView
        fun html() = webViews(root).firstNotNullOfOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
        return idleUntil { html()?.contains(text) == true }
    }

    @Test
    fun eachTextShowsWhatTheServerHolds() {
        assertTrue(shows(AgreeActivity::class.java, "用户协议"))
        assertTrue(shows(PriviteActivity::class.java, "隐私政策"))
        assertTrue(shows(ServiceActivity::class.java, "服务协议"))
        assertTrue(app.sent("selectById/03dc2af45f9711ea9e870221860e9b7e").isNotEmpty())
    }
}
