/*
 * Builds NewScaleActivity under Robolectric with the MMKV shadow and passes scan results straight
 * to its handlers, with no camera. A plain code is checked with checkReCode and opens
 * ScaleLoginActivity, whose OK button posts reCodeLogin with the same uuid. A "friend:" code opens
 * FriendHomeActivity with the id after the prefix. A photo given to pictureCallback opens
 * ScanResultActivity, whose confirm button calls getPicturedOcr and shows the textbooks found.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.Result
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendHomeActivity
import com.raldezo.dividedroad.aac.ui.activity.user.ScaleLoginActivity
import com.raldezo.dividedroad.aac.ui.activity.user.ScanResultActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import com.raldezo.dividedroad.wiget.BookScanResultDialog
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream

/** The scanner: a PC-login code is confirmed, a friend code opens the friend, a textbook photo finds its courses. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class NewScaleActivityTest {
    @get:Rule
    val app = AppServer()

    // as the friends screen opens it on the code tab
    private fun scanner() = Robolectric.buildActivity(NewScaleActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), NewScaleActivity::class.java).putExtra("index", 1)).setup().get()

    @Test
    fun aPcLoginCodeIsCheckedThenConfirmed() {
        val scan = scanner()
        // Hands captureHelper.f a zxing Result whose text is uuid-5521. Its other fields are null.
        scan.captureHelper.f(Result("uuid-5521", null, null, null))
        // The login screen starts only after an asynchronous step, so the test waits for a pending
        // intent. peek leaves that intent for nextStartedActivity below.
        idleUntil { shadowOf(scan).peekNextStartedActivity() != null }
        assertTrue(app.sent("fzdapp/checkReCode?uuid=uuid-5521").isNotEmpty())
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(ScaleLoginActivity::class.java.name, next.component!!.className)
        val confirm = Robolectric.buildActivity(ScaleLoginActivity::class.java, next).setup().get()
        // OK is tapped only once name_text has been filled, meaning the confirm screen has loaded.
        idleUntil { confirm.findViewById<TextView>(R.id.name_text).text.isNotEmpty() }
        confirm.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { app.sent("fzdapp/reCodeLogin").isNotEmpty() }
        assertTrue(app.sent("fzdapp/reCodeLogin").single().contains("uuid-5521"))
    }

    @Test
    fun aFriendCodeOpensTheFriend() {
        val scan = scanner()
        // The friend screen starts with no wait, so nextStartedActivity is read right away.
        scan.captureHelper.f(Result("friend:42", null, null, null))
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(FriendHomeActivity::class.java.name, next.component!!.className)
        // The key of the extra is not checked. Any extra equal to "42", the text after "friend:",
        // passes.
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == "42" })
    }

    @Test
    fun aTextbookPhotoFindsItsCoursesAndRescanGoesBackToTheScanner() {
        // External storage is reported as mounted before the scanner is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // as Home's scan opens it, on the 识物 tab
        val scan = Robolectric.buildActivity(NewScaleActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewScaleActivity::class.java)).setup().get()
        scan.takePhotoButton.tap() // 拍照 asks the camera, which here takes no picture
        // Compressing a 40 by 30 bitmap at JPEG quality 80 gives real JPEG bytes to pass to the
        // callback.
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it)
        }.toByteArray()
        scan.pictureCallback.onPictureTaken(jpeg, null) // the picture the camera hands back
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, next.component!!.className)
        val result = Robolectric.buildActivity(ScanResultActivity::class.java, next).setup().get()
        result.binding.btnConfirm.tap()
        // The result dialog is added under the tag result_dialog. The OCR request is checked only
        // after that wait.
        idleUntil { result.supportFragmentManager.findFragmentByTag("result_dialog") != null }
        assertTrue(app.sent("fzdOcr/getPicturedOcr").isNotEmpty())
        val dialog = result.supportFragmentManager.findFragmentByTag("result_dialog") as BookScanResultDialog
        val books = dialog.requireView().findViewById<RecyclerView>(R.id.rv_text_book)
        idleUntil { (books.adapter?.itemCount ?: 0) >= 2 }
        // The wait accepts two or more books, and this line then requires exactly two.
        assertEquals(2, books.adapter!!.itemCount)
        dialog.requireView().tapText("重新扫描") // no textbook found: back to the scanner to scan again
        // The result activity must be finishing while the scanner stays open.
        assertTrue(result.isFinishing)
        assertFalse(scan.isFinishing)
    }
}
