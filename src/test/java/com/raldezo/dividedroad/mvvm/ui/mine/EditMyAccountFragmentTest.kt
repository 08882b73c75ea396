/*
 * Covers the profile dialog opened from the Mine tab. 取消 must close it without any save request,
 * and 确定 must send the profile with the nickname loaded from the seed user. An avatar picked in
 * the avatar library must reach that same save request. A profile opened by a route rather than
 * the pen must let the name be typed when the user detail marks the nickname as open to change.
 * openProfile is the shared way in, and each test first waits for the nickname 小明 so the profile
 * opens on loaded data.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile that the pen on 我的 opens: 取消 closes it, 确定 saves it; an avatar chosen in its avatar library is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class EditMyAccountFragmentTest {
    @get:Rule
    val app = AppServer()

    /** The profile dialog, opened by the pen on the Mine tab. */
    private fun openProfile(mine: UserCenterFragment): EditMyAccountFragment {
        // The pen is looked up in the Mine fragment's own root view, not in the activity.
        mine.binding.root.findViewById<View>(R.id.iv_edit_account).tap()
        // The profile counts as open once a shown dialog holds the area row; the test does not
        // wait on fragment state.
        idleUntil { shownDialogWith(R.id.tv_area) != null }
        // last() rather than single() lets a second opening in the same test take the newest
        // instance, even if an earlier one is still listed.
        return mine.requireActivity().supportFragmentManager.fragments.filterIsInstance<EditMyAccountFragment>().last()
    }

    @Test
    fun cancelClosesTheProfileAndConfirmSavesIt() {
        val (_, mine) = openMineTab(app)
        idleUntil { mine.binding.tvLoginNickName.text.toString() == "小明" }
        openProfile(mine)
        val first = shownDialogWith(R.id.tv_area)!!
        first.findViewById<View>(R.id.tv_cancel).tap()
        assertFalse(first.isShowing)
        // An empty list shows that 取消 sent no save request at all.
        assertTrue(app.sent("fzdUser/updateUserNew").isEmpty())

        openProfile(mine)
        val dialog = shownDialogWith(R.id.tv_area)!!
        dialog.findViewById<View>(R.id.tv_ok).tap()
        // Both conditions are awaited together, so neither the request nor the dialog's closing is
        // asserted before it has happened.
        idleUntil { app.sent("fzdUser/updateUserNew").isNotEmpty() && !dialog.isShowing }
        assertTrue(app.sent("fzdUser/updateUserNew").single().contains("\"nickname\":\"小明\""))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anAvatarChosenInTheLibraryIsSaved() {
        val (_, mine) = openMineTab(app)
        idleUntil { mine.binding.tvLoginNickName.text.toString() == "小明" }
        val profile = openProfile(mine)
        // The avatar row opens a sheet held in the profile's popupWindow. Choosing the library
        // from it closes the sheet before the library shows.
        profile.requireView().findViewById<View>(R.id.cl_avatar).tap()
        val sheet = profile.popupWindow!!
        assertTrue(sheet.isShowing)
        sheet.contentView.findViewById<View>(R.id.btn_avatar_list).tap()
        assertFalse(sheet.isShowing)
        // the library shows the seed's avatars; the second is chosen, 确定 closes the library and the profile's 确定 saves it
        val library = shownPopup<AvatarListSelectDialog>()!!
        val avatars = library.findViewById<RecyclerView>(R.id.rv_avatar_list)
        // Row 1 exists only once at least two avatars have been bound, so this waits for the
        // library's list to load.
        assertTrue(idleUntil { avatars.rowAt(1) != null })
        avatars.rowAt(1)!!.tap()
        library.findViewById<View>(R.id.tv_ok).tap()
        assertTrue(idleUntil { shownPopup<AvatarListSelectDialog>() == null })
        // The library's 确定 only picks the avatar; nothing is saved until the profile's own 确定 is
        // tapped here.
        shownDialogWith(R.id.tv_area)!!.findViewById<View>(R.id.tv_ok).tap()
        assertTrue(idleUntil { app.sent("fzdUser/updateUserNew").isNotEmpty() })
        // The second seed avatar is expected in the save body as a path relative to the server,
        // not as a full address.
        assertTrue(app.sent("fzdUser/updateUserNew").single().contains("\"headimgUrl\":\"/headPortrait/avatar-2.png\""))
    }

    @Test
    fun aNicknameStillOpenToChangeCanBeTypedInTheProfileThatTheRouteOpens() {
        // With nicknameUpdateFlag set to 1, the test expects the name field to be editable.
        val (home, mine) = openMineTab(app, "\"nicknameUpdateFlag\": 1,")
        idleUntil { mine.binding.tvLoginNickName.text.toString() == "小明" }
        // The route with signId 6001 opens the same profile without going through the pen.
        RouteSkipPageHelper.skip(home, ModelElementData(signId = "6001"))
        idleUntil { shownDialogWith(R.id.tv_area) != null }
        // Lets the outstanding server answers land, so the field's state reflects the user detail
        // before it is tapped.
        app.awaitAnswers()
        val name = shownDialogWith(R.id.tv_area)!!.findViewById<EditText>(R.id.et_name)
        name.tap()
        // Focus after a tap is the sign that the field accepts typing.
        assertTrue(name.isFocused)
    }
}
