/*
 * Opens HistoryEvaluationReportActivity with the complete knowledge list under "data".
 * PointsSchemeActivity attaches it to the "more" row only when that list has more than three
 * entries.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.aac.model.response.FindCheckAddScoreResponse
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.HistoryEvaluationReportActivity

class HistoryReportClickListener(
    private val activity: PointsSchemeActivity,
    private val knowledgeList: ArrayList<FindCheckAddScoreResponse.CheckKnowLedgeListBean>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(
            activity.getContext(),
            HistoryEvaluationReportActivity::class.java
        )
        intent.putParcelableArrayListExtra("data", knowledgeList)
        // The ids are read at click time, so they come from the latest response, and a null id is
        // sent as an empty string.
        val response = activity.viewModel.model?.findCheckAddScoreData?.value
        if (response != null) {
            intent.putExtra("grade", response.gradeId ?: "")
            intent.putExtra("level", response.levelId ?: "")
            intent.putExtra("book", response.volumeId ?: "")
        }
        activity.startActivity(intent)
    }
}
