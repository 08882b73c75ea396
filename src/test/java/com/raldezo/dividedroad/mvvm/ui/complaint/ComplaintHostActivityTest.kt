/*
 * Walks the complaint flow screen by screen, building each activity from the intent the previous
 * one started. The reason picker first lists two kinds; tapping one grows the list to four rows,
 * and the child at position 1 opens ComplaintEditActivity with its reasonId. On the edit form,
 * submit stays disabled and sends nothing until a gallery picture comes back through a faked
 * activity result. The second test opens the history and waits for a tab's list.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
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
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import javax.imageio.ImageIO

/** Complaints: a reason is picked from its kind and the complaint is written, then sent once a picture from the gallery is added (not before); the history lists the complaints. */
@RunWith(RobolectricTestRunner::class)
class ComplaintHostActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aReasonIsPickedAndTheComplaintIsSentOnceAnImageIsAdded() {
        val host = Robolectric.buildActivity(ComplaintHostActivity::class.java).setup().get()
        host.findViewById<View>(R.id.iv_complaint_edit).tap()
        val select = Robolectric.buildActivity(ComplaintReasonSelectActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val reasons = select.findViewById<RecyclerView>(R.id.rv_reason_list)
        // Only the two top-level kinds are listed before anything is expanded.
        idleUntil { reasons.adapter?.itemCount == 2 }
        assertEquals(2, reasons.adapter!!.itemCount)
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Tapping kind 0 grows the list to four rows, with a child reason at position 1 just below
        // the tapped kind.
        idleUntil { reasons.adapter!!.itemCount == 4 }
        // Scrolling and waiting gives the newly inserted row a view holder before it is looked up.
        reasons.scrollToPosition(1)
        idleUntil { reasons.findViewHolderForAdapterPosition(1) != null }
        val child = reasons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_reason_title)
        assertEquals("辱骂他人", child.text.toString())
        child.tap()
        val next = shadowOf(select).nextStartedActivity
        assertEquals(ComplaintEditActivity::class.java.name, next.component!!.className)
        // c11 is the reasonId carried by the picked child reason.
        assertEquals("c11", next.getStringExtra("reasonId"))

        val edit = Robolectric.buildActivity(ComplaintEditActivity::class.java, next).setup().get()
        // The edit screen's title joins the kind and the reason with ->.
        assertEquals("不良信息->辱骂他人", edit.findViewById<TextView>(R.id.tv_reason_title).text.toString())
        edit.findViewById<EditText>(R.id.et_target_account).setText("fzd20001")
        edit.findViewById<EditText>(R.id.et_dec_extra).setText("在好友空间里骂人")
        // With the account and description filled but no image, submit is disabled, and the tap
        // below must send no complaint/add.
        assertFalse(edit.findViewById<View>(R.id.tv_ok).isEnabled)
        edit.findViewById<View>(R.id.tv_ok).tap()
        assertTrue(app.sent("complaint/add").isEmpty())
        // the add-image tile below the form opens the photo choice, whose 相册 asks the gallery for a picture
        edit.findViewById<RecyclerView>(R.id.rv_upload_img).rowAt(0)!!.findViewById<View>(R.id.cl_img_setting).tap()
        // popupWindow is the photo-choice sheet, and !! fails the test if tapping the tile showed
        // none.
        val sheet = edit.popupWindow!!
        assertTrue(sheet.isShowing)
        // The permission is granted up front, so the gallery tap runs with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        sheet.contentView.findViewById<View>(R.id.btn_gallery).tap()
        assertFalse(sheet.isShowing)
        // nextStartedActivityForResult keeps the request code with the intent, which receiveResult
        // uses below to route the result back.
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // the gallery hands back a picture, which the form adds; then 提交 sends the complaint with it
        val picture = File.createTempFile("evidence", ".jpg")
        // A real 40 by 30 JPEG is written, so any code that decodes the picture gets valid image
        // bytes.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture)
        val uri = Uri.parse("content://media/external/images/media/7")
        // Reading this uri through the content resolver returns the temp file's bytes.
        shadowOf(edit.contentResolver).registerInputStream(uri, FileInputStream(picture))
        // Delivers RESULT_OK with the uri as the data, the shape a gallery result has.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        idleUntil { edit.findViewById<View>(R.id.tv_ok).isEnabled }
        edit.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { app.sent("complaint/add").isNotEmpty() }
        val sent = app.sent("complaint/add").single()
        // The sent body must contain a part named images and the description; passing sent as the
        // message prints the body if the check fails.
        assertTrue(sent, sent.contains("name=\"images\"") && sent.contains("在好友空间里骂人"))
    }

    @Test
    fun theHistoryListsTheComplaints() {
        val host = Robolectric.buildActivity(ComplaintHostActivity::class.java).setup().get()
        host.findViewById<View>(R.id.iv_complaint_history).tap()
        val history = Robolectric.buildActivity(ComplaintHistoryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The wait accepts any tab fragment with two rows, since each tab loads its list on its
        // own.
        idleUntil { history.supportFragmentManager.fragments.filterIsInstance<ComplaintHistoryListFragment>()
            .any { (it.binding?.rvList?.adapter?.itemCount ?: 0) >= 2 } }
        app.awaitAnswers() // each tab asks for its own list, and they answer in any order
        // The first ComplaintHistoryListFragment in the manager's list is the one checked.
        val all = history.supportFragmentManager.fragments.filterIsInstance<ComplaintHistoryListFragment>().first()
        assertEquals(2, all.binding!!.rvList.adapter!!.itemCount)
        // At least one history request carries a status parameter.
        assertTrue(app.sent("complaint/history").any { it.contains("status=") })
    }
}
