/*
 * Builds a centered popup warning that the account is frozen. It fills a colored HTML message from
 * the card-count response and the logged-in user's VIP type. Click listeners are stored by
 * setPositiveButton and setNegativeButton but only attached to the views in onCreate, so they must
 * be set before the popup is first created. Both wordings share the start time, card count and day
 * count, and differ only in the kind of user to recommend.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.mvvm.entity.CheckLearningCardNumberResponse
import com.raldezo.dividedroad.utils.LoginUtil
import com.tencent.liteav.demo.play.R

/**
 * response may be null. Then each of its values appears in the text as the literal "null", since
 * appending a null reference to a StringBuilder or a string template writes it that way.
 */
class NotifyDialog(context: Context, var response: CheckLearningCardNumberResponse?) :
    CenterPopupView(context) {

    lateinit var tvCancel: AppCompatImageView
    lateinit var tv_content: AppCompatTextView
    lateinit var tv_info: AppCompatTextView
    lateinit var tvOk: TextView
    /**
     * Null until the matching setter runs. onCreate reads it only once, so a setter called after
     * creation never reaches the view.
     */
    private var positiveButtonListener: OnClickListener? = null
    private var negativeButtonListener: OnClickListener? = null

    override fun onCreate() {
        super.onCreate()

        tvCancel = findViewById(R.id.tv_cancel)
        tv_content = findViewById(com.raldezo.dividedroad.R.id.tv_content)
        tv_info = findViewById(com.raldezo.dividedroad.R.id.tv_info)
        tvOk = findViewById(com.raldezo.dividedroad.R.id.tv_ok)

        tvCancel.setOnClickListener(negativeButtonListener)
        tvOk.setOnClickListener(positiveButtonListener)
        val userInfo = LoginUtil.userInfo
        var htmlText = ""
        // Only a logged-in user whose vipInfo.vipType is exactly 12 gets the second wording. A
        // null user, a null vipInfo or any other type falls into this branch.
        if (userInfo == null || userInfo.vipInfo?.vipType != 12) {
            htmlText =
                StringBuilder().apply {
                    append("<font color=\"#333333\">")
                    append("您的账号从")
                    append("</font>")
                    append("<font color=\"#1AC591\">")
                    append(response?.startTime)
                    append("</font>")
                    append("<font color=\"#333333\">")
                    append("起权益卡数量为")
                    append("</font>")
                    append("<font color=\"#FF5E5E\">")
                    append(response?.cardCount)
                    append("</font>")
                    append("<font color=\"#333333\">")
                    append("，已连续${response?.putUpDay}天未进货或者推荐口碑用户，账号已被冻结！")
                    append("</font>")
                    // The two breaks leave an empty line between the freeze notice and the warning
                    // below it.
                    append("<br>")
                    append("<br>")
                    append("<font color=\"#FF5E5E\">")
                    append("冻结后将无法在【分之道】app &【分之道经销商】观看学习课程哦。")
                    append("</font>")
                }.toString()
            tv_info.text = "为避免影响使用，请尽快完成进货或推荐口碑用户哦~"
        } else {
            htmlText =
                StringBuilder().apply {
                    append("<font color=\"#333333\">")
                    append("您的账号从")
                    append("</font>")
                    append("<font color=\"#1AC591\">")
                    append(response?.startTime)
                    append("</font>")
                    append("<font color=\"#333333\">")
                    append("起权益卡数量为")
                    append("</font>")
                    append("<font color=\"#FF5E5E\">")
                    append(response?.cardCount)
                    append("</font>")
                    append("<font color=\"#333333\">")
                    append("，已连续${response?.putUpDay}天未进货或者推荐超级VIP用户，账号已被冻结！")
                    append("</font>")
                    append("<br>")
                    append("<br>")
                    append("<font color=\"#FF5E5E\">")
                    append("冻结后将无法在【分之道】app &【分之道经销商】观看学习课程哦。")
                    append("</font>")
                }.toString()
            tv_info.text = "为避免影响使用，请尽快完成进货或推荐超级VIP用户哦~"
        }
        // fromHtml turns the font color tags into colored spans, so the start time, card count and
        // closing warning each show in their own color.
        tv_content.text = Html.fromHtml(htmlText)
    }

    override fun getImplLayoutId(): Int {
        // The inflated layout must contain tv_cancel, tv_content, tv_info and tv_ok, because
        // onCreate assigns them to non-null lateinit fields without checks.
        return com.raldezo.dividedroad.R.layout.dialog_notify
    }

    fun setNegativeButton(listener: OnClickListener) {
        this.negativeButtonListener = listener
    }

    fun setPositiveButton(listener: OnClickListener) {
        this.positiveButtonListener = listener
    }
}
