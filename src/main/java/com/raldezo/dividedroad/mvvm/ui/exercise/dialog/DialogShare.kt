/*
 * Fills a share card with one exercise report. The caller assigns mInfo and then calls show().
 * show() runs the base dialog's show and copies the report fields, plus the logged-in user's
 * avatar and nickname, into views that initView looks up in the dialog_exe_share layout. mInfo and
 * every view field are lateinit, so the view lookups and the mInfo assignment must both happen
 * before show() writes to them, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseShareImageBigRoundDialog
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerReportEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.FormatTime
import com.raldezo.dividedroad.utils.LoginUtil

class DialogShare(context: FragmentActivity) : BaseShareImageBigRoundDialog(context), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_exe_share
    }

    /**
     * 分享信息
     */
    lateinit var mInfo: ExeAnswerReportEntity

    lateinit var tvCreateTime: TextView//练习时间
    lateinit var tvDuration: TextView//练习时长
    lateinit var tvSubjectName: TextView//科目名称
    lateinit var tvCourseVersion: TextView//课程版本
    lateinit var tvExeTitle: TextView//练习名称
    lateinit var tvDifficulty: TextView//难度等级
    lateinit var tvAccuracy: TextView//正确率
    lateinit var tvIntegral: TextView//积分
    lateinit var ivUserLogo: AppCompatImageView//个人头像
    lateinit var tvUserName: TextView//姓名

    override fun initView(view: View) {
        tvCreateTime = view.findViewById(R.id.tv_create_time)
        tvDuration = view.findViewById(R.id.tv_duration)
        tvSubjectName = view.findViewById(R.id.tv_subject_name)
        tvCourseVersion = view.findViewById(R.id.tv_course_version)
        tvExeTitle = view.findViewById(R.id.tv_exe_title)
        tvDifficulty = view.findViewById(R.id.tv_difficulty)
        tvAccuracy = view.findViewById(R.id.tv_accuracy)
        tvIntegral = view.findViewById(R.id.tv_integral)
        ivUserLogo = view.findViewById(R.id.tv_user_logo)
        tvUserName = view.findViewById(R.id.tv_user_name)

    }

    override fun show() {
        super.show()
        tvCreateTime.text = "练习时间：${mInfo.creatTime}"
        tvDuration.text = "练习时长：${FormatTime.formatDuration(mInfo.duration)}"
        // Nullable report strings fall back to an empty string.
        tvSubjectName.text = mInfo.subjectName ?: ""
        tvCourseVersion.text = mInfo.courseInfo ?: ""
        tvExeTitle.text = mInfo.title ?: ""
        tvDifficulty.text = mInfo.difficultyGradeStrShort
        // Accuracy is shown as the raw number followed by a percent sign with no scaling, e.g. 85
        // becomes "85%".
        tvAccuracy.text = "${mInfo.accuracy}%"
        // The integral is wrapped in a fixed label, e.g. 12 becomes "获得12分币".
        tvIntegral.text = "获得${mInfo.integral}分币"

        val userInfo = LoginUtil.userInfo
        // With no logged-in user, the avatar and name views keep whatever the layout gives them.
        if (userInfo != null) {
            // A null avatar URL is passed as an empty string, and ic_launcher_round is handed to
            // ImageUtil.loadWithDefault as the default image.
            ImageUtil.loadWithDefault(userInfo.headimgUrl ?: "", ivUserLogo, R.mipmap.ic_launcher_round)
            tvUserName.text = userInfo.nickname ?: ""
        }
    }

}
