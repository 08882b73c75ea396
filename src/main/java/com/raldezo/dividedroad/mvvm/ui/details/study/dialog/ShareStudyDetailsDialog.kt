/*
 * Fills a share-image dialog with a study summary taken from a ShareStudySubjectBean: avatar, user
 * name, date, duration, answer count, subject count and QR code. getLayoutId names the layout, and
 * bindContent looks up its views and writes each bean value into them.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.dialog

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseShareImageDialog
import com.raldezo.dividedroad.mvvm.entity.ShareStudySubjectBean
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * shareSubject may be null, and every read below goes through the safe-call operator.
 */
class ShareStudyDetailsDialog(
    mActivity: FragmentActivity,
    val shareSubject: ShareStudySubjectBean?
) :
    BaseShareImageDialog(mActivity) {
    override fun bindContent(view: View) {
        val ivHead = view.findViewById<AppCompatImageView>(R.id.iv_head)
        val tvUserName = view.findViewById<AppCompatTextView>(R.id.tv_user_name)
        val tvTime = view.findViewById<AppCompatTextView>(R.id.tv_time)
        val tvDuration = view.findViewById<AppCompatTextView>(R.id.tv_duration)
        val tvNumber = view.findViewById<AppCompatTextView>(R.id.tv_number)
        val tvSubjects = view.findViewById<AppCompatTextView>(R.id.tv_subjects)
        val ivTwoDimensionalCode = view.findViewById<AppCompatImageView>(R.id.iv_two_dimensional_code)

        ImageUtil.loadCircle(ivHead.context, shareSubject?.userHeadUrl, ivHead, R.mipmap.iv_ranking_head_default)

        tvUserName.text = shareSubject?.userName

        // A shareType of 0 gets 25sp date text; any other value, or a null bean, gets 20sp.
        if (shareSubject?.shareType == 0) {
            tvTime.textSize = 25F
        } else{
            tvTime.textSize = 20f
        }
        tvTime.text = shareSubject?.date

        // String templates print a null value as "null", so a null bean shows "null分钟"; a duration
        // of 30 shows "30分钟".
        tvDuration.text = "${shareSubject?.duration}分钟"

        tvNumber.text = "${shareSubject?.answerCount}题"

        tvSubjects.text = "${shareSubject?.subjectCount}科"

        // The QR image comes from shareQRCode, with img_two_dimensional_code passed as the
        // default.
        ImageUtil.loadWithDefault(shareSubject?.shareQRCode, ivTwoDimensionalCode, R.drawable.img_two_dimensional_code)
    }

    override fun getLayoutId() = R.layout.dialog_share_study_details
}
