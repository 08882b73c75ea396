/*
 * Runs the app's Retrofit client against a LocalServer started on a data folder. serve starts the
 * server, writes its url into the HOST_TAG preference, reloads AppConfig from those preferences
 * and sets GlobalValue.ready; tearDown stops the server and clears the flag. Tests use either the
 * seed folder or files written into a temporary folder, and the transaction test shows the server
 * paging a list file.
 */
package com.raldezo.dividedroad.mvvm.net

import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.GlobalValue
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The app's own client (DataRepository, NetService, RetrofitHelper) against the local stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DataRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private var server: LocalServer? = null

    /** Starts the server on [data] and points the app's host setting (HOST_TAG) at it. */
    private fun serve(data: File = File("stubs/server/data")) {
        // The server is kept in the field so that tearDown can stop it even when an assertion
        // fails later in the test.
        val s = LocalServer(data).start().also { server = it }
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesUtils.getInstance(app).preferences
        // commit writes synchronously, so AppConfig.load on the next line reads the new host.
        prefs.edit().putString("HOST_TAG", s.url).commit()
        AppConfig.load(app, prefs)
        GlobalValue.ready = true
    }

    @After
    fun tearDown() {
        server?.stop()
        // Reset so that a later test which never calls serve does not inherit ready from an
        // earlier one.
        GlobalValue.ready = false
    }

    @Test
    fun homeIndexComesFromTheSeedData() {
        serve()
        val response = DataRepository.getService().getIndexPage().blockingFirst()
        assertTrue(response.success)
        assertEquals(1, response.data!!.isBuyCourse)
        assertEquals(listOf("同步课程", "我的课程"), response.data!!.menus!!.map { it.title })
    }

    @Test
    fun transactionRecordsComeOnePageAtATime() {
        File(folder.root, "boot-app/api/v2/app/fzdUserCoinRecord").apply { mkdirs() }
            .resolve("list.json").writeText("""[{"id":"1","coin":5},{"id":"2","coin":6},{"id":"3","coin":7}]""")
        serve(folder.root)
        // With three records and pages of two, page 2 holds only id 3, so totalPages is 2 and
        // there is no next page.
        val page = DataRepository.getService().getTransactionRecords(2, 2, 0).blockingFirst().data!!
        assertEquals(listOf("3"), page.list!!.map { it.id })
        assertEquals(2, page.currentPage)
        assertFalse(page.hasNextPage)
        assertEquals(3, page.totalCount)
        assertEquals(2, page.totalPages)
    }

    @Test
    fun aComplaintWithNoDataFileIsTakenWithNoData() {
        serve(folder.root)
        // The temporary folder has no file for the complaint path, and the response still reports
        // success with null data.
        val response = DataRepository.submitComplaint("r1", "2026-01-01", "user", "text", listOf("a.png")).blockingFirst()
        assertTrue(response.success)
        assertNull(response.data)
    }
}
