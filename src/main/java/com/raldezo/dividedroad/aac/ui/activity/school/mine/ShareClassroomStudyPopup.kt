/*
 * A bottom popup that shows a user's classroom study statistics, with dismiss controls and two
 * share entries. The popup body comes from the layout that getImplLayoutId names. onCreate then
 * looks up its views, registers this instance as their click listener, and fills each statistic
 * from learnedData. onClick sorts taps by view id. et_share_text is assigned in onCreate, so the
 * share branches in onClick depend on onCreate having run first.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.mine

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassroomUserInfo
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

class ShareClassroomStudyPopup(context: Context) :
    BottomPopupView(context), View.OnClickListener {


    /**
     * An icon and its label share one branch, so tapping either one has the same effect.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close, R.id.tv_cancel -> {
                dismiss()
            }
            R.id.iv_share_friend, R.id.tv_share_friend -> {

                WXWebpageObject().apply {
                    et_share_text.text.toString()
                }


            }
            R.id.iv_share_moments, R.id.tv_share_moments -> {
                WXWebpageObject().apply {
                    et_share_text.text.toString()
                }

            }
        }
    }

    /**
     * The getter runs on every access and is only read through ?., so a null value turns each
     * statistic into the text null followed by its unit.
     */
    val learnedData: ClassroomUserInfo?
        get() =
            null
                ?:null

    val mContext: Context?
        get() = null

    public override fun onCreate() {
        super.onCreate()
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        val iv_share_friend = findViewById<ImageView>(R.id.iv_share_friend)
        val tv_share_friend = findViewById<TextView>(R.id.tv_share_friend)
        val iv_share_moments = findViewById<ImageView>(R.id.iv_share_moments)
        val tv_learn_day = findViewById<TextView>(R.id.tv_learn_day)
        val tv_watch_video_days = findViewById<TextView>(R.id.tv_watch_video_days)
        val tv_watch_video = findViewById<TextView>(R.id.tv_watch_video)
        val tv_share_card = findViewById<TextView>(R.id.tv_share_card)
        val tv_favorite_subject = findViewById<TextView>(R.id.tv_favorite_subject)
        val tv_favorite_subject_duration =
            findViewById<TextView>(R.id.tv_favorite_subject_duration)
        val tv_watch_video_duration = findViewById<TextView>(R.id.tv_watch_video_duration)
        val tv_watch_video_latest_week = findViewById<TextView>(R.id.tv_watch_video_latest_week)
        val tv_share_moments = findViewById<TextView>(R.id.tv_share_moments)
        // This assignment fills the lateinit field that both share branches in onClick read.
        et_share_text = findViewById<TextView>(R.id.et_share_text)
        et_share_text.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)
        iv_share_friend.setOnClickListener(this)
        tv_share_friend.setOnClickListener(this)
        iv_share_moments.setOnClickListener(this)
        tv_share_moments.setOnClickListener(this)
        // Each number gets a unit suffix appended, so a howLongToJoin of 12 displays as "12天".
        tv_learn_day.setText(learnedData?.howLongToJoin.toString() + "天")

        tv_watch_video_days.setText(learnedData?.maxPunchingCard.toString() + "天")
        tv_watch_video.setText(learnedData?.watchVideoCourseTotals.toString() + "个")
        tv_watch_video_duration.setText(learnedData?.watchVideoCourseDuration.toString() + "分钟")
        tv_share_card.setText(learnedData?.punchingCardShare.toString() + "次")
        // It yields "null" when maxStudySubjects or learnedData is null.
        tv_favorite_subject.setText(learnedData?.maxStudySubjects.toString())

        tv_favorite_subject_duration.setText(learnedData?.maxStudySubjectsDuration.toString() + "分钟")
        tv_watch_video_latest_week.setText(learnedData?.watchVideoCourseTotalsLastWeek.toString() + "个")

    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var et_share_text: TextView

    /**
     * The popup inflates this layout as its body, which is why the findViewById lookups in
     * onCreate resolve.
     */
    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_classroom_study
    }
}
