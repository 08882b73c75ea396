/*
 * Binds each TrainSelectEntity to a row of item_train_select_list and routes taps on that row back
 * through itemClickListener. Four string flags on the entity choose what the row shows: trainNum a
 * count label, oldTrain the history tag, partyBuilding the subject background and the version
 * selector icon, and selectVersion whether a default logo or the chosen version's logo, name and
 * progress appear. Every branch sets visibility both ways, since a recycled holder keeps whatever
 * the previous row left.
 */
package com.raldezo.dividedroad.mvvm.ui.train.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainSelectEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class TrainSelectAdapter : BaseQuickAdapter<TrainSelectEntity, BaseViewHolder>(R.layout.item_train_select_list) {
    /**
     * 点击事件
     */
    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TrainSelectEntity) {
        val entity = item

        holder.setText(R.id.tv_subject_name, entity.subjectName)

        // The count label only shows for a non-empty value other than "0"; for example "3" shows
        // it, while null or "0" hide it.
        if (!TextUtils.isEmpty(entity.trainNum) && "0" != entity.trainNum) {
            holder.getView<TextView>(R.id.tv_train_num).visibility = View.VISIBLE
            holder.setText(R.id.tv_train_num, "训练" + entity.trainNum + "次")
        } else
            holder.getView<TextView>(R.id.tv_train_num).visibility = View.GONE

        if ("1" == entity.oldTrain) {
            holder.getView<TextView>(R.id.tv_history).visibility = View.VISIBLE
        } else
            holder.getView<TextView>(R.id.tv_history).visibility = View.GONE

        // A partyBuilding of "1" picks the red background and hides iv_select_version, so that
        // icon cannot be tapped on those rows.
        if ("1" == entity.partyBuilding) {
            holder.getView<TextView>(R.id.tv_subject_name)
                .setBackgroundResource(R.drawable.shape_train_select_list_subject_bg_red)

            holder.getView<ImageView>(R.id.iv_select_version).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_subject_name)
                .setBackgroundResource(R.drawable.shape_train_select_list_subject_bg_yellow)

            holder.getView<ImageView>(R.id.iv_select_version).visibility = View.VISIBLE
        }

        // INVISIBLE rather than GONE keeps the hidden view's space, so the row keeps its layout
        // when switching between the default logo and the version block.
        if ("0" == entity.selectVersion) {
            holder.getView<CardView>(R.id.cv_default_logo).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_select_version).visibility = View.INVISIBLE
        } else {
            holder.getView<CardView>(R.id.cv_default_logo).visibility = View.INVISIBLE
            holder.getView<LinearLayout>(R.id.ll_select_version).visibility = View.VISIBLE

            ImageUtil.loadFitXY(
                context,
                entity.verImg,
                holder.getView<ImageView>(R.id.iv_version_logo),
                true
            )
            holder.setText(R.id.tv_select_version, entity.verName)
            holder.setText(
                R.id.tv_answer_count,
                "( 已做" + entity.totalAnswered + "题，共" + entity.total + "题 )"
            )
        }
        // Three views report onItemClick, while the version logo below instead reports
        // onItemViewClick together with the tapped view.
        holder.getView<TextView>(R.id.tv_select_version).setOnClickListener {
            itemClickListener?.onItemClick(entity)
        }
        holder.getView<ImageView>(R.id.iv_select_version).setOnClickListener {
            itemClickListener?.onItemClick(entity)
        }
        holder.getView<ImageView>(R.id.iv_default_version_logo).setOnClickListener {
            itemClickListener?.onItemClick(entity)
        }
        holder.getView<ImageView>(R.id.iv_version_logo).setOnClickListener {
            itemClickListener?.onItemViewClick(it, entity)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(entity: TrainSelectEntity)
        fun onItemViewClick(view: View, entity: TrainSelectEntity)
    }
}
