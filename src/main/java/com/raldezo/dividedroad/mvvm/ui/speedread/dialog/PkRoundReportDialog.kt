/*
 * Shows one round's result between questions: a numbered title plus the round's score, answer time
 * and accuracy from a GameReportEntity. The labels and the button caption are set in code and
 * replace whatever the layout holds. Confirm closes the popup and then calls the listener, which
 * the caller uses to move on to the next question.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameReportEntity

class PkRoundReportDialog(
    mContext: Context,
    private val gameReport: GameReportEntity,
    private val roundNumber: Int
) :
    CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()

        val tvConfirm = findViewById<TextView>(com.lljjcoder.style.citypickerview.R.id.tv_confirm)
        val tvTitle = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        val tvScoreTitle = findViewById<TextView>(R.id.tv_score_title)
        val tvUseTimeTitle = findViewById<TextView>(R.id.tv_use_time_title)
        val tvCorrectRateTitle = findViewById<TextView>(R.id.tv_correct_rate_title)
        val tvScore = findViewById<TextView>(R.id.tv_score)
        val tvUseTime = findViewById<TextView>(R.id.tv_use_time)
        val tvCorrectRate = findViewById<TextView>(R.id.tv_correct_rate)

        tvConfirm.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }

        // The round number comes from the caller, not the report, so 3 gives "题目3 得分".
        tvTitle.text = "题目$roundNumber 得分"

        tvScoreTitle.text = "得分: "

        tvUseTimeTitle.text = "答题时长: "

        tvCorrectRateTitle.text = "正确率: "

        tvConfirm.text = "进入下一题~"

        tvScore.text = gameReport.score.toString()

        // The value is printed as its toString with "秒" appended, so 12 shows as "12秒".
        tvUseTime.text = gameReport.useTime.toString() + "秒"


        // Accuracy is shown as a percentage without scaling, so 85 becomes "85%".
        tvCorrectRate.text = "${gameReport.accuracy}%"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pk_round_report
    }

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onConfirm()
    }
}
