/*
 * Shows the end-of-match summary popup from a GameFinalReportEntity: both players' scores, the
 * ranking text and ranking score, plus a win or loss title and arrow chosen by isWin. XPopup
 * inflates the layout named by getImplLayoutId, then calls onCreate, where every view is looked up
 * and filled once from the report. The confirm button closes the popup and then notifies the
 * optional listener, so the caller must assign listener before the user taps.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameFinalReportEntity

/**
 * The report is read only in onCreate, so changes made to it after the popup is created are not
 * shown.
 */
class PkResultDialog(mContext: Context, private val finalReport: GameFinalReportEntity) :
    CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()

        val tvConfirm = findViewById<TextView>(com.lljjcoder.style.citypickerview.R.id.tv_confirm)
        val ivTitle = findViewById<ImageView>(R.id.iv_title)
        val tvTitle = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        val tvMyScore = findViewById<TextView>(R.id.tv_my_score)
        val tvOpponentScore = findViewById<TextView>(R.id.tv_opponent_score)
        val tvOpponentIntegralUpdate = findViewById<TextView>(R.id.tv_integral_update)
        val tvIntegral = findViewById<TextView>(R.id.tv_integral)
        val ivIntegralUpDown = findViewById<ImageView>(R.id.iv_integral_up_down)

        // Dismissal starts before the callback, so the listener runs while the popup is already
        // closing. With a null listener the tap just closes the popup.
        tvConfirm.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }


        tvMyScore.text = "我的成绩：${finalReport.myScore}"

        // A null opponent name leaves the prefix empty, so a score of 80 shows as "的成绩：80".
        tvOpponentScore.text = "${finalReport.opponentUserName ?: ""}的成绩：${finalReport.opponentScores}"

        tvOpponentIntegralUpdate.text = "排名分: ${finalReport.rankingText}"

        tvIntegral.text = finalReport.myRankingScore

        // Only exactly 1 counts as a win. Any other value takes the loss title and the down arrow.
        if (finalReport.isWin == 1) {
            ivTitle.setImageResource(R.drawable.bg_fastread_top_bar_title_win)
            tvTitle.text = "比赛胜利！"
            ivIntegralUpDown.setImageResource(R.drawable.icon_integral_up)
        } else {
            ivTitle.setImageResource(R.drawable.bg_fastread_top_bar_title_fail)
            tvTitle.text = "比赛失败！"
            ivIntegralUpDown.setImageResource(R.drawable.icon_integral_down)
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pk_result
    }

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onConfirm()
    }
}
