/*
 * Fills a share-image dialog with the user's learning summary. bindContent writes the nickname and
 * five counts from LearnedDataResponse into the layout's text views, each count followed by its
 * unit.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseShareImageDialog
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse

/**
 * 分享学习总结
 */
class ShareStudySummaryDialog(mActivity: FragmentActivity, private val learnedData: LearnedDataResponse) :
    BaseShareImageDialog(mActivity) {

    override fun getLayoutId() = R.layout.dialog_share_study_summary

    override fun bindContent(view: View) {
        view.findViewById<TextView>(R.id.tv_nick_name).text = learnedData.nickname
        // Each count gets a unit suffix; for example, a courseDayNumber of 12 shows as 12天.
        view.findViewById<TextView>(R.id.tv_learn_day).text = "${learnedData.courseDayNumber}天"
        view.findViewById<TextView>(R.id.tv_watch_video).text = "${learnedData.videoSum}讲"
        view.findViewById<TextView>(R.id.tv_watch_video_duration).text = "${learnedData.watchTimeSum}分钟"
        view.findViewById<TextView>(R.id.tv_exam_count).text = "${learnedData.exerciseNumber}题"
        view.findViewById<TextView>(R.id.tv_clock_days).text = "${learnedData.punchClockDays}天"
    }
}
