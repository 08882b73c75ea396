/*
 * Checks the personalised-recommendations switch. It starts checked from the server's answer;
 * after being turned off, the back arrow sends the new value to the server and stores it in the
 * default MMKV as the screen finishes.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.widget.CheckBox
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings → personalised recommendations: the switch shows the server's state and is saved on leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class PersonalizedActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun turningRecommendationsOffIsSavedOnLeaving() {
        // The stubbed answer "1" is what the switch must show as checked.
        app.server.serve("/boot-app/api/v2/app/userProfile/get/recommended", "\"1\"")
        val screen = Robolectric.buildActivity(PersonalizedActivity::class.java).setup().get()
        val switch = screen.findViewById<CheckBox>(R.id.cb_state)
        // Waiting for the check makes sure the server's state has been applied before the tap
        // flips it.
        idleUntil { switch.isChecked }
        switch.tap()
        // The toolbar's back arrow has no id, so the test takes the one ImageButton among the
        // toolbar's children on the next line; single fails if there is not exactly one.
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.tap() // back
        idleUntil { screen.isFinishing }
        // Exactly one update request is expected, and only after leaving, not on the tap.
        val sent = app.sent("userProfile/update/recommended").single()
        // Turning the switch off is expected to be sent as profileValue "0".
        assertEquals(true, sent.contains("\"profileValue\":\"0\""))
        // The default of true in decodeBool means this passes only if false was actually written
        // under that key.
        assertFalse(getDefaultMMKV().decodeBool("data_cache_personalized", true))
    }
}
