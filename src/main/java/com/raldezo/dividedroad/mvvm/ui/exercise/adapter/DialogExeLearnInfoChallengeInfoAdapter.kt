/*
 * Binds one exercise row with its topic name, a title and a star level. The title is shown as an
 * image loaded through ImageUtil.loadVideoCover when questionTitleType is 1, and as text
 * otherwise. Tapping the row passes the item to listener, which
 * DialogExeLearnInfoChallengeListAdapter sets for each nested list it builds.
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

/**
 * @Description: 试题
 *
 */
class DialogExeLearnInfoChallengeInfoAdapter : BaseQuickAdapter<ExeLearnTrainingExerciseInfoEntity, BaseViewHolder>(R.layout.item_dialog_exe_learn_info_challenge_info) {


    interface OnItemClickListener {
        fun onItemClick(entity: ExeLearnTrainingExerciseInfoEntity)
    }

    var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ExeLearnTrainingExerciseInfoEntity) {
        holder.setText(R.id.tv_topic_name, item.questionInfo)
        // Both branches set the visibility of both views. A reused holder therefore never keeps
        // the title view left from an item of the other type.
        if (item.questionTitleType == 1){
            holder.getView<TextView>(com.raldezo.base.R.id.tv_title).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_title).visibility = View.VISIBLE
            ImageUtil.loadVideoCover(item.questionTitle, holder.getView<ImageView>(R.id.iv_title))
        }else{
            holder.getView<TextView>(com.raldezo.base.R.id.tv_title).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_title).visibility = View.GONE
            holder.setText(com.raldezo.base.R.id.tv_title, item.questionTitle)
        }

        // levelId is passed to LevelStarView unchanged.
        holder.getView<LevelStarView>(R.id.level_star_view).setLevel(item.levelId)

        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            listener?.onItemClick(item)
        }
    }
}
