/*
 * Fills the layout of a share-image dialog with one practice session's details: the user's avatar
 * and name, the date, the duration, the answer count, the accuracy and a QR code image.
 * getLayoutId names the layout, and bindContent looks up its views and writes the subject's values
 * into them.
 */
package com.raldezo.dividedroad.mvvm.ui.details.practice.dialog

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseShareImageDialog
import com.raldezo.dividedroad.mvvm.entity.ShareStudySubjectBean
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * The subject may be null, and every read of it goes through a safe call.
 */
class SharePracticeDetailsDialog(mActivity: FragmentActivity, @JvmField val subject: ShareStudySubjectBean?) : BaseShareImageDialog(mActivity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_share_practice_details
    }

    override fun bindContent(view: View) {
        val ivHead: AppCompatImageView = view.findViewById(R.id.iv_head)
        val tvUserName: AppCompatTextView = view.findViewById(R.id.tv_user_name)
        val tvTime: AppCompatTextView = view.findViewById(R.id.tv_time)
        val tvDuration: AppCompatTextView = view.findViewById(R.id.tv_duration)
        val tvNumber: AppCompatTextView = view.findViewById(R.id.tv_number)
        val tvSubjects: AppCompatTextView = view.findViewById(R.id.tv_subjects)
        val ivTwoDimensionalCode: AppCompatImageView = view.findViewById(R.id.iv_two_dimensional_code)
        ImageUtil.loadCircle(ivHead.context, subject?.userHeadUrl, ivHead, R.mipmap.iv_ranking_head_default)
        tvUserName.text = subject?.userName
        // Share type 0 uses a larger date text
        if (subject != null && subject.shareType == 0) {
            // The float setter of TextView takes sp units, so this sets 25sp.
            tvTime.textSize = 25F
        } else {
            // Any other share type, and a null subject, use 20sp.
            tvTime.textSize = 20F
        }
        tvTime.text = subject?.date
        tvDuration.text = "${subject?.duration}分钟"
        tvNumber.text = "${subject?.answerCount}题"
        // The accuracy gets a percent sign, so 85 shows as "85%".
        tvSubjects.text = "${subject?.accuracy}%"
        // The bundled QR drawable is passed as the default image.
        ImageUtil.loadWithDefault(
            subject?.shareQRCode,
            ivTwoDimensionalCode, R.drawable.img_two_dimensional_code
        )
    }

}
