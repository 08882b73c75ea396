/*
 * Tests the gender step of the profile form that is reached from the paradise tab. openForm walks
 * the same path a user does: home tabs, the paradise tab, its enter-new-paradise view, then the
 * guide's enter view. The activity is built from the intent that tap started. The tests then read
 * the drawables of the tip and the gender images, taking the colour of the drawable each one
 * currently shows to tell the looks apart. MMKV runs on ShadowMMKV here.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.openHomeTabs
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The new paradise's profile form: the gender a user picks shows in the tip, in a look of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class FriendUserInfoEditActivityTest {
    @get:Rule val app = AppServer()

    /** Paradise's 进入新乐园 opens the form, whose guide's 进入 shows its first step. */
    private fun openForm(): FriendUserInfoEditActivity {
        val home = openHomeTabs()
        home.findViewById<View>(R.id.menu_for).tap()
        // The tab switch completes asynchronously, so the fragment's view is read only once the
        // paradise fragment is current and resumed.
        idleUntil { home.currentFragment is ParadiseFragment && home.currentFragment.isResumed }
        home.currentFragment.requireView().findViewById<View>(R.id.tv_enter_new_paradise).tap()
        val activity = Robolectric.buildActivity(FriendUserInfoEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The tests below read the gender views only after this tap on the guide's 进入.
        activity.findViewById<View>(R.id.tv_enter).tap()
        return activity
    }

    @Test
    fun pickingAGirlShowsTheTipInTheGirlsLookAndABoyInTheBoysLook() {
        val activity = openForm()
        val tip = activity.findViewById<ImageView>(R.id.iv_select_gender_tip)
        // isShown is false while the tip or any of its parents is not visible, so the tip stays
        // hidden until a gender is picked.
        assertFalse(tip.isShown)
        activity.findViewById<ImageView>(R.id.iv_girl).tap()
        // width > 0 proves the tip was laid out, not only made visible. Being selected goes with
        // the girl's pick.
        assertTrue(tip.isShown && tip.width > 0 && tip.isSelected)
        // drawable.current is the drawable picked for the view's present state. The girl's colour
        // is kept to compare after the boy is picked.
        val girls = (tip.drawable.current as GradientDrawable).color!!.defaultColor
        activity.findViewById<ImageView>(R.id.iv_boy).tap()
        assertTrue(tip.isShown && !tip.isSelected)
        // Picking the boy clears isSelected, and the colour of the shown drawable changes with it.
        assertNotEquals(girls, (tip.drawable.current as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun nextShowsOnlyOnceAGenderIsPickedAndTheTwoGendersLookApartWithTheirWords() {
        val activity = openForm()
        val next = activity.findViewById<View>(R.id.tv_next_step)
        assertFalse(next.isShown)
        // This reads the colour of the drawable currently shown for a gender image, by view id.
        val color = { id: Int -> (activity.findViewById<ImageView>(id).drawable.current as GradientDrawable).color!!.defaultColor }
        // The two genders differ in colour before any pick, and the check at the end shows they
        // still differ after one.
        assertNotEquals(color(R.id.iv_boy), color(R.id.iv_girl))
        val form = activity.findViewById<View>(R.id.cl_content)
        // shownCount counts the visible texts equal to the word in the form, so exactly one each
        // means one label per gender.
        assertEquals(1, form.shownCount("男"))
        assertEquals(1, form.shownCount("女"))
        activity.findViewById<View>(R.id.iv_boy).tap()
        assertTrue(next.isShown)
        assertNotEquals(color(R.id.iv_boy), color(R.id.iv_girl))
    }
}
