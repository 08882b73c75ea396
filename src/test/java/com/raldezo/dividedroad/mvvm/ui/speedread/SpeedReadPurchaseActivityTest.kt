package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import com.raldezo.dividedroad.mvvm.entity.SpeedReadSkipEntity
import com.raldezo.dividedroad.testing.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening the speed-reading service: a user who already has it is sent straight on to speed reading. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SpeedReadPurchaseActivityTest {

    @Test
    fun aUserWhoHasTheServiceGoesStraightToSpeedReading() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SpeedReadPurchaseActivity::class.java)
            .putExtra("entity", SpeedReadSkipEntity().apply { type = 1 })
        val activity = Robolectric.buildActivity(SpeedReadPurchaseActivity::class.java, intent).setup().get()
        assertEquals(SpeedReadActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
