package com.raldezo.dividedroad.aac.ui.activity.friend

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The new paradise's profile form: the gender a user picks shows in the tip, in a look of its own. */
@RunWith(RobolectricTestRunner::class)
class FriendUserInfoEditActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun pickingAGirlShowsTheTipInTheGirlsLookAndABoyInTheBoysLook() {
        val activity = Robolectric.buildActivity(FriendUserInfoEditActivity::class.java).setup().get()
        val tip = activity.findViewById<ImageView>(R.id.iv_select_gender_tip)
        assertFalse(tip.isShown)
        activity.findViewById<ImageView>(R.id.iv_girl).tap()
        assertTrue(tip.isShown && tip.width > 0 && tip.isSelected)
        val girls = (tip.drawable.current as GradientDrawable).color!!.defaultColor
        activity.findViewById<ImageView>(R.id.iv_boy).tap()
        assertTrue(tip.isShown && !tip.isSelected)
        assertNotEquals(girls, (tip.drawable.current as GradientDrawable).color!!.defaultColor)
    }
}
