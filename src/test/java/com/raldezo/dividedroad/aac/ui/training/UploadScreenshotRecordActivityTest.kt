/*
 * Checks that opening the screenshot record screen for user u1001 makes every tab request
 * uploadRecordList with its own status and the user id, and that the all tab lists both records.
 * The rule's server answers that path with the two-record page in records. asked turns the logged
 * requests into query maps, which the assertions compare.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.AllUploadScreenShotRecordBean
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URLDecoder

/** Punch-clock screenshot records: each tab (全部/待审核/不通过/已通过) asks for the user's records of its review status and lists them. */
@RunWith(RobolectricTestRunner::class)
class UploadScreenshotRecordActivityTest {
    /**
     * One page holding two records: up901 with reviewStatus 0 (待审核) and up902 with reviewStatus 1
     * (已通过), with totalCount 2 and hasNextPage false.
     */
    private val records = """{"code":200,"msg":"success","data":{"currentPage":1,"hasNextPage":false,"size":2,"totalCount":2,"totalPages":1,"list":[
        {"id":"up901","date":"2026-12-13","lastUploadTime":"2026-12-13","time":"20:15","reviewStatus":0,"reviewStatusStr":"待审核"},
        {"id":"up902","date":"2026-12-12","lastUploadTime":"2026-12-12","time":"19:40","reviewStatus":1,"reviewStatusStr":"已通过"}]}}"""
    /**
     * The path is served before any test runs, so every tab's request gets this same page whatever
     * status it asks for.
     */
    @get:Rule val app = AppServer().apply { server.serve("/boot-app/api/v2/app/punckClock/uploadRecordList", records) }

    /** The query of each records request, as the server logged it. */
    private val asked get() = app.sent("/boot-app/api/v2/app/punckClock/uploadRecordList").map { sent ->
        sent.split(' ')[1].substringAfter('?', "").split('&').associate {
            // Each logged line is split on spaces and its second word is taken as the target; the
            // part after ? is split on &, and each key and value is URL-decoded. For example, "GET
            // /x?status=&userId=u1001" gives status to "" and userId to u1001. A target with no ?
            // yields a single "" to "" entry.
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    @Test
    fun eachTabAsksForItsReviewStatusAndTheAllTabListsTheRecords() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UploadScreenshotRecordActivity::class.java).putExtra("id", "u1001")
        val activity = Robolectric.buildActivity(UploadScreenshotRecordActivity::class.java, intent).setup().get()
        val all = activity.supportFragmentManager.fragments.filterIsInstance<AllUploadScreenshotRecordFragment>()
            .first { it.arguments?.getString("status") == "" }
        // Four tabs mean at least four requests; the adapter check makes sure the all tab's list
        // is attached before it is read.
        idleUntil { asked.size >= 4 && all.view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter != null }
        // Comparing as sets ignores the order in which the tabs ask, and it does not catch a
        // repeated request.
        assertEquals(setOf("", "0", "2", "1"), asked.map { it["status"] }.toSet())
        assertEquals(setOf("u1001"), asked.map { it["userId"] }.toSet())
        val list = all.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        assertEquals(2, list.adapter!!.itemCount)
    }
}
