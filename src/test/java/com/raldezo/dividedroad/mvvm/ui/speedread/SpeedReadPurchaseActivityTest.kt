/*
 * Two ways into the purchase screen are checked. One builds it straight from an intent whose
 * entity has type 1; the other goes through the route helper with type 2. The first must forward
 * to speed reading and finish during setup. The second opens the service through a protocol dialog
 * and an order request, then forwards once the success toast has had its time.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.entity.SpeedReadSkipEntity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.shownDialogWith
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

/** Opening the speed-reading service: a user who already has it is sent straight on to speed reading, and an old user opens it through the welfare protocol. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SpeedReadPurchaseActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aUserWhoHasTheServiceGoesStraightToSpeedReading() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SpeedReadPurchaseActivity::class.java)
            .putExtra("entity", SpeedReadSkipEntity().apply { type = 1 })
        // setup alone has to forward and finish, with no tap or wait, so the choice is made while
        // the screen is created.
        val activity = Robolectric.buildActivity(SpeedReadPurchaseActivity::class.java, intent).setup().get()
        assertEquals(SpeedReadActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOldUserOpensTheServiceThroughTheWelfareProtocol() {
        val context = RuntimeEnvironment.getApplication()
        // Route 1026 with type 2 leads to the purchase screen, unlike type 1 in the other tests,
        // which opens speed reading.
        RouteSkipPageHelper.skip(context, ModelElementData(signId = "1026", markId = """{"type":2}"""))
        val activity = Robolectric.buildActivity(SpeedReadPurchaseActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        // The open entry must be shown and enabled before it is tapped, so a hidden entry fails
        // here.
        val open = activity.findViewById<View>(R.id.iv_user_state)
        assertTrue(open.isShown && open.isEnabled)
        open.tap()
        idleUntil { shownDialogWith(R.id.tv_protocol) != null }
        // The protocol is asked for exactly once, and its dialog is found as the shown dialog
        // holding tv_protocol.
        assertEquals(1, app.sent("speedreadUser/service/protocol2").size)
        // Agreeing through tv_ok must send exactly one order request.
        shownDialogWith(R.id.tv_protocol)!!.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { app.sent("speedread/order/open").isNotEmpty() }
        assertEquals(1, app.sent("speedread/order/open").size)
        idleWhileTimePasses { activity.isFinishing } // the success toast stays a moment, then speed reading opens
        assertEquals(SpeedReadActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
