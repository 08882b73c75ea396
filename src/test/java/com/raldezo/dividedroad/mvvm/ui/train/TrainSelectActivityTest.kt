/*
 * Checks TrainSelectActivity against the test server in three cases. The grade picker opens with
 * the server's grades. The rules dialog shows until it is accepted and is not fetched again once
 * the server reports it accepted. The rules still show when the cached unfinished training belongs
 * to another user id. Each test builds the activity and then polls with idleUntil for a view-model
 * value or a shown dialog, because the answers arrive asynchronously.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogSelectGrade
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.raldezo.dividedroad.testing.ShadowMMKV

/** Reinforcement training: with no grade chosen yet, the grades of the server are offered in the grade picker. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class TrainSelectActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun withNoGradeChosenTheServersGradesAreOfferedInThePicker() {
        val activity = Robolectric.buildActivity(TrainSelectActivity::class.java).setup().get()
        idleUntil { activity.viewModel.gradeBean.value != null }
        // single() fails the test if the picker was shown twice or not at all.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<DialogSelectGrade>().single()
        assertTrue(dialog.isShowing)
        assertEquals(listOf("小学", "初中"), dialog.gradeList!!.map { it.title })
    }

    @Test
    fun theRulesAreShownUntilAcceptedAndNotAskedOnceAccepted() {
        // The rules text is served as a JSON string holding HTML; the assertion below trims what
        // the TextView shows, so only the paragraph's text is compared.
        app.server.serve("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/f159320e76c00d76c8b41dbeb73f52b3", "\"<p>每天完成一组强化训练</p>\"")
        Robolectric.buildActivity(TrainSelectActivity::class.java).setup()
        // A local function, so each poll searches the shown dialogs again.
        fun rules() = ShadowDialog.getShownDialogs().find { it.findViewById<TextView>(R.id.tv_rule) != null }
        idleUntil { rules() != null }
        assertEquals("每天完成一组强化训练", rules()!!.findViewById<TextView>(R.id.tv_rule).text.toString().trim())
        rules()!!.findViewById<View>(R.id.tv_ok).tap()
        // Accepting sends a confirm request; its body must carry the protocol id served above, and
        // single() also checks it was sent only once.
        idleUntil { app.server.requests.any { it.contains("fzdProtocol/confirm") } }
        assertTrue(app.server.requests.single { it.contains("fzdProtocol/confirm") }.contains("\"protocolId\":\"f159320e76c00d76c8b41dbeb73f52b3\""))

        // Clearing the log lets the last assertion see only requests made by the second activity.
        app.server.requests.clear()
        // A log entry for the same protocol id tells the second activity the rules were already
        // accepted.
        app.server.serve("/boot-app/api/v2/app/fzdProtocol/userProtocolLog", """{"id": "log1", "protocolId": "f159320e76c00d76c8b41dbeb73f52b3"}""")
        val again = Robolectric.buildActivity(TrainSelectActivity::class.java).setup().get()
        idleUntil { again.viewModel.ruleRead.value != null }
        app.awaitAnswers() // a rule asked for on that answer would be in by now
        assertTrue(app.server.requests.none { it.contains("fzdProtocolTypeDetail/selectById") })
    }

    @Test
    fun aTrainingLeftUnfinishedByAnotherAccountDoesNotKeepTheRulesAway() {
        // The cached training has position 0 and userId another-user, so it is not the current
        // account's, and it must not hold back the rules dialog.
        getDefaultMMKV().encode("data_cache_train_history",
            """{"courseChapterCatsId": "c1", "position": 0, "userId": "another-user", "trainList": [{"id": "q1", "chapterName": "第一章"}]}""")
        app.server.serve("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/f159320e76c00d76c8b41dbeb73f52b3", "\"<p>每天完成一组强化训练</p>\"")
        Robolectric.buildActivity(TrainSelectActivity::class.java).setup()
        fun rules() = ShadowDialog.getShownDialogs().find { it.isShowing && it.findViewById<TextView>(R.id.tv_rule) != null }
        // Asserting on idleUntil's result makes a timeout fail here rather than at the lookup
        // below.
        assertTrue(idleUntil { rules() != null })
        assertEquals("每天完成一组强化训练", rules()!!.findViewById<TextView>(R.id.tv_rule).text.toString().trim())
        // The resume prompt must not be showing alongside the rules.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "是否继续之前训练？" })
    }
}
