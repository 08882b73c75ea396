/*
 * Opens EvaluationSystemDifficultyActivity with the boolean extra
 * HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP set to true. PointsSchemeActivity attaches it only
 * once learnRate reaches 100.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.EvaluationSystemDifficultyActivity

class ViewDifficultyClickListener(private val activity: PointsSchemeActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(
            activity,
            EvaluationSystemDifficultyActivity::class.java
        )
        intent.putExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP", true)
        activity.startActivity(intent)
    }
}
