package com.raldezo.dividedroad.aac.ui.activity.course

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.wiget.wheelpicker.WheelPicker
import com.raldezo.base.wiget.wheelpicker.widgets.WheelAreaPicker
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.turn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Uploaded test papers, as the home menu's route 6020 opens them: the papers list, and one opens its details. */
@RunWith(RobolectricTestRunner::class)
class PaperActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun thePapersAreListedAndOneOpens() {
        app.server.serve("/boot-app/api/v2/app/fzdTestPaper/findByPaper", """[
            {"id": "p1", "title": "期中数学试卷", "subjectName": "数学", "gradeName": "三年级", "score": "92", "createTime": "2026-12-01 10:00", "imageUrls": ""},
            {"id": "p2", "title": "期中语文试卷", "subjectName": "语文", "gradeName": "三年级", "score": "88", "createTime": "2026-12-02 10:00", "imageUrls": ""}]""")
        val activity = openRoute<PaperActivity>("6020")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        fun row(i: Int): View? = list.layoutManager?.findViewByPosition(i)
        assertTrue(idleUntil { row(1) != null })
        assertTrue(app.sent("fzdTestPaper/findByPaper").single().contains("page=1"))
        row(0)!!.tap()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PaperFragment && it.isResumed } })
        val shown = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "92", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.isNotEmpty())
    }

    @Test
    fun theUploadFormsGradeSubjectAndAreaAreChosenOnTheirPickers() {
        app.server.serve("/boot-app/api/v2/app/fzdGrade/findAll", """[{"id": "g2", "name": "二年级"}, {"id": "g3", "name": "三年级"}]""")
        app.server.serve("/boot-app/api/v2/app/fzdSubject/findAll", """[{"id": "s1", "name": "语文"}, {"id": "s2", "name": "数学"}]""")
        app.server.serve("/boot-app/api/v2/app/fzdBsProvince/findAllRegion", """[
            {"provinceId": "44", "provinceCode": "440000", "provinceName": "广东省", "fzdBsCityVOList": [
                {"cityId": "4403", "cityCode": "440300", "cityName": "深圳市", "areas": [
                    {"areaId": "440304", "areaCode": "440304", "areaName": "福田区"}, {"areaId": "440305", "areaCode": "440305", "areaName": "南山区"}]}]}]""")
        val activity = openRoute<PaperActivity>("6020")
        idleUntil { activity.findViewById<View>(R.id.action_upload) != null }
        activity.findViewById<View>(R.id.action_upload).tap()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PaperFragment && it.isResumed } && app.sent("fzdSubject/findAll").isNotEmpty() })
        val form = activity.supportFragmentManager.fragments.filterIsInstance<PaperFragment>().single()
        app.awaitAnswers()
        for ((id, name) in listOf(R.id.et_grade to "三年级", R.id.et_subject to "数学")) {
            val field = form.requireView().findViewById<TextView>(id)
            field.tap()
            val wheel = form.popupWindow!!.contentView.findViewById<WheelPicker>(R.id.wheel_picker)
            assertTrue(idleUntil { wheel.height > 0 && wheel.displayedValues?.contains(name) == true })
            turn(wheel, name)
            form.popupWindow!!.contentView.findViewById<View>(R.id.btn_ok).tap()
            assertEquals(name, field.text.toString())
        }
        val area = form.requireView().findViewById<TextView>(R.id.et_area)
        area.tap()
        val picker = form.popupWindow!!.contentView.findViewById<WheelAreaPicker>(R.id.wheel_area_picker)
        assertTrue(idleUntil { (picker.getChildAt(2) as WheelPicker).displayedValues?.contains("南山区") == true })
        turn(picker.getChildAt(2) as WheelPicker, "南山区")
        form.popupWindow!!.contentView.findViewById<View>(R.id.btn_ok).tap()
        assertEquals("广东省深圳市南山区", area.text.toString())
    }
}
