/*
 * Opens the about screen and waits until its web view has loaded HTML containing the about text.
 * It then checks the toolbar title, and that the text was requested exactly once under its fixed
 * id path.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.webkit.WebView
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings → about: the server's text about the app. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theAboutTextIsTheServers() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The wrapper's inner view is cast to the platform WebView so Robolectric's shadow can
        // report the last loadDataWithBaseURL call.
        val web = screen.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web).view as WebView // the system web view inside
        // The safe calls keep the wait false, not throwing, while nothing has been loaded yet.
        idleUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("关于我们") == true }
        assertEquals("关于我们", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("关于我们"))
        assertEquals(1, app.sent("selectById/04167ff3a8c2d116b9214e4c6574edbe").size)
    }
}
