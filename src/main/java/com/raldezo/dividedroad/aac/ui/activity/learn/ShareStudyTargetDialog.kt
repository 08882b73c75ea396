/*
 * Fills the share image for a study target with plain text from StudySubjectBean: title, subtitle,
 * video minutes, question count, subject count and a prebuilt subject list string, with no rows
 * inflated.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.StudySubjectBean
import com.raldezo.dividedroad.base.BaseShareImageDialog

/**
 * 分享学习目标
 */
class ShareStudyTargetDialog(mActivity: FragmentActivity, private val studyData: StudySubjectBean) :
    BaseShareImageDialog(mActivity) {

    override fun getLayoutId() = R.layout.dialog_share_study_target

    override fun bindContent(view: View) {
        val tvTitle = view.findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        val tvSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)
        val tvWatchVideoDuration = view.findViewById<TextView>(R.id.tv_watch_video_duration)
        val tvExamCount = view.findViewById<TextView>(R.id.tv_exam_count)
        val tvSubjectCount = view.findViewById<TextView>(R.id.tv_subject_count)

        val tvSubjects = view.findViewById<TextView>(R.id.tv_subjects)

        tvTitle.text = studyData.shareTitle
        tvSubtitle.text = studyData.shareSubtitle
        // The units minutes, questions and subjects are appended here, and the numbers are shown
        // as they arrive, without formatting.
        tvWatchVideoDuration.text = "${studyData.duration}分钟"
        tvExamCount.text = "${studyData.libsCount}题"
        tvSubjectCount.text = "${studyData.subjectCount}科"

        // The subject list is shown as one ready-made string; no joining happens in this dialog.
        tvSubjects.text = studyData.shareSubjectListStr


    }
}
