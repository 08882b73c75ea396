/*
 * Loads the profile screen with the stub user detail, after adding a nickname flag to it. With the
 * flag at 1, a new nickname is saved through updateUserNew and the screen closes. With the flag at
 * 0, tapping the name shows a toast and the field does not take focus.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Mine → the profile: the user's details, edited and saved. */
@RunWith(RobolectricTestRunner::class)
class MineEdActivityTest {
    @get:Rule
    val app = AppServer()

    /**
     * Reads the stub detail JSON from a path relative to the working directory. It adds
     * nicknameUpdateFlag as the first field by replacing the first brace, so nicknameOnce = 1
     * turns {"a": … into {"nicknameUpdateFlag": 1,"a": …. This needs the file to start with a JSON
     * object.
     */
    private fun open(nicknameOnce: Int): MineEdActivity {
        val user = File("stubs/server/data/boot-app/api/v2/app/fzdUser/findUserDetailById.json").readText()
        app.server.serve("/boot-app/api/v2/app/fzdUser/findUserDetailById", user.replaceFirst("{", "{\"nicknameUpdateFlag\": $nicknameOnce,"))
        val screen = Robolectric.buildActivity(MineEdActivity::class.java).setup().get()
        // The name field stays empty until the served detail has been shown.
        idleUntil { screen.findViewById<TextView>(R.id.et_name).text.isNotEmpty() }
        return screen
    }

    @Test
    fun aNewNicknameIsSavedWithTheProfile() {
        val screen = open(nicknameOnce = 1)
        assertEquals("三年级", screen.findViewById<TextView>(R.id.et_grade).text.toString())
        screen.findViewById<EditText>(R.id.et_name).setText("小明明")
        // On this screen tv_shopcar_manger is the save action.
        screen.findViewById<View>(R.id.tv_shopcar_manger).tap()
        idleUntil { screen.isFinishing }
        val sent = app.sent("fzdUser/updateUserNew").single()
        // The JSON body must carry the edited nickname exactly as typed.
        assertTrue(sent, sent.contains("\"nickname\":\"小明明\""))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNicknameAlreadySetCannotBeChanged() {
        // A flag of 0 means the one chance to set the nickname has already been used.
        val screen = open(nicknameOnce = 0)
        val name = screen.findViewById<EditText>(R.id.et_name)
        assertEquals("小明", name.text.toString())
        name.tap()
        assertEquals("昵称只有1次设置机会，不可修改！", ShadowToast.getTextOfLatestToast().toString())
        // The field loses its focusability, so the tap cannot open it for typing.
        assertTrue(!name.isFocusable)
    }
}
