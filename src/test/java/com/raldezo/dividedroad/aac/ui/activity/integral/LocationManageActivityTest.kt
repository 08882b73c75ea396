package com.raldezo.dividedroad.aac.ui.activity.integral

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shipping addresses: the list shows them, a row is picked for the order, and an edited address is saved (not without a name). */
@RunWith(RobolectricTestRunner::class)
class LocationManageActivityTest {
    @get:Rule val app = AppServer()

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

        row.findViewById<View>(R.id.btn_edit).performClick()
        val edit = shadowOf(manage).nextStartedActivity
        assertEquals(AddOrEdLocActivity::class.java.name, edit.component!!.className)

        row.findViewById<View>(R.id.cl_root).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(manage).resultCode)
        assertTrue(manage.isFinishing)

        val editor = Robolectric.buildActivity(AddOrEdLocActivity::class.java, edit).setup().get()
        val name = editor.findViewById<EditText>(R.id.et_add_contact)
        assertEquals("张三", name.text.toString())
        editor.findViewById<EditText>(R.id.et_add_d_num).setText("中关村大街3号")
        name.setText("")
        editor.findViewById<View>(R.id.btn_add_save).performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        name.setText("张三丰")
        editor.findViewById<View>(R.id.btn_add_save).performClick()
        idleUntil { app.sent("fzdUserAddress/updateAddress").isNotEmpty() }
        val sent = app.sent("fzdUserAddress/updateAddress").single()
        assertTrue(sent, sent.startsWith("PUT") && sent.contains("\"id\":\"41\"") && sent.contains("张三丰") && sent.contains("中关村大街3号"))
    }
}
