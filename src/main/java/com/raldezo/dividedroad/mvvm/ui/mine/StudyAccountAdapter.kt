/*
 * Binds one StudyAccountInfo into each row of item_recycler_study_account. A row shows the avatar,
 * nickname, gender icon, grade, coins and learning days, a punch-in progress view with a grid of
 * prizes, and today's child and parent task cards. The account type picks one of two sets of
 * backgrounds and icons. Taps on the registered child views reach the adapter's owner through
 * BaseQuickAdapter's child-click listener. The LoginModel is fetched from Koin's global context
 * when the adapter is built, so Koin must already be started by then.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.entity.StudyAccountInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.wiget.PunchClockProgressView
import org.koin.core.context.GlobalContext

/**
 * 我的学习账号Adapter
 */
class StudyAccountAdapter :
    BaseQuickAdapter<StudyAccountInfo, BaseViewHolder>(R.layout.item_recycler_study_account) {

    /**
     * Taken from Koin's global container once, at construction; its sub flag later switches the
     * row to the report and child-account-tip layout.
     */
    val loginModel: LoginModel = GlobalContext.get().koin.get()

    init {
        // BaseQuickAdapter sends taps on these ids to the child-click listener instead of the
        // row's item click; a view id left out of this list gets no child-click callback.
        addChildClickViewIds(
            R.id.iv_avatar, R.id.iv_edit_avatar, R.id.tv_menu_badge, R.id.tv_study_report,
            R.id.tv_punch_calendar, R.id.tv_parent_task, R.id.tv_my_prize, R.id.tv_punch_card_rule
        )
    }

    override fun convert(holder: BaseViewHolder, item: StudyAccountInfo) {
        val clAccount = holder.getView<View>(R.id.cl_account)
        val ivEditAvatar = holder.getView<ImageView>(R.id.iv_edit_avatar)
        val tvGrade = holder.getView<TextView>(R.id.tv_grade)
        val tvCoin = holder.getView<TextView>(R.id.tv_coin)
        val ivGender = holder.getView<ImageView>(R.id.iv_gender)
        val tvTotalDays = holder.getView<TextView>(R.id.tv_total_days)
        val ivAccountType = holder.getView<ImageView>(R.id.iv_account_type)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)

        val tvProgressDes = holder.getView<TextView>(R.id.tv_progress_des)
        val punchClockProgressView = holder.getView<PunchClockProgressView>(R.id.punch_clock_progress_view)
        val rvPunchClock = holder.getView<RecyclerView>(R.id.rv_punch_clock)
        val tvCurrStage = holder.getView<TextView>(R.id.tv_curr_stage)

        val tvChildTitle = holder.getView<TextView>(R.id.tv_child_title)
        val tvChildSubtitle = holder.getView<TextView>(R.id.tv_child_subtitle)
        val ivChildTaskFinish = holder.getView<ImageView>(R.id.iv_child_task_finish)
        val tvChildTask = holder.getView<TextView>(R.id.tv_child_task)

        val tvParentTitle = holder.getView<TextView>(R.id.tv_parent_title)
        val tvParentSubtitle = holder.getView<TextView>(R.id.tv_parent_subtitle)
        val tvParentTask = holder.getView<TextView>(R.id.tv_parent_task)
        val tvStudyReport = holder.getView<TextView>(R.id.tv_study_report)
        val ivStudyReport = holder.getView<ImageView>(R.id.iv_study_report)
        val tvChildAccountTip = holder.getView<TextView>(R.id.tv_child_account_tip)

        val viewTitleLogo = holder.getView<View>(R.id.view_title_logo)
        val tvAccountNickName = holder.getView<TextView>(R.id.tv_account_nickName)

        // The nickname goes into two TextViews, tv_nickname and tv_account_nickName, so both stay
        // in step.
        ImageUtil.loadAvatar(ivAvatar, item.avatar)
        holder.setText(R.id.tv_nickname, item.nickname)
        tvAccountNickName.text = item.nickname

        val context = context

        // Type 1 gets the main-account background, badge, edit icon and title logo shape; every
        // other value, including unexpected ones, falls through to the sub-account look.
        when (item.type) {
            1 -> {
                clAccount.setBackgroundResource(R.drawable.bg_study_account_main)
                ivAccountType.setImageResource(R.drawable.icon_mine_main_account)
                ivEditAvatar.setImageResource(R.drawable.icon_edit_avatar_study_account_main)
                viewTitleLogo.setBackgroundResource(R.drawable.shape_2ac1ae_radius_4)
            }
            else -> {
                clAccount.setBackgroundResource(R.drawable.bg_study_account_sub)
                ivAccountType.setImageResource(R.drawable.icon_mine_sub_account)
                ivEditAvatar.setImageResource(R.drawable.icon_edit_avatar_study_account_sub)
                viewTitleLogo.setBackgroundResource(R.drawable.shape_ffc758_radius_4)
            }
        }

        // Only values 2 and 1 show a gender icon; any other value hides it with GONE, so it takes
        // no space in the layout.
        when (item.sex) {
            2 -> {//女
                ivGender.visibility = View.VISIBLE
                ivGender.setImageResource(R.drawable.icon_nv)
            }
            1 -> {//男
                ivGender.visibility = View.VISIBLE
                ivGender.setImageResource(R.drawable.icon_nan)
            }
            else -> {//未知
                ivGender.visibility = View.GONE
            }
        }

        // A null, empty or whitespace-only grade name shows the placeholder text instead of a
        // blank field.
        tvGrade.text = if (item.gradeName.isNullOrBlank()) "未填写年级信息" else item.gradeName
        tvCoin.text = "分币：${item.coin}"
        tvTotalDays.text = "累计学习：${item.learnDay}天"

        // The progress block is filled only when punchPrize is non-null and non-empty. The last
        // prize's day is used as the total, so punchDays 5 with prizes ending at day 21 reads as
        // day 5 of 21.
        item.punchPrize?.let { prizes ->
            if (!prizes.isNullOrEmpty()) {
                val lastPrize = prizes.last()
                tvProgressDes.text = StringBuilder("（累计打卡天数：第").append(item.punchDays)
                    .append("天，共").append(lastPrize.day).append("天）").toString()
                val day = item.punchDays
                val punchPrize = item.punchPrize
                // The custom view gets the current day and the whole prize list; invalidate forces
                // it to redraw with the new values.
                punchClockProgressView.setDay(day, punchPrize)
                punchClockProgressView.invalidate()
                // The span count equals the number of prizes, so all prizes sit on one row: 4
                // prizes give 4 columns. A new PrizeListAdapter is created on every bind.
                rvPunchClock.layoutManager = GridLayoutManager(context, prizes.size)
                val adapter = PrizeListAdapter()
                rvPunchClock.adapter = adapter
                adapter.setList(prizes)
            }
        }

        //分级信息
        tvCurrStage.visibility = View.VISIBLE
        tvCurrStage.text = item.stage

        item.bbTask?.let { bbTask ->//今日学习任务教练
            tvChildTitle.text = bbTask.name
            tvChildSubtitle.text = bbTask.activityName

            // When isOk is 1, the finished image shows and the minutes text is hidden; any other
            // value hides the image and shows the learning time in minutes.
            if (bbTask.isOk == 1) {
                ivChildTaskFinish.visibility = View.VISIBLE
                tvChildTask.visibility = View.GONE
            } else {
                ivChildTaskFinish.visibility = View.GONE
                tvChildTask.visibility = View.VISIBLE
                tvChildTask.text = "今日已学习 ${bbTask.learningTime}分钟"
            }
        }

        item.fatherTask?.let { fatherTask -> //今日学习任务家长
            tvParentTitle.text = fatherTask.name
            tvParentSubtitle.text = fatherTask.activityName
            // When isOk is 1, the parent button reads as done; any other value shows the share
            // prompt.
            if (fatherTask.isOk == 1) {
                tvParentTask.text = "已完成"
            } else {
                tvParentTask.text = "去分享"
            }
        }

        // For a sub login, the row switches to the report label and icon, shows the child-account
        // tip and hides the parent task button.
        if (loginModel.sub) {
            tvStudyReport.text = "学习报告>"
            ivStudyReport.setImageResource(R.drawable.icon_study_report)
            tvChildAccountTip.visibility = View.VISIBLE
            tvParentTask.visibility = View.GONE
        }
    }
}
