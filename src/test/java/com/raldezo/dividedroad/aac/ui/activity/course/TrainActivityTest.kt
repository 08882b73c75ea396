/*
 * Seeds a TrainBean row for an account, serves the five filter lists the training screen asks for,
 * and drives TrainActivity through the resume prompt into TrainFragment. The account set on the
 * Koin LoginModel is the same value as the row's first field. One test checks that the resumed
 * fragment stands at the saved question. The other checks that submitting with no option chosen
 * only toasts. Both find the prompt and the page among the activity's fragments by type and expect
 * exactly one of each.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.view.View
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.TrainBean
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse
import com.raldezo.dividedroad.aac.ui.fragment.train.TrainFragment
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.LayoutTrainBinding
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.utils.DbManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The older training: a paper left unfinished (its TRAIN_BEAN row) is offered again and resumes at the question reached. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class TrainActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aSavedPaperResumesAtItsQuestion() {
        // Set before the activity is built, so the screen runs as the same account the saved row
        // is stored under.
        GlobalContext.get().koin.get<LoginModel>().account = "13800000000"
        // Three questions, tq1 to tq3, all under paper ut900; index 2 is the third of them, tq3.
        val questions = (1..3).map { n -> TrainQuestionResponse().apply { id = "tq$n"; userTrainingId = "ut900"; questionTitle = "第${n}题" } }
        // insertOrReplace replaces any row with the same key, so this paper is the one the screen
        // finds, however the database was left.
        DbManager.getDaoSession().trainBeanDao.insertOrReplace(TrainBean("13800000000", "ut900", questions, null, 40, 2))
        // Each path gets a JSON array built from its comma list. For fzdGrade the items are {id
        // fzdGrade0, itemValue 五年级} and {id fzdGrade1, itemValue 六年级}.
        for ((path, names) in mapOf("fzdGrade" to "五年级,六年级", "fzdSubject" to "数学,语文", "fzdCourseVersion" to "人教版,北师大版",
                "fzdExerciseLevel" to "基础,提高", "fzdVolume" to "上册,下册")) {
            app.server.serve("/boot-app/api/v2/app/$path/findAll",
                names.split(',').mapIndexed { i, n -> "{\"id\": \"$path$i\", \"itemValue\": \"$n\"}" }.joinToString(",", "[", "]"))
        }
        val activity = Robolectric.buildActivity(TrainActivity::class.java).setup().get()
        // The resume offer is a CustomDialogFragment; the test waits for it, and single() then
        // fails if there are none or two.
        idleUntil { activity.supportFragmentManager.fragments.any { it is CustomDialogFragment } }
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        // ok_view accepts the offer; the TrainFragment is awaited only after this tap.
        prompt.dialog!!.findViewById<View>(R.id.ok_view).tap()
        idleUntil { activity.supportFragmentManager.fragments.any { it is TrainFragment } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TrainFragment>().single()
        // trainIndex 2 with tq3 current shows that the paper resumed at its third question, not at
        // the first.
        assertEquals(2, page.trainIndex)
        assertEquals("tq3", page.trainViewModel.getQuestion()!!.question!!.id)
    }

    @Test
    fun submitWithNoOptionChosenAsksForOne() {
        GlobalContext.get().koin.get<LoginModel>().account = "13800000000"
        val questions = listOf(TrainQuestionResponse().apply { id = "tq1"; userTrainingId = "ut901"; questionTitle = "第1题" })
        // A one-question paper under ut901, so the fragment opens on its only question.
        DbManager.getDaoSession().trainBeanDao.insertOrReplace(TrainBean("13800000000", "ut901", questions, null, 0, 0))
        // Each list has one item, whose id is the path plus 0 and whose value is the path itself;
        // the test checks none of these values.
        for (path in listOf("fzdGrade", "fzdSubject", "fzdCourseVersion", "fzdExerciseLevel", "fzdVolume")) {
            app.server.serve("/boot-app/api/v2/app/$path/findAll", "[{\"id\": \"${path}0\", \"itemValue\": \"$path\"}]")
        }
        val activity = Robolectric.buildActivity(TrainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is CustomDialogFragment } }
        activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
            .dialog!!.findViewById<View>(R.id.ok_view).tap()
        idleUntil { activity.supportFragmentManager.fragments.any { it is TrainFragment } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TrainFragment>().single()
        // analysisText is the button that reads train_submit before an answer is given; tapping it
        // with no option picked should only toast train_empty.
        val submit = (page.binding as LayoutTrainBinding).analysisText
        assertEquals(activity.getString(R.string.train_submit), submit.text.toString())
        submit.tap()
        assertEquals(activity.getString(R.string.train_empty), ShadowToast.getTextOfLatestToast())
    }
}
