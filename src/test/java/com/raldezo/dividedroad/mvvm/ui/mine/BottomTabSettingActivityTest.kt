/*
 * Tests BottomTabSettingActivity against a menu answer in which all five tabs show. One tab is
 * deselected and the change is submitted. The operation-password dialog must refuse an empty entry
 * and, once all six boxes are filled, send the new menu and close the screen. Dialogs are reached
 * through a view id they hold.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import android.widget.EditText
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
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

/** Settings → bottom tabs: which tabs Home shows, changed only with the operation password. */
@RunWith(RobolectricTestRunner::class)
class BottomTabSettingActivityTest {
    @get:Rule
    val app = AppServer()

    /**
     * Taps the view with this id in the shown dialog that holds it; the !! fails the test when no
     * dialog does.
     */
    private fun tapInLatestDialog(id: Int) = shownDialogWith(id)!!.findViewById<View>(id).tap()

    @Test
    fun hidingATabTakesTheOperationPasswordAndSendsTheNewMenus() {
        // Five entries, tab_01 to tab_05, each with value 1, used both as the menu and as its
        // child list.
        val shown = (1..5).joinToString(",") { """{"tabId": "tab_0$it", "value": 1}""" }
        app.server.serve("/boot-app/api/v2/app/fzdUser/getUserCustomMenu", """{"userCustomMenu": [$shown], "userCustomMenuChild": [$shown]}""")
        val screen = Robolectric.buildActivity(BottomTabSettingActivity::class.java).setup().get()
        // A selected iv_exercise shows that the served menu has been applied.
        idleUntil { screen.findViewById<View>(R.id.iv_exercise).isSelected }
        screen.findViewById<View>(R.id.iv_exercise).tap()
        assertTrue(!screen.findViewById<View>(R.id.iv_exercise).isSelected)
        screen.findViewById<View>(R.id.tv_submit).tap()
        tapInLatestDialog(R.id.tv_sure) // "save the changes?" → the password dialog

        // without the password nothing is sent
        tapInLatestDialog(R.id.tv_sure)
        assertEquals("请输入操作密码", ShadowToast.getTextOfLatestToast().toString())
        assertTrue(app.sent("updateUserCustomMenu").isEmpty())

        val boxes = listOf(R.id.edt_pwd1, R.id.edt_pwd2, R.id.edt_pwd3, R.id.edt_pwd4, R.id.edt_pwd5, R.id.edt_pwd6)
        // The boxes get 1 to 6 in order, which joins into the operationPassword 123456 sent below.
        boxes.forEachIndexed { i, id -> shownDialogWith(id)!!.findViewById<EditText>(id).setText("${i + 1}") }
        tapInLatestDialog(R.id.tv_sure)
        idleUntil { screen.isFinishing }
        val sent = app.sent("updateUserCustomMenu").single()
        // Each character of the menu string stands for one tab, with 0 for hidden. Hiding
        // iv_exercise's tab turns the third character to 0, giving 11011, while the child menu
        // stays 11111.
        assertTrue(sent, sent.contains("\"userCustomMenu\":\"11011\"") && sent.contains("\"userCustomMenuChild\":\"11111\""))
        assertTrue(sent, sent.contains("\"operationPassword\":\"123456\""))
        assertTrue(screen.isFinishing)
    }
}
