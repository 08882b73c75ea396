/*
 * Drives the app's OkHttp client directly against a TestServer. The server answers the
 * device-check path with verifyCode and every other path with code 200. setUp saves the server as
 * HOST_TAG, reloads AppConfig, and arms the check by setting enabled true and ready false. The
 * tests then show three things: which paths pass untouched, how the first other request becomes
 * the check, and how the reply code sets or re-arms the two GlobalValue flags.
 */
package com.raldezo.base.net

import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.GlobalValue
import com.raldezo.base.utils.SharedPreferencesUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The device check on the app's host, through the app's OkHttp client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class VerifyInterceptorTest {
    private val verifyPath = "/boot-app/api/v2/app/check/authenticity"
    /**
     * Read each time the server answers, so a test can change it between calls.
     */
    private var verifyCode = 200
    private lateinit var server: TestServer

    @Before
    fun setUp() {
        server = TestServer { path -> 200 to (if (path == verifyPath) """{"code":$verifyCode,"msg":"checked"}""" else """{"code":200}""") }
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesUtils.getInstance(app).preferences
        prefs.edit().putString("HOST_TAG", server.url).commit()
        AppConfig.load(app, prefs)
        GlobalValue.ready = false
        GlobalValue.enabled = true
    }

    @After
    fun tearDown() {
        server.stop()
        GlobalValue.ready = false
        GlobalValue.enabled = false
    }

    private fun call(path: String): String {
        // The X-Test header and JSON body let tests see what survives when the request is
        // rewritten.
        val request = Request.Builder().url(AppConfig.appHost + path.removePrefix("/"))
            .header("X-Test", "kept").post("{}".toRequestBody("application/json".toMediaType())).build()
        // execute is synchronous, so server.seen is complete when it returns; use closes the
        // response.
        return RetrofitHelper.getInstance().client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun onlyTheListedPathsPassBeforeTheDeviceIsVerified() {
        // A failing check code is set, yet the four listed paths still reach the server unchanged,
        // no check is sent, and the check stays armed.
        verifyCode = 500
        for (path in listOf("fzdBootPage/selectPageInfo", "fzdAppVersion/findAppVersion", "fzdUser/loginByPassword", "fzdUser/findSubUserInfoByAccount")) {
            call("/boot-app/api/v2/app/$path")
        }
        assertEquals(4, server.seen.size)
        assertTrue(server.seen.none { it.path == verifyPath })
        assertTrue(GlobalValue.enabled)
    }

    @Test
    fun theFirstOtherRequestIsReplacedByTheCheckAndCode200SetsReady() {
        // The request is replaced by a POST to the check path. It keeps the caller's headers and
        // carries deviceModel, netWorkAdd and serialNo in its body, and the check's reply comes
        // back to the caller. Code 200 sets ready and clears enabled, so the next call goes
        // through as sent.
        val answer = call("/boot-app/api/v2/app/fzdCourse/list")
        val sent = server.seen.single()
        assertEquals(verifyPath, sent.path)
        assertEquals("POST", sent.method)
        assertEquals("kept", sent.headers["x-test"])
        assertTrue(sent.body.contains("\"deviceModel\"") && sent.body.contains("\"netWorkAdd\"") && sent.body.contains("\"serialNo\""))
        assertTrue(answer.contains("checked"))
        assertTrue(GlobalValue.ready)
        assertFalse(GlobalValue.enabled)

        call("/boot-app/api/v2/app/fzdCourse/list")
        assertEquals("/boot-app/api/v2/app/fzdCourse/list", server.seen.last().path)
    }

    @Test
    fun anotherCodeRearmsTheCheckAndCode50010RewritesTheBody() {
        // Code 401 leaves ready false and enabled true, so the next call is replaced by the check
        // again.
        verifyCode = 401
        call("/boot-app/api/v2/app/fzdCourse/list")
        assertFalse(GlobalValue.ready)
        assertTrue(GlobalValue.enabled)
        call("/boot-app/api/v2/app/fzdCourse/list")
        assertEquals(listOf(verifyPath, verifyPath), server.seen.map { it.path })

        // With code 50010 the caller receives a body carrying that code instead of the server's
        // reply, and the check stays armed.
        verifyCode = 50010
        val answer = call("/boot-app/api/v2/app/fzdCourse/list")
        assertTrue(answer.contains("\"code\":50010"))
        assertFalse(answer.contains("checked"))
        assertTrue(GlobalValue.enabled)
    }

    @Test
    fun withTheCheckDisarmedRequestsGoOutUnchanged() {
        // With enabled false no check is made, even though ready is still false.
        GlobalValue.enabled = false
        call("/boot-app/api/v2/app/fzdCourse/list")
        assertEquals("/boot-app/api/v2/app/fzdCourse/list", server.seen.single().path)
        assertFalse(GlobalValue.ready)
    }
}
