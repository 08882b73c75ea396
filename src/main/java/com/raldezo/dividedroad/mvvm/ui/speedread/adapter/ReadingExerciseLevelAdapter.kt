/*
 * Shows the training levels with their names. Each level gets a tick when it is complete, and a
 * lock icon with a shade over it when it is locked. cl_bg is registered as a child-click view, so
 * the owner's child-click listener handles taps on a level.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainingLevelListResponse

class ReadingExerciseLevelAdapter :
    BaseQuickAdapter<TrainingLevelListResponse, BaseViewHolder>(R.layout.item_reading_exercise_level) {

    init {
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseViewHolder, item: TrainingLevelListResponse) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val iv_state = holder.getView<ImageView>(R.id.iv_state)
        val view_shade = holder.getView<View>(R.id.view_shade)
        tv_name.text = item.name

        //初始化每次都隐藏
        iv_state.visibility = View.GONE
        // Resetting both views first keeps a recycled holder from carrying over an earlier level's
        // icon or shade.
        view_shade.visibility = View.GONE
        //完成
        if (item.whetherComplete == 1) {
            iv_state.visibility = View.VISIBLE
            iv_state.setBackgroundResource(R.drawable.ic_reading_exercise_tick)
            view_shade.visibility = View.GONE
        }

        //锁定
        if (item.whetherLock == 1) {
            iv_state.visibility = View.VISIBLE
            iv_state.setBackgroundResource(R.drawable.ic_reading_exercise_lock)
            view_shade.visibility = View.VISIBLE
        }

        // selectState is written on every bind, so a recycled holder never keeps another level's
        // selected look.
        tv_name.isSelected = item.selectState

    }

}
