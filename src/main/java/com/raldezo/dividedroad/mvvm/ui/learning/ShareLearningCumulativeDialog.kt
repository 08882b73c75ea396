/*
 * Renders the user's cumulative learning statistics into the share layout handled by
 * BaseShareImageDialog. bindContent looks up cl_root, binds it with view binding and copies fields
 * from LearningDataHomeInfo into the views. Most figures are shown as a number followed by a unit.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseShareImageDialog
import com.raldezo.dividedroad.databinding.DialogLearningCumulativeShareBinding
import com.raldezo.dividedroad.mvvm.entity.LearningDataHomeInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil.loadUrl

class ShareLearningCumulativeDialog(mActivity: FragmentActivity, val learningInfo: LearningDataHomeInfo?) : BaseShareImageDialog(mActivity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_learning_cumulative_share
    }

    override fun bindContent(view: View) {
        val rootView = findViewById<View>(R.id.cl_root)
        // The binding is built on the cl_root view found in the dialog, not on the view passed in.
        val binding: DialogLearningCumulativeShareBinding = DialogLearningCumulativeShareBinding.bind(rootView)
        // If learningInfo is null, nothing is bound and the layout keeps its default texts.
        learningInfo?.run {
            binding.ivAvatar.loadUrl(avatar)
            binding.tvNickName.text = nickname
            binding.tvDateTime.text = "截止至$date"
            //已加入天数
            binding.tvJoinDays.text = formatIntWithUnit(howLongAddFzd, "天")
            //累计学习天数
            binding.tvStudyDays.text = formatIntWithUnit(studyDays, "天")
            //累计学习时长
            binding.tvLearningTime.text = formatLongWithUnit(studyTime / 60, "分钟")
            //累计练习时长
            binding.tvPracticeTime.text = formatLongWithUnit(practiceTime / 60, "分钟")
            //打卡天数
            binding.tvPunchCard.text = formatIntWithUnit(childPunchClockDays, "天")
            //最爱学科
            binding.tvMostSubject.text = if (studyMostSubject.isNullOrEmpty()) "--" else studyMostSubject
            //装扮数量
            binding.tvDressCount.text = formatIntWithUnit(dressUpCount, "件")
            //成就数量
            binding.tvAchievementCount.text = formatIntWithUnit(badgeCount, "个")

        }
    }

    /**
     * Uses String.format with the default locale. For example, 12 and 天 give 12天.
     */
    private fun formatIntWithUnit(value: Int, unit: String): String {
        return java.lang.String.format("%d%s", value, unit)
    }

    /**
     * This Long variant exists because the divided study and practice times are Long values.
     */
    private fun formatLongWithUnit(value: Long, unit: String): String {
        return java.lang.String.format("%d%s", value, unit)
    }
}
