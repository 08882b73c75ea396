/*
 * Checks that values written through PreferenceUtil come back as written, and what reads return
 * for keys that were removed or never written. Each test writes with a put method and reads back
 * with the matching getter.
 */
package com.raldezo.dividedroad.utils

import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(RobolectricTestRunner::class)
class PreferenceUtilTest {

    @Test
    fun valuesComeBackAsTheyWereStored() {
        // The later read passes true as its default, so it only passes if the stored false is
        // returned instead of the default.
        PreferenceUtil.put("first_show_video_play_guide", false)
        PreferenceUtil.putString("gradleId", "7")
        PreferenceUtil.putObject("CHECK_GRADLE", arrayListOf("三年级", "上册"))

        assertFalse(PreferenceUtil.getBoolean("first_show_video_play_guide", true))
        assertEquals("7", PreferenceUtil.getString("gradleId"))
        assertEquals(listOf("三年级", "上册"), PreferenceUtil.getObject("CHECK_GRADLE"))
    }

    @Test
    fun removedOrNeverStoredKeysReadAsEmpty() {
        PreferenceUtil.putObject("course_city", arrayListOf(1))
        PreferenceUtil.remove("course_city")
        assertNull(PreferenceUtil.getObject("course_city"))
        // A key that was never written reads as an empty string, not null.
        assertEquals("", PreferenceUtil.getString("checkPointTag"))
    }
}
