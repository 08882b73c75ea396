/*
 * Shows a centered popup for a reading-practice badge stage, filled once in onCreate from the
 * ReadingPracticeBadgeTaskResponse given to the constructor. It shows the current and next badge
 * icons and names, a diamond count, and one grid row per training task marked done or not done.
 * The unlock button passes unlockBadgeId to the caller's listener only when it is selected, and
 * that depends on whetherReceive. Every call to dismiss posts BubbleEvent(0) on the default
 * EventBus before the popup closes.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ReadingPracticeBadgeTaskResponse
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

import org.greenrobot.eventbus.EventBus

/*

练习任务弹窗
 */
class PracticeTaskDialog(context: Context, var entity: ReadingPracticeBadgeTaskResponse) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_practice_task
    }

    var index = 0
    var listener: OnItemClickListener? = null
    /**
     * The close icon and any other caller of dismiss come through this override, so the event goes
     * out before the base dismissal runs.
     */
    override fun dismiss() {
        EventBus.getDefault().post(BubbleEvent(0))
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val clBut = findViewById<ConstraintLayout>(R.id.cl_but)
        val tvTitle = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        val ivBadgeNow = findViewById<ImageView>(R.id.iv_badge_now)
        val tvBadgeNow = findViewById<TextView>(R.id.tv_badge_now)
        val ivBadgeNext = findViewById<ImageView>(R.id.iv_badge_next)
        val tvBadgeNext = findViewById<TextView>(R.id.tv_badge_next)
        val tvDiamondNumber = findViewById<TextView>(R.id.tv_diamond_number)
        val llTaskList = findViewById<GridLayout>(R.id.ll_task_list)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        tvTitle.text = entity.badgeTitle
        tvDiamondNumber.text = "${entity.diamond}"
        // The comparison with true makes a null isEnd count as not final, so the arrow and the
        // next-badge block are shown.
        if (entity.isEnd == true) {//当前为最终阶段
            findViewById<LinearLayout>(R.id.ll_arrows).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_badge_next).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_arrows).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_badge_next).visibility = View.VISIBLE
        }
        // Only whetherUnlock == 1 picks the unlocked icon URL. Any other value, or a null
        // thisBadgeInfo, falls to the locked URL, with ic_badge_1_grey passed as the default.
        if (entity.thisBadgeInfo?.whetherUnlock == 1) {
            ImageUtil.loadWithDefault(entity.thisBadgeInfo?.fzdUnlockIconUrl, ivBadgeNow, R.drawable.ic_badge_1_grey)

        } else {
            ImageUtil.loadWithDefault(entity.thisBadgeInfo?.fzdLockIconUrl, ivBadgeNow, R.drawable.ic_badge_1_grey)
        }
        tvBadgeNow.text = entity.thisBadgeInfo?.name

        // The next badge is filled by the same rule even when isEnd has hidden its container.
        if (entity.nextrBadgeInfo?.whetherUnlock == 1) {
            ImageUtil.loadWithDefault(entity.nextrBadgeInfo?.fzdUnlockIconUrl, ivBadgeNext, R.drawable.ic_badge_1_grey)

        } else {
            ImageUtil.loadWithDefault(entity.nextrBadgeInfo?.fzdLockIconUrl, ivBadgeNext, R.drawable.ic_badge_1_grey)
        }
        tvBadgeNext.text = entity.nextrBadgeInfo?.name
        // Any whetherReceive other than 0, null included, selects the button. The click handler
        // checks only this flag, so a 0 leaves the button inert.
        clBut.isSelected = entity.whetherReceive != 0
        clBut.setOnClickListener {
            if (clBut.isSelected) {
                // With no listener set, or a null unlockBadgeId, the tap still reaches only the
                // listener call.
                listener?.onUnlock(entity.unlockBadgeId)
            }
        }
        ivClose.setOnClickListener { dismiss() }
        // A null task list adds no rows. Each row is inflated without a parent, so its GridLayout
        // params are set by hand to fill the cell width.
        entity.unlockTrainingLevels?.forEach { i ->
            val content = i.viewName ?: ""
            val select = i.whetherComplete
            val view: View = inflate(context, R.layout.layout_practice_task, null)
            val params = GridLayout.LayoutParams()
            params.width = GridLayout.LayoutParams.MATCH_PARENT
            params.height = GridLayout.LayoutParams.WRAP_CONTENT
            params.setGravity(Gravity.FILL)
            view.layoutParams = params
            val tvTaskState = view.findViewById<TextView>(R.id.tv_task_state)
            val tvTaskName = view.findViewById<TextView>(R.id.tv_task_name)
            tvTaskName.text = content
            // Only 0 means unfinished. Any other value shows the completed text and selects the
            // state view.
            if (select == 0) {
                tvTaskState.text = "未完成"
                tvTaskState.isSelected = false
            } else {
                tvTaskState.text = "已完成"
                tvTaskState.isSelected = true
            }
            llTaskList.addView(view)
        }
    }

    /**
     * The caller implements this to act on the unlock tap.
     */
    interface OnItemClickListener {
        fun onUnlock(badgeId: String?)
    }

}
