/*
 * Fills the share image for one study subject. The header shows the subject name, the target
 * minutes and the total question count. One progress row per percentage entry is inflated into the
 * exam list, and a single video row goes into the duration list. Every row reuses the
 * item_linear_plan_subject layout and is filled through the same four views.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.StudySubjectDetailBean
import com.raldezo.dividedroad.base.BaseShareImageDialog
import com.raldezo.dividedroad.wiget.PlanView

/**
 * 分享学习科目
 */
class ShareStudySubjectDialog(mActivity: FragmentActivity, private val data: StudySubjectDetailBean) :
    BaseShareImageDialog(mActivity) {

    override fun getLayoutId() = R.layout.dialog_share_study_subject

    override fun bindContent(view: View) {
        val tvSubject = view.findViewById<TextView>(R.id.tv_subtitle)
        val tvDurationCount = view.findViewById<TextView>(R.id.tv_duration_count)
        val tvExamCount = view.findViewById<TextView>(R.id.tv_exam_count)
        val llStudyDuration = view.findViewById<LinearLayout>(R.id.ll_study_duration)
        val llStudyExam = view.findViewById<LinearLayout>(R.id.ll_study_exam)

        tvSubject.text = data.subjectName
        tvDurationCount.text = "${data.targetTime}分钟"
        tvExamCount.text = "${data.libsSum}题"

        // A null or empty percentage list adds no exam rows; the duration row below is added
        // either way.
        data.percentage?.let {
            if (it.isNotEmpty()) {
                // Inflating against llStudyExam without attaching gives the row that parent's
                // layout params before addView attaches it.
                it.forEach { percentage ->
                    val item =
                        layoutInflater.inflate(R.layout.item_linear_plan_subject, llStudyExam, false)

                    val tvProgress: TextView = item.findViewById(R.id.tv_progress)
                    val planView: PlanView = item.findViewById(R.id.plan_view)
                    val tvDec: TextView = item.findViewById(R.id.tv_dec)
                    val tvTitle: TextView = item.findViewById(com.raldezo.base.R.id.tv_title)

                    tvDec.text = "正确率${percentage.percentage}"
                    tvTitle.text = percentage.sourceTitle.toString()
                    tvProgress.text = "${percentage.libsCount}题"
                    // Only exam rows get these fixed yellow colors; the video row sets none here.
                    planView.setProgressColor(Color.parseColor("#FFE7A1"))
                    planView.setBgColor(Color.parseColor("#FFBF17"))
                    tvDec.visibility = View.VISIBLE
                    // Progress is correctCount against libsCount, the same question count shown in
                    // tvProgress.
                    planView.setProgress(percentage.correctCount, percentage.libsCount)

                    llStudyExam.addView(item)
                }
            }
        }

        val video = data.video
        val totalVideoTime = data.targetTime

        val item = layoutInflater.inflate(R.layout.item_linear_plan_subject, llStudyDuration, false)

        val tvProgress: TextView = item.findViewById(R.id.tv_progress)
        val planView: PlanView = item.findViewById(R.id.plan_view)
        val tvDec: TextView = item.findViewById(R.id.tv_dec)
        val tvTitle: TextView = item.findViewById(com.raldezo.base.R.id.tv_title)

        tvDec.text = "${video.videoCount}个视频"
        tvTitle.text = "视频"
        tvProgress.text = "${video.duration}分钟"
        tvDec.visibility = View.VISIBLE
        // Video progress compares watched minutes with the subject's target minutes, the same
        // target shown in the header, for example 30 against 60.
        planView.setProgress(video.duration, totalVideoTime)

        llStudyDuration.addView(item)
    }

}
