/*
 * Centered final-report popup for a PK session that fills the score, total time and accuracy from
 * the given entity and waits for the confirm tap. All titles and labels are set in code,
 * overriding whatever the layout holds.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lljjcoder.style.citypickerview.R
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameFinalReportEntity

@SuppressLint("ViewConstructor")
class PkFinalReportDialog(mContext: Context,val finalReportEntity: GameFinalReportEntity): CenterPopupView(mContext) {

    var listener: OnItemClickListener? = null

    override fun onCreate() {
        super.onCreate()
        // tv_confirm comes from the imported citypickerview R class and tv_title from the base
        // module's R; the remaining ids come from the app's R.
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvTitle = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        val tvScoreTitle = findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_score_title)
        val tvUseTimeTitle = findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_use_time_title)
        val tvCorrectRateTitle = findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_correct_rate_title)
        val tvScore = findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_score)
        val tvUseTime = findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_use_time)
        val tvCorrectRate = findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_correct_rate)
        tvConfirm.setOnClickListener {
            // The popup is dismissed before the listener is told, so onConfirm runs after closing
            // has been requested.
            dismiss()
            if (listener != null) {
                listener!!.onConfirm()
            }
        }
        tvTitle.text="完成全部题目"
        tvScoreTitle.text="总得分: "
        tvUseTimeTitle.text="总答题时长: "
        tvCorrectRateTitle.text="总正确率: "
        tvConfirm.text="我知道了~"
        tvScore.text="${finalReportEntity.myScore}"
        // Values are shown as given with fixed suffixes, so useTime 120 shows 120秒 and accuracy 85
        // shows 85%.
        tvUseTime.text="${finalReportEntity.useTime}秒"
        tvCorrectRate.text="${finalReportEntity.accuracy}%"
    }

    interface OnItemClickListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int = com.raldezo.dividedroad.R.layout.dialog_pk_round_report

}
