package com.raldezo.dividedroad.aac.ui.activity.school

import android.os.Looper.getMainLooper
import com.raldezo.base.api.AppConfig
import com.raldezo.base.net.TestServer
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.aac.ui.activity.school.study.SchoolStudyFragment
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import org.koin.core.context.GlobalContext

/** Smart classroom: the student login on the separate student service (success is code 0), then the tabs. */
@RunWith(RobolectricTestRunner::class)
class SchoolActivityTest {
    private val server = LocalServer().start()

    @Before
    fun signedIn() {
        GlobalVar.token = null
        // the signed-in user's phone and id, which the student login sends
        GlobalContext.get().koin.get<LoginModel>().apply { phone = "13800000000"; id = "77" }
        point(server.url)
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).putString("token", "abc")
    }

    @After
    fun stopServer() = server.stop()

    private fun point(url: String) {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesUtils.getInstance(app).preferences
        prefs.edit().putString("HOST_TAG", url).putString("HOST_PLATFORM_TAG", url).commit()
        AppConfig.load(app, prefs)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theStudentLoginWithCodeZeroKeepsTheStudentTokenAndShowsTheStudyTab() {
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(SchoolStudyFragment::class.java.name) != null }
        assertEquals("stu-token-8841", GlobalVar.token)
        assertEquals("20230517", GlobalVar.deviceId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(SchoolStudyFragment::class.java.name)!!.isAdded)
    }

    @Test
    fun aRefusedStudentLoginShowsAMessageAndLeavesNoTabsAndNoStudentToken() {
        val refusing = TestServer { 200 to """{"code":1,"msg":"学生账号不存在","data":null}""" }
        try {
            point(refusing.url)
            val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("/student/fzdStudent/login", refusing.seen.single().path)
            assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
            assertNull(GlobalVar.token)
            assertNull(activity.supportFragmentManager.findFragmentByTag(SchoolStudyFragment::class.java.name))
        } finally {
            refusing.stop()
        }
    }
}
