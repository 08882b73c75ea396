/*
 * Opens the folder screen with a folder id and title as extras, waits for its question list to
 * fill from the test server, then taps the second row and checks the review screen it starts. The
 * AppServer rule answers the screen's requests and records them, so the test can check both what
 * the screen asked for and what it drew.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultAnswerActivity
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

/** A favourite folder opened from 我的收藏: its questions are listed and a tap reviews them from that question. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class FolderDetailsActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theFoldersQuestionsAreListedAndATapReviewsThem() {
        val activity = Robolectric.buildActivity(FolderDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FolderDetailsActivity::class.java)
                .putExtra("id", "fav11").putExtra("title", "数学易错题")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_list)
        // Waits until adapter position 1 has a bound row, so the answer has arrived and both
        // questions are laid out; tapping before that would hit a null holder.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertTrue(app.sent("userFavorite/getUserFavoriteById").first().contains("id=fav11"))
        assertEquals("共2道题", activity.findViewById<TextView>(R.id.tv_num).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val review = shadowOf(activity).nextStartedActivity
        assertEquals(ExerciseResultAnswerActivity::class.java.name, review.component!!.className)
        assertEquals("collect_list", review.getStringExtra("fromType"))
        assertEquals("fav11", review.getStringExtra("id"))
        // The tapped position, 1, goes through as index, so the review opens at that question.
        assertEquals(1, review.getIntExtra("index", -1))
    }
}
