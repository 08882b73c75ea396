/*
 * Exercises TrainQuestionManageActivity, the wrong-question list reached from
 * TrainSelectActivity's iv_error, together with its keyword search. The open helper builds the
 * activity from a given intent and waits for the first row of its fragment's list. The checks then
 * read what app.sent recorded for getUserWrongExercise and batchDelete.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The training's wrong questions, opened from the training selection: listed, searched by keyword, and deleted once chosen and confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class TrainQuestionManageActivityTest {
    @get:Rule val app = AppServer()

    private fun open(intent: Intent): Pair<TrainQuestionManageActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(TrainQuestionManageActivity::class.java, intent).setup().get()
        // The rows live in the activity's fragment, so the list is taken from that fragment's
        // view.
        val list = activity.fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        return activity to list
    }

    @Test
    fun theChosenWrongQuestionsAreDeletedOnceConfirmed() {
        val select = Robolectric.buildActivity(TrainSelectActivity::class.java).setup().get()
        select.findViewById<View>(R.id.iv_error).tap()
        val (activity, list) = open(shadowOf(select).nextStartedActivity)
        assertEquals(3, list.adapter!!.itemCount)
        // iv_edit switches the list into choosing mode; a row tap then chooses that row and
        // enables tv_del.
        activity.findViewById<View>(R.id.iv_edit).tap()
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        assertTrue(activity.findViewById<View>(R.id.tv_del).isEnabled)
        activity.findViewById<View>(R.id.tv_del).tap()
        val confirm = shownDialogWith(R.id.tv_ok)!!
        confirm.findViewById<View>(R.id.tv_ok).tap()
        // Waiting for a second getUserWrongExercise request, the list loading again, gives the
        // delete time to be sent.
        idleUntil { app.sent("getUserWrongExercise").size >= 2 }
        // Only the chosen row, position 1, is deleted, and the body carries its id, lib12.
        assertTrue(app.sent("fzdUserTrainingExercise/batchDelete").single().contains("\"ids\":\"lib12\""))
        // After the delete, the screen leaves choosing mode.
        assertEquals(false, activity.findViewById<View>(R.id.iv_edit).isSelected)
    }

    @Test
    fun aSearchListsTheWrongQuestionsOfItsKeyword() {
        val (manage, _) = open(Intent(org.robolectric.RuntimeEnvironment.getApplication(), TrainQuestionManageActivity::class.java))
        manage.findViewById<View>(R.id.iv_search).tap()
        val search = Robolectric.buildActivity(TrainQuestionSearchActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText(" 分数 ")
        search.findViewById<View>(R.id.search_button).tap()
        val found = shadowOf(search).nextStartedActivity
        // The spaces around the typed keyword are trimmed before it is passed on.
        assertEquals("分数", found.getStringExtra("keyWord"))
        // Cleared so that the first list request recorded next is the one made for the keyword.
        app.server.requests.clear()
        open(found)
        assertTrue(app.sent("getUserWrongExercise").first().contains("\"name\":\"分数\""))
    }
}
