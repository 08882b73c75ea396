package com.raldezo.dividedroad.aac.ui.training

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.AllUploadScreenShotRecordBean
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Punch-clock screenshot records: each tab (全部/待审核/不通过/已通过) asks for the user's records of its review status and lists them. */
@RunWith(RobolectricTestRunner::class)
class UploadScreenshotRecordActivityTest {
    private val records = """{"code":200,"msg":"success","data":{"currentPage":1,"hasNextPage":false,"size":2,"totalCount":2,"totalPages":1,"list":[
        {"id":"up901","date":"2026-12-13","lastUploadTime":"2026-12-13","time":"20:15","reviewStatus":0,"reviewStatusStr":"待审核"},
        {"id":"up902","date":"2026-12-12","lastUploadTime":"2026-12-12","time":"19:40","reviewStatus":1,"reviewStatusStr":"已通过"}]}}"""
    private val asked = CopyOnWriteArrayList<Map<String, String>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val isList = exchange.requestURI.path == "/boot-app/api/v2/app/punckClock/uploadRecordList"
            if (isList) asked.add((exchange.requestURI.rawQuery ?: "").split('&').associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            })
            val bytes = (if (isList) records else """{"code":200,"msg":"success","data":null}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @Before
    fun pointTheHostsAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:${server.address.port}/"
        val prefs = SharedPreferencesUtils.getInstance(app).preferences
        prefs.edit().putString("HOST_TAG", url).putString("HOST_PLATFORM_TAG", url).putString("token", "abc").commit()
        AppConfig.load(app, prefs)
    }

    @After
    fun stopServer() = server.stop(0)

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun eachTabAsksForItsReviewStatusAndTheAllTabListsTheRecords() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UploadScreenshotRecordActivity::class.java).putExtra("id", "u1001")
        val activity = Robolectric.buildActivity(UploadScreenshotRecordActivity::class.java, intent).setup().get()
        val all = activity.supportFragmentManager.fragments.filterIsInstance<AllUploadScreenshotRecordFragment>()
            .first { it.arguments?.getString("status") == "" }
        idleUntil { asked.size >= 4 && all.view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter != null }
        assertEquals(setOf("", "0", "2", "1"), asked.map { it["status"] }.toSet())
        assertEquals(setOf("u1001"), asked.map { it["userId"] }.toSet())
        val list = all.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        assertEquals(2, list.adapter!!.itemCount)
    }
}
