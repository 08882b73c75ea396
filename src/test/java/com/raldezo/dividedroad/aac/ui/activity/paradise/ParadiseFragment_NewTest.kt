/*
 * Runs the Paradise tab for a user marked for the new Paradise, where the tab holds a WebView and
 * a GameH5JsInterface registered under the name android. openParadise reads the stored user-detail
 * JSON, sets newParadise to true and serves it. It waits until the LoginModel from Koin reports
 * the flag and the tab is shown, then taps the tab and returns the WebView. The tests call the
 * bridge's callNative directly and read back the JavaScript that the app evaluates, through the
 * shadow WebView.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.os.Looper.getMainLooper
import android.view.View
import android.webkit.WebView
import com.google.gson.JsonParser
import com.raldezo.base.api.AppConfig
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.appinterface.GameH5JsInterface
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.openHomeTabs
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The Paradise tab of a user on the new Paradise: the dress-up game loads in its WebView and its bridge hands the game, and no page of another origin, the token and host. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ParadiseFragment_NewTest {
    @get:Rule val app = AppServer()

    /** The Paradise tab's WebView, opened by a tap on the tab of a user on the new Paradise. */
    private fun openParadise(): WebView {
        // The path is relative, so it resolves against the working directory; the test must run
        // where stubs/server/data exists.
        val user = JsonParser.parseReader(File("stubs/server/data/boot-app/api/v2/app/fzdUser/findUserDetailById.json").reader()).asJsonObject
        user.addProperty("newParadise", true)
        app.server.serve("/boot-app/api/v2/app/fzdUser/findUserDetailById", user.toString())
        val home = openHomeTabs()
        idleUntil { GlobalContext.get().koin.get<LoginModel>().newParadise && home.findViewById<View>(R.id.menu_for)?.isShown == true }
        home.findViewById<View>(R.id.menu_for).tap()
        // Because && is evaluated in order, newParadiseFragment is read only once
        // newParadiseFragmentCreated is true.
        idleUntil { home.newParadiseFragmentCreated && home.newParadiseFragment.isResumed }
        return home.newParadiseFragment.view!!.findViewById(R.id.webview)
    }

    @Test
    fun theGameAskingForTheTokenGetsTheTokenAndTheHost() {
        val webView = openParadise()
        // The tab loads the game page itself.
        assertEquals("https://dressup.app.example", shadowOf(webView).lastLoadedUrl)

        val bridge = shadowOf(webView).getJavascriptInterface("android") as GameH5JsInterface
        bridge.callNative("""{"func":"getToken"}""")
        // The answer comes back as a callJS('...') script. The JSON between the first callJS(' and
        // the last ') is parsed, so a quote inside the payload does not cut it short.
        idleUntil { shadowOf(webView).lastEvaluatedJavascript?.contains("getToken") == true }
        val call = shadowOf(webView).lastEvaluatedJavascript
        val answer = JsonParser.parseString(call.substringAfter("callJS('").substringBeforeLast("')")).asJsonObject
        assertEquals("getToken", answer["func"].asString)
        // The token must be abc, and domain must be AppConfig.appHost, which in turn must begin
        // with the test server's URL minus its trailing slash.
        assertEquals("abc", answer["params"].asJsonObject["game_token"].asString)
        assertEquals(AppConfig.appHost, answer["params"].asJsonObject["domain"].asString)
        assertTrue(AppConfig.appHost.startsWith(app.server.url.removeSuffix("/")))
    }

    @Test
    fun aPageOfAnotherOriginAskingForTheTokenGetsNone() {
        val webView = openParadise()
        // The WebView is moved to another origin before the bridge is called.
        webView.loadUrl("https://pages.other.example/")
        val bridge = shadowOf(webView).getJavascriptInterface("android") as GameH5JsInterface
        bridge.callNative("""{"func":"getToken"}""")
        // Idling the main looper lets any answer post; no evaluated script may name getToken.
        shadowOf(getMainLooper()).idle()
        assertFalse(shadowOf(webView).lastEvaluatedJavascript?.contains("getToken") == true)
    }
}
