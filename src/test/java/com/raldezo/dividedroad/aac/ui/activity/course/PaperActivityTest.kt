/*
 * Drives the test-paper screens under Robolectric, with AppServer answering the list, grade,
 * subject, region, upload and save endpoints and recording what is sent. The private helpers build
 * on one another. openUploadForm reaches the form fragment, and choose and the type extension fill
 * single fields. pickPicture runs the gallery round trip through a chooser result, and
 * fillToTheScore uses all of them to fill everything but the age. Screen state is found by polling
 * supportFragmentManager for a resumed PaperFragment or PaperImageFragment, since list, form,
 * details and viewer are all fragments of the same PaperActivity.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.wiget.wheelpicker.WheelPicker
import com.raldezo.base.wiget.wheelpicker.widgets.WheelAreaPicker
import com.raldezo.dividedroad.R
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperFragment
import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperImageFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.turn
import com.raldezo.dividedroad.testing.viewOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import javax.imageio.ImageIO

/** Uploaded test papers, as the home menu's route 6020 opens them: the papers list, and one opens its details, whose picture opens the viewer; the upload form, filled to the age with a picture from the gallery, is submitted and the list comes back with 上传; a picture's × removes it. */
@RunWith(RobolectricTestRunner::class)
class PaperActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun thePapersAreListedAndOneOpens() {
        app.server.serve("/boot-app/api/v2/app/fzdTestPaper/findByPaper", """[
            {"id": "p1", "title": "期中数学试卷", "subjectName": "数学", "gradeName": "三年级", "score": "92", "createTime": "2026-12-01 10:00", "imageUrls": ""},
            {"id": "p2", "title": "期中语文试卷", "subjectName": "语文", "gradeName": "三年级", "score": "88", "createTime": "2026-12-02 10:00", "imageUrls": ""}]""")
        // The list endpoint is served before the screen opens, so its first page request gets the
        // two papers.
        val activity = openRoute<PaperActivity>("6020")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        fun row(i: Int): View? = list.layoutManager?.findViewByPosition(i)
        // Waiting for row 1 means both served papers are laid out.
        assertTrue(idleUntil { row(1) != null })
        // single() also fails the test if the list was requested more than once; that one request
        // asks for page 1.
        assertTrue(app.sent("fzdTestPaper/findByPaper").single().contains("page=1"))
        // Row 0 is p1, whose score 92 the details must show.
        row(0)!!.tap()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PaperFragment && it.isResumed } })
        // findViewsWithText gathers every view under the window whose text contains 92; p2's score
        // is 88, so a match means p1's score is on screen.
        val shown = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "92", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.isNotEmpty())
    }

    /** The upload form, as 上传 on the papers list opens it, once its grades and subjects have come. */
    private fun openUploadForm(): Pair<PaperActivity, PaperFragment> {
        // Grades and subjects are served before the screen opens, since the pickers can only offer
        // what these answers list.
        app.server.serve("/boot-app/api/v2/app/fzdGrade/findAll", """[{"id": "g2", "name": "二年级"}, {"id": "g3", "name": "三年级"}]""")
        app.server.serve("/boot-app/api/v2/app/fzdSubject/findAll", """[{"id": "s1", "name": "语文"}, {"id": "s2", "name": "数学"}]""")
        val activity = openRoute<PaperActivity>("6020")
        // The upload action exists only once the list screen has set up its title bar.
        idleUntil { activity.findViewById<View>(R.id.action_upload) != null }
        activity.findViewById<View>(R.id.action_upload).tap()
        // Waiting for the subject request as well as the resumed form makes sure the form has
        // asked for its picker data before the answers are awaited.
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PaperFragment && it.isResumed } && app.sent("fzdSubject/findAll").isNotEmpty() })
        app.awaitAnswers()
        // single() fails if more than one PaperFragment is attached.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<PaperFragment>().single()
    }

    /** Taps the form's field [id] and turns its picker's wheel to [name], then 确定. */
    private fun choose(form: PaperFragment, id: Int, name: String) {
        val field = form.requireView().findViewById<TextView>(id)
        field.tap()
        // The wheel is read from the popupWindow that the field tap opens, so it can only be found
        // after the tap.
        val wheel = form.popupWindow!!.contentView.findViewById<WheelPicker>(R.id.wheel_picker)
        // The wheel must be laid out and list the wanted value before turn can stop on it.
        assertTrue(idleUntil { wheel.height > 0 && wheel.displayedValues?.contains(name) == true })
        turn(wheel, name)
        form.popupWindow!!.contentView.findViewById<View>(R.id.btn_ok).tap()
        // 确定 writes the chosen value back into the tapped field.
        assertEquals(name, field.text.toString())
    }

    @Test
    fun theUploadFormsGradeSubjectAndAreaAreChosenOnTheirPickers() {
        // One province with one city and two districts: the first two wheels hold a single value
        // each, so only the third needs turning.
        app.server.serve("/boot-app/api/v2/app/fzdBsProvince/findAllRegion", """[
            {"provinceId": "44", "provinceCode": "440000", "provinceName": "广东省", "fzdBsCityVOList": [
                {"cityId": "4403", "cityCode": "440300", "cityName": "深圳市", "areas": [
                    {"areaId": "440304", "areaCode": "440304", "areaName": "福田区"}, {"areaId": "440305", "areaCode": "440305", "areaName": "南山区"}]}]}]""")
        val (_, form) = openUploadForm()
        choose(form, R.id.et_grade, "三年级")
        choose(form, R.id.et_subject, "数学")
        val area = form.requireView().findViewById<TextView>(R.id.et_area)
        area.tap()
        val picker = form.popupWindow!!.contentView.findViewById<WheelAreaPicker>(R.id.wheel_area_picker)
        // The third child wheel lists the districts; waiting for 南山区 there means the region answer
        // has reached the picker.
        assertTrue(idleUntil { (picker.getChildAt(2) as WheelPicker).displayedValues?.contains("南山区") == true })
        turn(picker.getChildAt(2) as WheelPicker, "南山区")
        form.popupWindow!!.contentView.findViewById<View>(R.id.btn_ok).tap()
        // The field shows the three wheel values joined without separators: 广东省 + 深圳市 + 南山区.
        assertEquals("广东省深圳市南山区", area.text.toString())
    }

    /** Types [text] into the form's field [id] once it has been scrolled into view, as a finger brings it up. */
    private fun PaperFragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).run {
        // requestRectangleOnScreen with immediate set to true asks the form to scroll the whole
        // field into view; the assertion then fails the test if the field is still not shown.
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        assertTrue(isShown && height > 0 && getGlobalVisibleRect(Rect()))
        setText(text)
    }

    /** The picture list's add slot opens the photo choice, whose 相册 asks the gallery for a picture, which it hands back. */
    private fun pickPicture(activity: PaperActivity, form: PaperFragment) {
        val pictures = form.requireView().findViewById<RecyclerView>(R.id.rv_image_urls)
        // The add slot is the last row: with no pictures itemCount is 1 and it sits at position 0,
        // and after one picture it moves to position 1.
        pictures.rowAt(pictures.adapter!!.itemCount - 1)!!.findViewById<View>(R.id.btn_add).tap()
        // The gallery permission is granted before 相册 is tapped.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        form.popupWindow!!.contentView.findViewById<View>(R.id.btn_gallery).tap()
        // The photo choice popup must have closed after 相册 before the started intents are read.
        assertTrue(idleWhileTimePasses { !form.popupWindow!!.isShowing })
        // the screen asked for the camera when it opened; the gallery's chooser came after it
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_CHOOSER }
        // A real 40 by 30 JPEG file, so what the form reads through the URI is a decodable image.
        val picture = File.createTempFile("paper", ".jpg").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        val uri = Uri.parse("content://media/external/images/media/8")
        // The fake content URI is backed by the temp file's stream, then handed back as the
        // chooser's OK result.
        shadowOf(activity.contentResolver).registerInputStream(uri, FileInputStream(picture))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Fills the form to the score, with a picture from the gallery: all 提交 needs but the age. */
    private fun fillToTheScore(activity: PaperActivity, form: PaperFragment) {
        // Fills content, picture, name, grade, subject and score, leaving the age to the caller so
        // it can check that 提交 stays disabled without it.
        form.type(R.id.et_content, "期末数学试卷")
        pickPicture(activity, form)
        form.type(R.id.et_name, "小明")
        choose(form, R.id.et_grade, "三年级")
        choose(form, R.id.et_subject, "数学")
        form.type(R.id.et_score, "92")
    }

    @Test
    fun theUploadFormFilledToTheAgeIsSubmittedAndTheListShowsUploadAgain() {
        // The upload answer is a JSON string path, which the save request is expected to carry.
        app.server.serve("/boot-app/api/v2/app//uploadFile", "\"/paper/p1.jpg\"")
        val (activity, form) = openUploadForm()
        fillToTheScore(activity, form)
        val submit = activity.findViewById<TextView>(R.id.action_submit)
        // With everything but the age filled, 提交 is still disabled.
        assertFalse(submit.isEnabled)
        form.type(R.id.et_age, "9")
        assertTrue(idleUntil { submit.isEnabled })
        submit.tap()
        assertTrue(idleUntil { app.sent("fzdTestPaper/savePaper").isNotEmpty() })
        // The save body is checked for the age as a quoted string, the path from the upload answer
        // and the content text; the assertion message is the body itself.
        val sent = app.sent("fzdTestPaper/savePaper").single()
        assertTrue(sent, sent.contains("\"age\":\"9\"") && sent.contains("/paper/p1.jpg") && sent.contains("期末数学试卷"))
        // the list comes back under its own title bar: 试卷 with 上传, and no 提交
        assertTrue(idleUntil { activity.findViewById<View>(R.id.action_upload) != null })
        assertEquals("试卷", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertNull(activity.findViewById<View>(R.id.action_submit))
        activity.findViewById<View>(R.id.action_upload).tap()
        // The !== form check waits for a new form fragment rather than the old one resumed again;
        // single() below then also proves the old one is gone.
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PaperFragment && it !== form && it.isResumed } })
        val again = activity.supportFragmentManager.fragments.filterIsInstance<PaperFragment>().single()
        // The new form starts empty: no content, only the add slot, and 提交 disabled.
        assertEquals("", again.requireView().findViewById<EditText>(R.id.et_content).text.toString())
        assertEquals(1, again.requireView().findViewById<RecyclerView>(R.id.rv_image_urls).adapter!!.itemCount)
        assertFalse(activity.findViewById<TextView>(R.id.action_submit).isEnabled)
    }

    @Test
    fun aPicturesCrossWithTheDialogsConfirmRemovesThatPicture() {
        val (activity, form) = openUploadForm()
        pickPicture(activity, form)
        val pictures = form.requireView().findViewById<RecyclerView>(R.id.rv_image_urls)
        // Two rows: the picked picture at 0 and the add slot at 1.
        assertTrue(idleUntil { pictures.adapter!!.itemCount == 2 })
        pictures.rowAt(0)!!.findViewById<View>(R.id.btn_del).tap()
        // The × asks for confirmation through a CustomDialogFragment among the form's child
        // fragments.
        assertTrue(idleUntil { form.childFragmentManager.fragments.any { it is CustomDialogFragment } })
        val dialog = form.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        // The confirm view is found by its ok tag in the dialog's window.
        dialog.requireDialog().window!!.decorView.findViewWithTag<View>("ok").tap()
        // only the add slot is left
        assertTrue(idleUntil { pictures.adapter!!.itemCount == 1 })
        assertTrue(pictures.rowAt(0)!!.findViewById<View>(R.id.btn_add).isShown)
    }

    @Test
    fun aTapOnAPapersPictureOpensTheViewer() {
        // Two comma-separated image paths give the details two picture rows, at positions 0 and 1.
        app.server.serve("/boot-app/api/v2/app/fzdTestPaper/findByPaper", """[
            {"id": "p1", "title": "期中数学试卷", "subjectName": "数学", "gradeName": "三年级", "score": "92", "createTime": "2026-12-01 10:00", "imageUrls": "/paper/p1.jpg,/paper/p2.jpg"}]""")
        val activity = openRoute<PaperActivity>("6020")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { list.rowAt(0) != null })
        app.awaitAnswers()
        list.rowAt(0)!!.tap()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PaperFragment && it.isResumed } })
        val details = activity.supportFragmentManager.fragments.filterIsInstance<PaperFragment>().single()
        // The pictures are the RecyclerView that viewOf finds inside lay_commented.
        val pictures = viewOf(details.requireView().findViewById(R.id.lay_commented), RecyclerView::class.java)!!
        assertTrue(idleUntil { pictures.rowAt(1) != null })
        // a read-only paper's pictures carry no ×
        assertFalse(pictures.rowAt(1)!!.findViewById<View>(R.id.btn_del).isShown)
        // Tapping the second of two pictures titles the viewer 2/2: its position counted from 1,
        // over the total.
        pictures.rowAt(1)!!.findViewById<View>(R.id.iv_image).tap()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PaperImageFragment && it.isResumed } })
        assertEquals("2/2", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
