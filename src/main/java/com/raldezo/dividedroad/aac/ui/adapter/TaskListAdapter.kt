/*
 * Binds task rows: the title, the +reward text, the icon, an action button, a progress ring with a
 * done/total count, and an optional extra-reward badge. The button's label, colour and selected
 * state depend first on whetherReceive and then on whetherComplete. Taps go to the
 * TaskClickListener given to the constructor. A button tap either claims the reward or opens the
 * task's page, and a tap on the switch area reports the row position and the task id.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.wiget.RoundProgressBar
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.TaskList
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

/**
 * The listener is a public property, and every click path in this adapter calls it.
 */
class TaskListAdapter(val taskListener: TaskClickListener) : BaseQuickAdapter<TaskList,
        BaseViewHolder>(R.layout.item_task,null) {
    override fun convert(holder: BaseViewHolder, item: TaskList) {
        (holder.getView(R.id.tv_task_title) as TextView).text = item.taskName
        (holder.getView(R.id.tv_coin_reward) as TextView).text = StringBuilder().append('+').append(item.integralRewardValue).toString()
        Glide.with(context).load(item.iconUrl).into(holder.getView(R.id.iv_task_icon) as ImageView)
        val toOperateView = holder.getView(R.id.btn_task) as TextView
        // Received is checked first, so a task that is both received and complete shows the
        // received label. Only the string "1" counts, and any other value, null included, falls
        // through.
        if("1" == item.whetherReceive) {//已领取
            toOperateView.text = "已领取"
            toOperateView.setTextColor(context.resources.getColor(R.color.ffa000))
            toOperateView.isSelected = false
        }else if ("1" == item.whetherComplete) {//领取
            toOperateView.text = "领取"
            toOperateView.setTextColor(context.resources.getColor(R.color.task_finish_text_color))
            toOperateView.isSelected = true
        } else {//去完成
            toOperateView.text = "去完成"
            toOperateView.setTextColor(context.resources.getColor(R.color.ffa000))
            toOperateView.isSelected = false
        }
        val taskProgressView = holder.getView(R.id.round_process_bar) as RoundProgressBar
        // Status 3 hides the switch area and recolours the row and the ring. Other statuses get the
        // switch area, the plain row and the ring's own colours back, so a recycled holder keeps
        // none of these changes.
        if (item.taskStatus == 3) {
            (holder.getView(R.id.lay_switch_task) as LinearLayout).visibility = View.GONE
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.task_part_building_item))
            taskProgressView.roundColor = context.resources.getColor(R.color.task_part_building_bg)
            taskProgressView.roundProgressColor = context.resources.getColor(R.color.task_part_building_fg)
        } else {
            (holder.getView(R.id.lay_switch_task) as LinearLayout).visibility = View.VISIBLE
            holder.itemView.background = null
            taskProgressView.roundColor = Color.LTGRAY
            taskProgressView.roundProgressColor = Color.GREEN
        }
        // The count text follows, so a task with completedSum 2 and taskSum 5 shows "2/5".
        taskProgressView.progress = item.completedSum
        taskProgressView.max = item.taskSum
        (holder.getView(R.id.tv_task_num) as TextView).text = item.completedSum.toString() + "/" + item
            .taskSum.toString()
        // 额外奖励
        val extraRewardView = holder.getView(R.id.tv_extra_reward) as TextView
        val extraIcon = holder.getView(R.id.iv_extra_reward) as ImageView
        // Only isProp 1 shows the badge and loads costumeImg into it. Any other value hides both
        // views, which also clears a badge left by recycling.
        if (1 == item.isProp) {
            extraRewardView.visibility = View.VISIBLE
            extraIcon.visibility = View.VISIBLE
            Glide.with(context).load(item.costumeImg).into(extraIcon)
        } else {
            extraRewardView.visibility = View.GONE
            extraIcon.visibility = View.GONE
        }
        (holder.getView(R.id.btn_task) as TextView).setOnClickListener(object: View.OnClickListener{
            // The listener is replaced on each bind, so it reads the item currently bound to this
            // holder.
            override fun onClick(v: View) {
                // A tap on a reward that was already received does nothing. Otherwise the tap is
                // routed by whetherComplete.
                if ("1" == item.whetherReceive) return
                if ("1" == item.whetherComplete) { //检查任务完成情况，如果已完成，则领取奖励
                    // Each branch tags the tapped view with element properties built from its own
                    // fixed code before handing off.
                    SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA4B3C3"))
                    // extraReward carries the costume image as text only for prop tasks, and
                    // non-prop tasks pass null.
                    if (item.isProp == 1) {
                        taskListener.onReceiveReward(item.taskId, item.integralRewardValue,
                            item.expRewardValue, item.costumeImg.toString())
                    } else {
                        taskListener.onReceiveReward(item.taskId, item.integralRewardValue,
                            item.expRewardValue, null)
                    }
                } else {
                    SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA4B3C2"))
                    // A null toPage makes the tap do nothing beyond the tagging.
                    val toPage = item.toPage
                    toPage?.let { taskListener.onOpenPage(it)
                    }
                }
            }

        })
        (holder.getView(R.id.lay_switch_task) as LinearLayout).setOnClickListener (object :View.OnClickListener{
            override fun onClick(v: View) {
                // absoluteAdapterPosition counts header rows, so it is not a direct index into the
                // data list.
                taskListener.onTaskItemClick(holder.absoluteAdapterPosition,item.taskId)
            }

        })
    }

    /**
     * Implemented by the owner of the list and called only from the click handlers in convert.
     */
    interface TaskClickListener {
        fun onTaskItemClick(position: Int,taskId:String)
        /**
         * The reward values are passed as the item holds them, and extraReward is non-null only
         * when the task has a prop.
         */
        fun onReceiveReward(taskId: String, integralReward: String, expReward: String, extraReward: String?)
        /**
         * Called only for unfinished tasks that have a page to open.
         */
        fun onOpenPage(page: ModelElementData)
    }
}
