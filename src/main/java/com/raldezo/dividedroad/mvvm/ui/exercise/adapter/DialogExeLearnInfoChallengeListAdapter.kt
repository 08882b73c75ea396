/*
 * Binds one exercise group as its title above a nested vertical list of exercises. The list gets a
 * fresh DialogExeLearnInfoChallengeInfoAdapter on every bind. A tap on an exercise is passed
 * upward together with the group it belongs to, so one listener on this adapter serves every
 * nested list.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTrainingExerciseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTrainingExerciseListEntity

/**
 * @Description: 专项类型
 *
 */
class DialogExeLearnInfoChallengeListAdapter : BaseQuickAdapter<ExeLearnTrainingExerciseListEntity, BaseViewHolder>(R.layout.item_dialog_exe_learn_info_chanllenge_list) {


    interface OnItemClickListener {
        fun onItemClick(list: ExeLearnTrainingExerciseListEntity, info: ExeLearnTrainingExerciseInfoEntity)
    }

    var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ExeLearnTrainingExerciseListEntity) {
        holder.setText(R.id.tv_subject, item.title)
        val mRecyclerView = holder.getView<RecyclerView>(R.id.rcv_info)

        // A new adapter on each bind means no state is shared between groups or carried over when
        // the holder is reused.
        val adapter = DialogExeLearnInfoChallengeInfoAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRecyclerView.adapter = adapter
        adapter.setList(item.list)
        adapter.listener = object : DialogExeLearnInfoChallengeInfoAdapter.OnItemClickListener{
            override fun onItemClick(info: ExeLearnTrainingExerciseInfoEntity) {
                // listener is read when the tap happens, not at bind time, so a listener set after
                // the list is shown still gets taps.
                listener?.onItemClick(item, info)
            }
        }


    }
}
