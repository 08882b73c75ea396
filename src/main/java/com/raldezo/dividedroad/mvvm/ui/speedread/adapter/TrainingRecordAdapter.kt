/*
 * Renders a training record as a header with title, total and cover, followed by inline per-type
 * sub-rows that collapse to the first three. The expanded state lives in each entity's isShow
 * flag, so it survives rebinding, and toggling it redraws the list so that convert rebuilds the
 * sub-rows.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainingRecordEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 *训练记录展示
 */
class TrainingRecordAdapter :
    BaseQuickAdapter<TrainingRecordEntity, BaseViewHolder>(R.layout.item_training_record) {


    override fun convert(holder: BaseViewHolder, entity: TrainingRecordEntity) {
        val ll_list = holder.getView<LinearLayout>(R.id.ll_list)
        val iv_cover = holder.getView<ImageView>(R.id.iv_cover)
        val ll_show = holder.getView<LinearLayout>(R.id.ll_show)
        val tv_show = holder.getView<TextView>(R.id.tv_show)
        val iv_show = holder.getView<ImageView>(R.id.iv_show)
        holder.setText(R.id.tv_title, entity.title)
        holder.setText(R.id.tv_number, entity.total?.toString() + "次")

        ImageUtil.loadWithDefault(
            entity.coverUrl,
            iv_cover,
            R.drawable.icon_topic_default
        )

        // The toggle bar appears only with more than three sub-rows, which matches the three
        // (indices 0 to 2) the collapsed list shows.
        if (entity.training.size > 3) {
            ll_show.visibility = View.VISIBLE
        } else {
            ll_show.visibility = View.GONE
        }

        if (entity.isShow) {
            tv_show.text = "收起"
            iv_show.rotation = 180F
        } else {
            tv_show.text = "展开"
            iv_show.rotation = 0F
        }

        // A recycled holder still holds sub-rows from its previous entity, so clearing first keeps
        // rows from piling up on each rebind.
        ll_list.removeAllViews()
        // With five entries collapsed, indices 0, 1 and 2 are added and 3 and 4 are skipped; when
        // expanded, all five are added.
        entity.training.forEachIndexed { index, speedreadExamRecordTypeList ->
            if (entity.isShow || index <= 2) {
                val title = speedreadExamRecordTypeList.title ?: ""
                val result = StringBuilder(" ")
                    .append("${speedreadExamRecordTypeList.total}").append("次")
                    .toString()
                val view =
                    View.inflate(context, R.layout.layout_training_record, null)
                view.findViewById<TextView>(R.id.tv_competition).text = title
                view.findViewById<TextView>(R.id.tv_result).text = result
                ll_list.addView(view)
            }
        }
        /**
         * 展开/收起
         */
        ll_show.setOnClickListener {
            // The listener is replaced on each bind, so it captures the entity currently in this
            // row. notifyDataSetChanged rebinds every row, not just this one.
            entity.isShow = !entity.isShow
            notifyDataSetChanged()
        }
    }
}
