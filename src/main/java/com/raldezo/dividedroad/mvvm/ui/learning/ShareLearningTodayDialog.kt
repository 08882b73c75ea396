/*
 * Renders today's learning statistics into the share layout handled by BaseShareImageDialog.
 * bindContent binds cl_root with view binding and copies fields from LearningDataHomeInfo into the
 * views. Unlike the cumulative dialog, the values are shown as they are, with no division.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseShareImageDialog
import com.raldezo.dividedroad.databinding.DialogLearningTodayShareBinding
import com.raldezo.dividedroad.mvvm.entity.LearningDataHomeInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil.loadUrl

class ShareLearningTodayDialog(mActivity: FragmentActivity, val learningInfo: LearningDataHomeInfo?) : BaseShareImageDialog(mActivity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_learning_today_share
    }

    override fun bindContent(view: View) {
        val rootView = findViewById<View>(R.id.cl_root)
        val binding = DialogLearningTodayShareBinding.bind(rootView)
        // If learningInfo is null, nothing is bound and the layout keeps its default texts.
        learningInfo?.run {
            //头像
            binding.ivAvatar.loadUrl(avatar)
            //昵称
            binding.tvNickName.text = nickname
            //时间
            binding.tvDateTime.text = date
            //学习时长
            binding.tvLearningTime.text = formatIntWithUnit(studyTimeToday, "分钟")
            //考试题量
            binding.tvExamCount.text = formatIntWithUnit(passTopicCountToday, "题")
            //学习学科数
            binding.tvSubjectCount.text = formatIntWithUnit(studySubjectCountToday, "科")
            //练习时长
            binding.tvPracticeTime.text = formatIntWithUnit(practiceTimeToday, "分钟")
            //练习题量
            binding.tvPracticeCount.text = formatIntWithUnit(practiceTopicCountToday, "题")
            //练习正确率
            binding.tvPracticeAccuracy.text = formatIntWithUnit(practiceAccuracyToday, "%")

        }
    }

    /**
     * Uses String.format with the default locale. For example, 30 and 题 give 30题.
     */
    private fun formatIntWithUnit(value: Int, unit: String): String {
        return java.lang.String.format("%d%s", value, unit)
    }
}
