/*
 * Shows the larger share card from dialog_exe_share_ten for one exercise report. The caller
 * assigns mInfo and then calls show(). After the base dialog's show, it writes the exercise time,
 * duration, accuracy, share time, course info and coin count into the views found in initView. It
 * then loads the logged-in user's avatar and nickname. Accuracy feeds both a percent label and the
 * CompletedView, so the two are set from the same value on every show().
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseShareImageBigRoundDialog
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerReportEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.mvvm.widget.CompletedView
import com.raldezo.dividedroad.utils.FormatTime
import com.raldezo.dividedroad.utils.LoginUtil

class DialogShareTen(context: FragmentActivity) : BaseShareImageBigRoundDialog(context), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_exe_share_ten
    }

    /**
     * 分享信息
     */
    lateinit var mInfo: ExeAnswerReportEntity

    lateinit var tvCreateTime: TextView//练习时间
    lateinit var tvDuration: TextView//练习时长
    lateinit var tvProgress: TextView
    lateinit var pbProgress: CompletedView
    lateinit var tvTime: TextView         //分享时间
    lateinit var tvGrade: TextView          //课程信息
    lateinit var tvIcon: TextView            //积分
    lateinit var ivUserLogo: AppCompatImageView//个人头像
    lateinit var tvUserName: TextView//姓名

    override fun initView(view: View) {
        tvCreateTime = view.findViewById(R.id.tv_create_time)
        tvDuration = view.findViewById(R.id.tv_duration)
        tvProgress = view.findViewById(R.id.tv_progress)
        pbProgress = view.findViewById(R.id.pb_progress)
        tvTime = view.findViewById(R.id.tv_time)
        tvGrade = view.findViewById(R.id.tv_grade)
        tvIcon = view.findViewById(R.id.tv_icon)
        ivUserLogo = view.findViewById(R.id.tv_user_logo)
        tvUserName = view.findViewById(R.id.tv_user_name)

        // The two gradient colors come from resources and are set once here when the views are
        // bound, not on each show().
        pbProgress.setGradientColors(ContextCompat.getColor(context, R.color.color_FFBD3A), ContextCompat.getColor(context, R.color.color_FF9A43))
    }

    override fun show() {
        super.show()
        tvCreateTime.text = "练习时间：${mInfo.creatTime}"
        tvDuration.text = "练习时长：${FormatTime.formatDuration(mInfo.duration)}"
        tvProgress.text = "${mInfo.accuracy}%"
        // Takes the same accuracy as the label above, e.g. 85 sets the text "85%" and passes 85 to
        // the progress view.
        pbProgress.setProgress(mInfo.accuracy)
        // Share time and course info fall back to empty strings when null.
        tvTime.text = mInfo.shareTime ?: ""
        tvGrade.text = mInfo.courseInfo ?: ""
        tvIcon.text = "获得${mInfo.integral}分币"

        val userInfo = LoginUtil.userInfo
        // Without a logged-in user, the avatar and name views are left as the layout provides
        // them.
        if (userInfo != null) {
            // A null avatar URL becomes an empty string, with ic_launcher_round given to
            // ImageUtil.loadWithDefault as the default image.
            ImageUtil.loadWithDefault(userInfo.headimgUrl ?: "", ivUserLogo, R.mipmap.ic_launcher_round)
            tvUserName.text = userInfo.nickname ?: ""
        }
    }

}
