/*
 * Checks two controls of UserInformationActivity. Each test starts from open(), which stubs a user
 * with an empty head and no badges, builds the page and waits for its requests to be answered. One
 * test expects the back arrow to finish the page. The other opens the head's popup sheet twice: it
 * closes the sheet with cancel, and then, with the media permission granted, checks that the
 * gallery choice starts a chooser for result with REQUEST_GALLERY and closes the sheet.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.Manifest
import android.content.Intent
import android.view.View
import com.raldezo.base.base.BasePhotoActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Speed reading's user information: the back arrow closes it; the head opens its sheet, where 取消 closes and 相册 asks for a picture. */
@RunWith(RobolectricTestRunner::class)
class UserInformationActivityTest {
    @get:Rule val app = AppServer()

    /** The page as the "my" page's head opens it, once the user's head and badges have come. */
    private fun open(): UserInformationActivity {
        // Stubbed before the page is built, so its user-info request gets this answer.
        app.server.serve("/boot-app/api/v2/app/speedread/my/userInfo", """{"userId": "u1", "userHeadUrl": "", "userHeadBadgeUrl": "", "badgeList": []}""")
        val screen = Robolectric.buildActivity(UserInformationActivity::class.java).setup().get()
        // The page's requests are answered before any tap.
        app.awaitAnswers()
        return screen
    }

    @Test
    fun theBackArrowClosesThePage() {
        val screen = open()
        screen.findViewById<View>(R.id.iv_back).tap()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theHeadSheetClosesOnCancelAndItsGalleryAsksForAPicture() {
        val screen = open()
        screen.findViewById<View>(R.id.iv_head).tap()
        // The !! fails the test if tapping the head created no popup window.
        val sheet = screen.popupWindow!!
        assertTrue(sheet.isShowing)
        sheet.contentView.findViewById<View>(R.id.btn_cancel).tap()
        assertFalse(sheet.isShowing)

        // The media permission is granted before the gallery tap, and the test then expects the
        // picker to start at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        screen.findViewById<View>(R.id.iv_head).tap()
        screen.popupWindow!!.contentView.findViewById<View>(R.id.btn_gallery).tap()
        // The ForResult variant keeps the request code, and the next line checks it.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(BasePhotoActivity.REQUEST_GALLERY, pick.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        assertFalse(screen.popupWindow!!.isShowing)
    }
}
