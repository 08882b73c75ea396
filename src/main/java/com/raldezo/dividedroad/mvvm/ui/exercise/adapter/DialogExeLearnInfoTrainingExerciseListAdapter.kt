/*
 * Binds one training-exercise group row. It shows the group title and fills the inner vertical
 * list with a DialogExeLearnInfoTrainingExerciseInfoAdapter over the group's exercises. The inner
 * adapter's click callback is wrapped so that itemClickListener receives the enclosing group along
 * with the tapped exercise.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTrainingExerciseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTrainingExerciseListEntity

class DialogExeLearnInfoTrainingExerciseListAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dialog_exe_learn_info_training_exercise_list) {
    /**
     * 子条目点击的监听
     */
    interface OnItemClickListener {
        fun onItemClick(
            entity: ExeLearnTrainingExerciseListEntity,
            itemInfo: ExeLearnTrainingExerciseInfoEntity
        )
    }

    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Throws ClassCastException if the data list holds items of another type.
        item as ExeLearnTrainingExerciseListEntity
        holder.setText(R.id.tv_subject, item.title)

        val rv = holder.getView<RecyclerView>(R.id.rcv_info)
        // Rebuilt on each bind instead of reused, so no rows or listener carry over from a
        // recycled holder.
        val adapter = DialogExeLearnInfoTrainingExerciseInfoAdapter()

        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        val list = item.list
        adapter.setList(list)
        adapter.itemClickListener = object : DialogExeLearnInfoTrainingExerciseInfoAdapter.OnItemClickListener {
            override fun onItemClick(itemInfo: ExeLearnTrainingExerciseInfoEntity) {
                // The item captured in this bind is the group the inner list was filled from.
                itemClickListener?.onItemClick(item, itemInfo)
            }

        }
    }
}
