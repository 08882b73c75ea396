/*
 * Opens StudyActivity, reaches the course plan fragment held by its NewStudyFragment, and taps
 * 今日打卡 to show the SharedDialog punch card. Each share button on the card starts an activity, and
 * wechatScene reads the scene from that intent. The test expects cove4 to give scene 1 and cove5
 * to give scene 0.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course

import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.main.NewStudyFragment
import com.raldezo.dividedroad.aac.ui.training.SharedDialog
import com.raldezo.dividedroad.mvvm.ui.home.StudyActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.wechatScene
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The study plan: its 今日打卡 opens the punch card, which shares to WeChat. */
@RunWith(RobolectricTestRunner::class)
class CoursePlanFragmentTest {
    @get:Rule val app = AppServer()

    // WeChat takes the picture only with its bytes and thumbnail, which real bitmaps give
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePunchCardSharesToMomentsAndToAWeChatFriend() {
        val study = Robolectric.buildActivity(StudyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StudyActivity::class.java)).setup().get()
        // single() fails the test if the activity hosts no NewStudyFragment or more than one.
        val plan = study.supportFragmentManager.fragments.filterIsInstance<NewStudyFragment>().single().coursePlanFragment
        plan.requireView().tapText("今日打卡")
        // The card is the only SharedDialog among the shown dialogs. Its window's decor view holds
        // the share buttons looked up below.
        val card = ShadowDialog.getShownDialogs().filterIsInstance<SharedDialog>().single().window!!.decorView
        card.findViewById<View>(R.id.cove4).tap()
        // nextStartedActivity consumes the intent it returns. The second assertion therefore reads
        // only the intent that cove5 starts.
        assertEquals(1, wechatScene(shadowOf(study).nextStartedActivity))
        card.findViewById<View>(R.id.cove5).tap()
        assertEquals(0, wechatScene(shadowOf(study).nextStartedActivity))
    }
}
