/*
 * Drives the shipping address list and its editor against the AppServer rule. The list's rows
 * either start the editor for one address or, when tapped, return RESULT_OK and finish, which is
 * how an order takes the pick. The editor is built from the intent the list started, so it opens
 * prefilled. Its save sends nothing while a field is empty, and sends a PUT for an edit or a POST
 * for a new address. For a new address the area picker's three wheels set the region, and the list
 * reloads when it receives the editor's result.
 */
package com.raldezo.dividedroad.aac.ui.activity.integral

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.wiget.wheelpicker.WheelPicker
import com.raldezo.base.wiget.wheelpicker.widgets.WheelAreaPicker
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.turn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shipping addresses: the list shows them, a row is picked for the order, an edited address is saved (not without a name), and a new one is placed in the area picker, saved and listed. */
@RunWith(RobolectricTestRunner::class)
class LocationManageActivityTest {
    @get:Rule val app = AppServer()

    /**
     * This waits until at least two rows exist and row 0 has a bound view holder, because the
     * tests read and tap views inside it.
     */
    private fun rows(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    @Test
    fun anAddressIsPickedForTheOrderOrEditedAndSaved() {
        val manage = Robolectric.buildActivity(LocationManageActivity::class.java).setup().get()
        val list = rows(manage)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("中关村大街1号", row.findViewById<TextView>(R.id.detail_text).text.toString())

        row.findViewById<View>(R.id.btn_edit).tap()
        // The edit tap's intent is kept so the editor can be built from it later, after the list
        // screen has finished.
        val edit = shadowOf(manage).nextStartedActivity
        assertEquals(AddOrEdLocActivity::class.java.name, edit.component!!.className)

        // Tapping the row itself picks the address: the list sets RESULT_OK and finishes.
        row.findViewById<View>(R.id.cl_root).tap()
        assertEquals(Activity.RESULT_OK, shadowOf(manage).resultCode)
        assertTrue(manage.isFinishing)

        // The editor opens with the address from the intent, so the name field already holds 张三.
        val editor = Robolectric.buildActivity(AddOrEdLocActivity::class.java, edit).setup().get()
        val name = editor.findViewById<EditText>(R.id.et_add_contact)
        assertEquals("张三", name.text.toString())
        editor.findViewById<EditText>(R.id.et_add_d_num).setText("中关村大街3号")
        // The case under test is an empty name with the street filled, and in that case save must
        // not send.
        name.setText("")
        val save = editor.findViewById<TextView>(R.id.btn_add_save)
        val shown = Rect()
        // The save button must show in full: its visible rect must be as tall as the button and
        // non-zero, so the tap lands on an unclipped view.
        assertTrue(save.isShown && save.getGlobalVisibleRect(shown) && shown.height() == save.height && save.height > 0)
        assertEquals("保存", save.text.toString())
        assertTrue(idleWhileTimePasses(1000) { !save.isEnabled }) // 保存 turns off once a field is emptied
        save.tap()
        // Nothing was sent because save was disabled.
        assertTrue(app.sent("fzdUserAddress/updateAddress").isEmpty())

        name.setText("张三丰")
        // With a name again, save is looked up afresh and tapped, and this time it sends.
        editor.findViewById<View>(R.id.btn_add_save).tap()
        idleUntil { app.sent("fzdUserAddress/updateAddress").isNotEmpty() }
        val sent = app.sent("fzdUserAddress/updateAddress").single()
        // The edit goes out as a PUT keyed by the address id 41, carrying the new name and street.
        assertTrue(sent, sent.startsWith("PUT") && sent.contains("\"id\":\"41\"") && sent.contains("张三丰") && sent.contains("中关村大街3号"))
    }

    @Test
    fun aNewAddressIsPlacedInTheAreaPickerSavedAndListed() {
        // The served tree has two provinces. 广东省 holds two cities and 深圳市 holds two areas, so
        // reaching 南山区 needs every wheel turned, and its areaId 440305 is what the saved regionId
        // must be.
        app.server.serve("/boot-app/api/v2/app/fzdBsProvince/findAllRegion", """[
            {"provinceId": "11", "provinceCode": "110000", "provinceName": "北京市", "fzdBsCityVOList": [
                {"cityId": "1101", "cityCode": "110100", "cityName": "北京市", "areas": [{"areaId": "110108", "areaCode": "110108", "areaName": "海淀区"}]}]},
            {"provinceId": "44", "provinceCode": "440000", "provinceName": "广东省", "fzdBsCityVOList": [
                {"cityId": "4401", "cityCode": "440100", "cityName": "广州市", "areas": [{"areaId": "440106", "areaCode": "440106", "areaName": "天河区"}]},
                {"cityId": "4403", "cityCode": "440300", "cityName": "深圳市", "areas": [
                    {"areaId": "440304", "areaCode": "440304", "areaName": "福田区"}, {"areaId": "440305", "areaCode": "440305", "areaName": "南山区"}]}]}]""")
        val manage = Robolectric.buildActivity(LocationManageActivity::class.java).setup().get()
        rows(manage)
        manage.findViewById<View>(R.id.tv_add_location).tap()
        // The add tap is read as an IntentForResult, and its intent is needed later to deliver the
        // editor's result back to the list.
        val add = shadowOf(manage).nextStartedActivityForResult
        assertEquals(AddOrEdLocActivity::class.java.name, add.intent.component!!.className)
        val editor = Robolectric.buildActivity(AddOrEdLocActivity::class.java, add.intent).setup().get()
        // The editor asks for the regions when it opens, and this wait makes sure the request went
        // out before its answer is awaited.
        idleUntil { app.sent("fzdBsProvince/findAllRegion").isNotEmpty() }
        // the regions an earlier screen stored show until this answer replaces them, as a user waits for the page to load
        app.awaitAnswers()
        editor.findViewById<EditText>(R.id.et_add_contact).setText("王五")
        editor.findViewById<EditText>(R.id.et_add_phone).setText("13700000000")
        editor.findViewById<EditText>(R.id.et_add_d_num).setText("科技园路5号")
        val place = editor.findViewById<TextView>(R.id.et_add_loc)

        place.tap()
        // popupWindows is the picker popup that the place field opens.
        assertTrue(editor.popupWindows!!.isShowing)
        val cancel = editor.popupWindows!!.contentView.findViewById<View>(R.id.btn_cancel)
        assertTrue(cancel.isShown && cancel.isEnabled)
        cancel.tap()
        // Cancel closes the popup, and the field is then tapped again to open the picker.
        assertFalse(editor.popupWindows!!.isShowing)

        place.tap()
        val picker = editor.popupWindows!!.contentView.findViewById<WheelAreaPicker>(R.id.wheel_area_picker)
        // The province wheel lists 广东省 only once the served regions have arrived.
        idleUntil { (picker.getChildAt(0) as WheelPicker).displayedValues.contains("广东省") }
        // The wheels are turned from province down, because each lower wheel lists the children of
        // the wheel above: 广东省, then 深圳市, then 南山区.
        turn(picker.getChildAt(0) as WheelPicker, "广东省")
        turn(picker.getChildAt(1) as WheelPicker, "深圳市")
        turn(picker.getChildAt(2) as WheelPicker, "南山区")
        val ok = editor.popupWindows!!.contentView.findViewById<View>(R.id.btn_ok)
        assertTrue(ok.isShown && ok.isEnabled)
        ok.tap()
        assertFalse(editor.popupWindows!!.isShowing)
        // OK closes the popup and writes the three names into the field with no separator.
        assertEquals("广东省深圳市南山区", place.text.toString())

        editor.findViewById<View>(R.id.btn_add_save).tap()
        idleUntil { editor.isFinishing }
        // The new address goes out as a POST with 南山区's regionId 440305 and the typed name and
        // street.
        val sent = app.sent("fzdUserAddress/saveAddress").single()
        assertTrue(sent, sent.startsWith("POST") && sent.contains("\"regionId\":\"440305\"") && sent.contains("王五") && sent.contains("科技园路5号"))
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        // The reloaded list is answered with only the new address, id 43, so one row is expected
        // afterwards.
        app.server.serve("/boot-app/api/v2/app/fzdUserAddress/findAddressByPage", """[
            {"id": "43", "name": "王五", "phone": "13700000000", "provinceName": "广东省", "cityName": "深圳市", "areaName": "南山区", "regionId": "440305", "address": "科技园路5号", "whetherDefault": 0, "sex": 1}]""")
        // receiveResult delivers RESULT_OK to the list under the add request's intent, and the
        // list then shows the new answer. That answer is served just before, so it is the one the
        // list reads.
        shadowOf(manage).receiveResult(add.intent, Activity.RESULT_OK, null)
        val list = manage.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("科技园路5号", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.detail_text).text.toString())
    }
}
