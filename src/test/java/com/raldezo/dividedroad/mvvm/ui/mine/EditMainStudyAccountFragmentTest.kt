/*
 * Checks the first-time study profile that Home brings up when the user detail says no study info
 * has been given. The profile fragment is found once it is resumed, and its gender row opens a
 * popup wheel. 女 is turned to and confirmed, then a name is typed and 确定 sends the profile. The
 * steps must run in this order: the popup exists only after the gender row is tapped, and the
 * wheel can be turned only once it is laid out with its values.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raldezo.base.wiget.wheelpicker.WheelPicker
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.turn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first-time study profile that the Mine tab asks for: a gender picked on the wheel (SelectFragment's picker) is confirmed, shown and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class EditMainStudyAccountFragmentTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun aGenderPickedOnTheWheelIsShownAndSaved() {
        // openMineTab puts isStudyInfo 1 in front of this text, so the user detail holds the key
        // twice. The test relies on the later 0 being the value read, since that is what brings up
        // the first-time profile.
        val (home, _) = openMineTab(app, "\"isStudyInfo\": 0,")
        // The profile appears only after the user detail has arrived, so the test waits for it to
        // be resumed before requireView or its popup is used.
        idleUntil { home.supportFragmentManager.fragments.any { it is EditMainStudyAccountFragment && it.isResumed } }
        val profile = home.supportFragmentManager.fragments.filterIsInstance<EditMainStudyAccountFragment>().single()
        val gender = profile.requireView().findViewById<View>(R.id.cl_gender_select)
        assertTrue(gender.isShown && gender.isEnabled)
        gender.tap()
        // popupWindow is filled in by the tap above; the !! makes the test fail at once if the tap
        // opened nothing.
        val popup = profile.popupWindow!!
        assertTrue(popup.isShowing)
        val wheel = popup.contentView.findViewById<WheelPicker>(R.id.wheel_picker)
        // A height above zero means the wheel has been laid out. Waiting for 女 among its values
        // makes sure turn has an option to land on.
        idleUntil { wheel.height > 0 && wheel.displayedValues.contains("女") }
        turn(wheel, "女")
        // Runs the pending main-looper work so the wheel's new value is in place before 确定 reads
        // it.
        shadowOf(getMainLooper()).idle()
        val ok = popup.contentView.findViewById<View>(R.id.btn_ok)
        assertTrue(ok.isShown && ok.isEnabled)
        ok.tap()
        assertFalse(popup.isShowing)
        assertEquals("女", profile.requireView().findViewById<TextView>(R.id.tv_gender).text.toString())

        profile.requireView().findViewById<EditText>(R.id.et_name).setText("小明")
        profile.requireView().findViewById<View>(R.id.tv_ok).tap()
        idleUntil { app.sent("fzdUserStudy/add").isNotEmpty() }
        val sent = app.sent("fzdUserStudy/add").single()
        // The chosen 女 is expected to go out as sex 2. The whole body is passed as the failure
        // message so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("\"sex\":2"))
    }
}
