/*
 * Fills a centered popup with one CompetitionLookResultResponse: a level title, crystal count,
 * all-time and weekly match, win, top-score and ranking figures, and one grid cell per entry in
 * resultList. Every view is filled once in onCreate, so changing entity afterwards does not redraw
 * anything. The confirm button notifies listener and closes the popup, while the cancel icon only
 * closes it.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CompetitionLookResultResponse

/**
 *  @description 查看状态弹窗
 */
class CompetitionResultDialog(
    context: Context,
    var entity: CompetitionLookResultResponse
) :
    CenterPopupView(context) {
    /**
     * This is optional; when it is null, the confirm button just closes the popup.
     */
    var listener: OnItemClickListener? = null
    override fun onCreate() {
        super.onCreate()
        val ll_topic_list: GridLayout = findViewById(R.id.ll_topic_list)
        var tvBtn: TextView = findViewById(R.id.tv_but)
        var iv_cancel: ImageView = findViewById(R.id.iv_cancel)
        var tvTitle: TextView = findViewById(com.raldezo.base.R.id.tv_title)
        // Level 3 yields "我的3级竞赛", while a null level drops the number and gives "我的级竞赛".
        tvTitle.text = StringBuilder("我的").append(entity.lever?.toString() ?: "")
            .append("级竞赛").toString()

        var tvCrystalNumber: TextView = findViewById(R.id.tv_crystal_number)
        tvCrystalNumber.text = entity.crystal
        var tvAllEntry: TextView = findViewById(R.id.tv_all_entry)
        // A null total or null matchTotal is shown as "0场"; the same
        // holds for the other count fields below.
        tvAllEntry.text = (entity.total?.matchTotal?.toString() ?: "0") + "场"
        var tvAllWin: TextView = findViewById(R.id.tv_all_win)
        tvAllWin.text = (entity.total?.matchWinTotal?.toString() ?: "0") + "场"
        var tvAllTopScore: TextView = findViewById(R.id.tv_all_top_score)
        // Top scores have no "0" fallback. A null total or topScore sets null text, which a
        // TextView shows as empty.
        tvAllTopScore.text = entity.total?.topScore?.toString()
        var tv_all_top_ranking: TextView = findViewById(R.id.tv_all_top_ranking)
        var tvWeekEntry: TextView = findViewById(R.id.tv_week_entry)
        tvWeekEntry.text = (entity.week?.matchTotal?.toString() ?: "0") + "场"
        var tvWeekWin: TextView = findViewById(R.id.tv_week_win)
        tvWeekWin.text = (entity.week?.matchWinTotal?.toString() ?: "0") + "场"
        var tvWeekTopScore: TextView = findViewById(R.id.tv_week_top_score)
        tvWeekTopScore.text = entity.week?.topScore?.toString()
        var tv_week_top_ranking: TextView = findViewById(R.id.tv_week_top_ranking)
        // A null or empty city shows only the ranking. Otherwise the city goes on a second line in
        // brackets, so ranking "12" and city "A" become "12\n(A)". A null ranking becomes an empty
        // first line.
        if (TextUtils.isEmpty(entity.total?.city)) {
            tv_all_top_ranking.text = entity.total?.topRanking ?: ""
        } else {
            tv_all_top_ranking.text =
                StringBuilder()
                    .append(
                        entity.total?.topRanking ?: ""
                    )
                    .append("\n")
                    .append("(").append(entity.total?.city.orEmpty()).append(")")
                    .toString()
        }
        // The weekly ranking follows the same city rule as the all-time one above.
        if (TextUtils.isEmpty(entity.week?.city)) {
            tv_week_top_ranking.text = entity.week?.topRanking ?: ""
        } else {
            tv_week_top_ranking.text =
                StringBuilder()
                    .append(
                        entity.week?.topRanking ?: ""
                    )
                    .append("\n")
                    .append("(").append(entity.week?.city.orEmpty()).append(")")
                    .toString()
        }

        //竞赛结果
        entity.resultList.forEach {
            var competition: String? = it.matchName
            var result: Int? = it.matchTotal
            // Each result gets its own freshly inflated cell and its own wrap-content, centered
            // GridLayout params. Cells are added to the grid in resultList order.
            var view: View = View.inflate(context, R.layout.layout_competition_result, null)
            val layoutParams = GridLayout.LayoutParams()
            layoutParams.width = GridLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = GridLayout.LayoutParams.WRAP_CONTENT
            layoutParams.setGravity(Gravity.CENTER)
            view.layoutParams = layoutParams
            var tvCompetition: TextView = view.findViewById(R.id.tv_competition)
            // A null match name leaves only the colon, and the count line reads, for example, "答对
            // 5 题".
            tvCompetition.text = (competition ?: "") + ":"
            var tvResult: TextView = view.findViewById(R.id.tv_result)
            tvResult.text = "答对 " + result + " 题"
            ll_topic_list.addView(view)
        }
        // onConfirm runs before dismiss, so the listener acts while the popup is still showing.
        tvBtn.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

        iv_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_competition_result
    }


    /**
     * The caller implements this to hear a tap on the confirm button.
     */
    interface OnItemClickListener {
        fun onConfirm()
    }
}
