/*
 * Binds one training-exercise row. It shows the topic info text and a question title that is
 * either an image or plain text, chosen by questionTitleType, and it sets the star level from
 * levelId. A tap on the row card reports the entity to itemClickListener.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.doreamon.widget.LevelStarView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTrainingExerciseInfoEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class DialogExeLearnInfoTrainingExerciseInfoAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dialog_exe_learn_info_training_exercise_info) {
    /**
     * 子条目点击的监听
     */
    interface OnItemClickListener {
        fun onItemClick(entity: ExeLearnTrainingExerciseInfoEntity)
    }

    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as ExeLearnTrainingExerciseInfoEntity


        holder.setText(R.id.tv_topic_name, item.questionInfo)

        // Only type 1 takes the image path, and every other value shows text. Each branch sets the
        // visibility of both views because holders are recycled: a row that showed an image must
        // hide iv_title again when it is reused for a text title.
        if (item.questionTitleType == 1) {
            //图
            holder.getView<TextView>(R.id.tv_title).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_title).visibility = View.VISIBLE
            // In this branch questionTitle is passed to ImageUtil.loadVideoCover as the image
            // source, not shown as text.
            ImageUtil.loadVideoCover(item.questionTitle, holder.getView(R.id.iv_title))
        } else {
            holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_title).visibility = View.GONE
            holder.setText(R.id.tv_title, item.questionTitle)
        }


        // Set on every bind so a recycled row does not keep the previous row's star level.
        holder.getView<LevelStarView>(R.id.level_star_view).setLevel(item.levelId)

        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemClickListener?.onItemClick(item)
        }
    }
}
