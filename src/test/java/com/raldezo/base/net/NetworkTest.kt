/*
 * Sends real requests through the app's Retrofit client to a local TestServer and checks two
 * things: what reaches the server, and which DefaultObserver callbacks fire. Each test first calls
 * serve, which saves the server's URL as the host setting and reloads AppConfig. It then calls
 * verify, which sends a checkAuthenticity call through handleResult and runs the main looper until
 * onFinish. tearDown stops the server and Koin and clears both GlobalValue flags, so every test
 * starts from the same state.
 */
package com.raldezo.base.net

import android.os.Looper.getMainLooper
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.tokenModule
import com.raldezo.base.api.AppConfig
import com.raldezo.base.api.ServiceApiBase
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.GlobalValue
import com.raldezo.base.event.VerifyEvent
import com.raldezo.base.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The network client as the app joins it: host settings, token headers, handleResult and DefaultObserver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NetworkTest {
    /**
     * Nullable so tearDown can stop whatever server the last serve started; serve overwrites it
     * each time.
     */
    private var server: TestServer? = null

    /** Starts a server and points the app's host setting (HOST_TAG) at it. */
    private fun serve(answer: (String) -> Pair<Int, String>): TestServer {
        val s = TestServer(answer).also { server = it }
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesUtils.getInstance(app).preferences
        // commit, not apply, so the values are written before AppConfig.load reads them. The
        // platform host is set only so a test can read it back as dcHostBackup.
        prefs.edit().putString("HOST_TAG", s.url).putString("HOST_PLATFORM_TAG", "http://127.0.0.1:9/").commit()
        AppConfig.load(app, prefs)
        // Marks the device check as passed, so these requests reach the server as sent.
        GlobalValue.ready = true
        return s
    }

    @After
    fun tearDown() {
        server?.stop()
        // Only the token test starts Koin; stopping it here lets a later startKoin begin again.
        stopKoin()
        GlobalValue.ready = false
        GlobalValue.enabled = false
    }

    /**
     * Records callback names in the order they fire. onMain stays true only if every onSuccess ran
     * on the main looper's thread.
     */
    private class Outcome {
        val events = mutableListOf<String>()
        var onMain = true
    }

    private fun verify(outcome: Outcome) {
        RetrofitHelper.getInstance().getApiService(ServiceApiBase::class.java)
            .checkAuthenticity(mapOf("serialNo" to "1"))
            .compose(RetrofitUtils.handleResult())
            .subscribe(object : DefaultObserver<BaseModel<VerifyEvent>>() {
                override fun onSuccess(response: BaseModel<VerifyEvent>) {
                    outcome.onMain = outcome.onMain && Thread.currentThread() == getMainLooper().thread
                    outcome.events += "success ${response.code}"
                }

                override fun onToken(code: Int) {
                    outcome.events += "token $code"
                }

                override fun onException(e: Throwable, responseThrowable: ExceptionReason) {
                    outcome.events += "exception $responseThrowable"
                }

                override fun onFinish() {
                    outcome.events += "finish"
                }
            })
        // Results are delivered through the main looper, which Robolectric runs only when idled.
        // The loop therefore idles it until finish arrives or five seconds pass; a timeout leaves
        // events short, and the caller's assertion fails.
        val end = System.currentTimeMillis() + 5000
        while (!outcome.events.contains("finish") && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun hostSettingsPointTheServicesAtTheSavedHosts() {
        val s = serve { 200 to """{"code":200}""" }
        // Read back from the saved HOST_PLATFORM_TAG.
        assertEquals("http://127.0.0.1:9/", AppConfig.dcHostBackup)
        verify(Outcome())
        // single() also proves exactly one request was sent.
        assertEquals("/boot-app/api/v2/app/check/authenticity", s.seen.single().path)
        assertEquals("POST", s.seen.single().method)
    }

    @Test
    fun loginTokenGoesWithEveryRequest() {
        val s = serve { 200 to """{"code":200}""" }
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).putString("token", "abc")
        // With "abc" saved and tokenModule loaded, the headers take TokenModelTest's forms:
        // Bearer-abc, and a 32-character hex MD5 as protocol.
        startKoin { modules(tokenModule) }
        verify(Outcome())
        val headers = s.seen.single().headers
        assertEquals("Bearer-abc", headers["x-authorization-token"])
        assertEquals(32, headers["protocol"]!!.length)
        assertTrue(headers["timestamp"]!!.toLong() > 0)
    }

    @Test
    fun handleResultDeliversEveryCodeOnTheMainThread() {
        // The reply is HTTP 200 with body code 500. handleResult still hands it to onSuccess
        // rather than onException, on the main thread.
        serve { 200 to """{"code":500,"msg":"busy"}""" }
        val outcome = Outcome()
        verify(outcome)
        assertEquals(listOf("success 500", "finish"), outcome.events)
        assertTrue(outcome.onMain)
    }

    @Test
    fun failuresReachOnExceptionWithTheirReason() {
        // HTTP 500 maps to BAD_NETWORK, while a 200 whose code is not a number fails parsing and
        // maps to PARSE_ERROR; both still end with finish.
        serve { 500 to "" }
        val http = Outcome().also { verify(it) }
        assertEquals(listOf("exception BAD_NETWORK", "finish"), http.events)

        // Stopped here because serve replaces the server field, and tearDown would only stop the
        // second server.
        server!!.stop()
        serve { 200 to """{"code":"x"}""" }
        val parse = Outcome().also { verify(it) }
        assertEquals(listOf("exception PARSE_ERROR", "finish"), parse.events)
    }

    @Test
    fun tokenCodesGoToOnTokenInsteadOfOnSuccess() {
        // Each of -50, 405 and 406 goes to onToken with its code, and never to onSuccess.
        for (code in listOf(-50, 405, 406)) {
            server?.stop()
            serve { 200 to """{"code":$code}""" }
            val outcome = Outcome().also { verify(it) }
            assertEquals(listOf("token $code", "finish"), outcome.events)
        }
    }
}
