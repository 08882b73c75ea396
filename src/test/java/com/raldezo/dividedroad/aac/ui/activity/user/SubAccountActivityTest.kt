/*
 * Runs the sub-account screens with MMKV shadowed. One test reads the listed children from the
 * view model, and another starts the add screen for result and creates a child through
 * saveSonUser. A third opens SubAccountAddActivity with an id, confirms the delete dialog, and
 * expects a DELETE request whose path ends in that id.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mine → sub-accounts: the children of the logged-in parent are listed, added, and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SubAccountActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theSubAccountsOfTheParentAreListed() {
        // The list is checked through the view model's items, not the rows on screen.
        val activity = Robolectric.buildActivity(SubAccountActivity::class.java).setup().get()
        // the list's empty row counts as one until the server's rows come
        idleUntil { activity.viewModel?.model?.items?.isNotEmpty() == true }
        // Each item is cast to UserResponse, so any other kind of item would fail the test here.
        val items = activity.viewModel!!.model!!.items!!.map { (it as UserResponse).account }
        // Order matters: the accounts must come back as the server lists them.
        assertEquals(listOf("xm2015", "xh2017"), items)
    }

    @Test
    fun addingASubAccountOpensTheAddScreenWhichCreatesIt() {
        val activity = Robolectric.buildActivity(SubAccountActivity::class.java).setup().get()
        activity.binding.addSubAccountText.tap()
        // The add screen is started for a result, and the test takes that recorded request.
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SubAccountAddActivity::class.java.name, next.intent.component!!.className)
        val add = Robolectric.buildActivity(SubAccountAddActivity::class.java, next.intent).setup().get()
        // Idling the main looper lets the add screen finish its pending setup before the fields
        // are filled.
        shadowOf(getMainLooper()).idle()
        add.findViewById<EditText>(R.id.et_account).setText("xq2019")
        add.findViewById<EditText>(R.id.et_password).setText("小强")
        add.findViewById<EditText>(R.id.ed_name).setText("pw2019")
        add.findViewById<View>(R.id.btn_create).tap()
        idleUntil { app.sent("fzdUser/saveSonUser").isNotEmpty() }
        // Only the account name is checked in the body.
        assertTrue(app.sent("fzdUser/saveSonUser").single().contains("xq2019"))
    }

    @Test
    fun aSubAccountOpenedFromTheListIsDeletedAfterConfirming() {
        // Passing an id opens the add screen for an existing child instead of a new one.
        val intent = Intent(RuntimeEnvironment.getApplication(), SubAccountAddActivity::class.java).putExtra("id", "son-1")
        val edit = Robolectric.buildActivity(SubAccountAddActivity::class.java, intent).setup().get()
        // Waiting for childId ensures the id has reached the model before delete is tapped.
        idleUntil { edit.viewModel?.model?.childId == "son-1" }
        // On this screen tv_shopcar_manger starts the delete, which first asks for confirmation.
        edit.findViewById<View>(R.id.tv_shopcar_manger).tap()
        idleUntil { edit.supportFragmentManager.fragments.any { it is CustomDialogFragment } }
        val dialog = edit.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        // The confirm button is found by its view tag, "ok", inside the dialog's window.
        dialog.requireDialog().window!!.decorView.findViewWithTag<View>("ok").tap()
        idleUntil { app.sent("fzdUser/deleteSonUser").isNotEmpty() }
        // The recorded text starts with the HTTP method, and the child id is part of the path.
        assertTrue(app.sent("fzdUser/deleteSonUser/son-1").single().startsWith("DELETE "))
    }
}
