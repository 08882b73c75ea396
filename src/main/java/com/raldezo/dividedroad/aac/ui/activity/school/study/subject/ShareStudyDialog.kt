/*
 * Shows a dialog docked at the bottom of the screen that summarizes the learner's study stats from
 * a ClassShareEntity and shares a study-report web page to WeChat. onCreate connects the cancel
 * control and the two share targets to onClick, then fills in today's date and four labels that
 * each pair a count with a unit. applyDialogWidth docks the window at the bottom and makes it span
 * the full screen width. Tapping a share target first dismisses the dialog. shareTextUrl then
 * builds the page URL from the entity's url and any typed message, and sends the request through a
 * newly created IWXAPI, which it keeps in wxApi.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassShareEntity
import com.raldezo.dividedroad.utils.WXUtil
import com.raldezo.dividedroad.wiget.BaseActivityDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

class ShareStudyDialog(mActivity: Activity, learnedData: ClassShareEntity) : BaseActivityDialog(mActivity), View.OnClickListener {

    private val activity: Activity = mActivity

    private val shareEntity: ClassShareEntity

    private var wxApi: IWXAPI? = null

    init {
        this.shareEntity = learnedData
        // The layout is set at construction, so the findViewById lookups in onCreate find its
        // views.
        setContentView(R.layout.dialog_share_study)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(this)

        findViewById<AppCompatImageView>(R.id.iv_ic1).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_1).setOnClickListener(this)

        findViewById<AppCompatImageView>(R.id.iv_ic2).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_2).setOnClickListener(this)

        // Uses the current device time with the default locale and time zone.
        val format: CharSequence = SimpleDateFormat("yyyy年MM月dd日").format(Date(System.currentTimeMillis()))
        val today = findViewById<TextView>(R.id.tv_today)
        today.text = format.toString()


        // Each stat label is the entity value followed by a unit suffix; for example, a
        // dayVideoSum of 3 becomes "3个".
        findViewById<TextView>(R.id.tv_day_video_sum).apply {
            text = StringBuilder()
                    .append(shareEntity.dayVideoSum)
                    .append('个').toString()
        }

        findViewById<TextView>(R.id.tv_day_dur_sum).apply {
            text = StringBuilder()
                    .append(shareEntity.dayDurSum)
                    .append("分钟").toString()
        }

        findViewById<TextView>(R.id.tv_day_sum).apply {
            text = StringBuilder()
                    .append(shareEntity.daySum)
                    .append('天').toString()
        }

        findViewById<TextView>(R.id.tv_count_sum).apply {
            text = StringBuilder()
                    .append(shareEntity.countSum)
                    .append('个').toString()
        }

    }

    /**
     * Hides the soft keyboard at first and lets the window resize for it when it appears. The
     * window is docked at the bottom and stretched to the screen width that ScreenUtil reports.
     */
    override fun applyDialogWidth() {
        val window: Window? = window
        activity.windowManager
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window!!.setGravity(Gravity.BOTTOM)
        val wp = window.attributes
        wp.width = ScreenUtil.getScreenWidth(activity)
        window.attributes = wp
    }


    /**
     * Forms the id from the type prefix plus the current milliseconds, so "webpage" at 1234 gives
     * "webpage1234".
     */
    fun buildTransaction(type: String): String {
        return StringBuilder().append(type).append(System.currentTimeMillis()).toString()
    }


    /**
     * destRes picks the scene: iv_ic1 or tv_1 goes to the timeline, and any other id goes to a
     * friend chat. onClick only ever passes iv_ic1 or iv_ic2.
     */
    private fun shareTextUrl(destRes: Int) {
        val webPage = WXWebpageObject()

        val shareText = findViewById<AppCompatEditText>(R.id.et_share_text)
        val shareMsg = shareText.text.toString()
        val builder = java.lang.StringBuffer()
        // When url is null, nothing is appended, including the tag and the message. When url is
        // present, the typed message is URL-encoded as UTF-8 so spaces and non-ASCII text survive;
        // "a b" becomes shareMsg=a+b.
        shareEntity.url?.let {
            builder.append(it)
            builder.append("&tag=2")
            if (!TextUtils.isEmpty(shareMsg)) {
                builder.append("&shareMsg=" + URLEncoder.encode(shareMsg, "UTF-8"))
            }
        }

        webPage.webpageUrl = builder.toString()

        val msg = WXMediaMessage(webPage)
        val thumb = BitmapFactory.decodeResource(BaseApplication.getInstance().resources, R.mipmap.ic_launcher)
        msg.thumbData = WXUtil.bmpToByteArray(thumb, true)
        // An empty edit field makes the title fall back to the fixed proverb. The description
        // always embeds daySum.
        msg.title = if (!TextUtils.isEmpty(shareMsg)) shareMsg else "不积跬步，无以至千里。"


        msg.description = ("我在分之道连续打卡的第" + shareEntity.daySum + "天，取得了很大的成效哦！快来看看我的学习报告～")

        // The thumbnail is recycled only after its bytes have been copied into thumbData.
        thumb.recycle()

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction(if (destRes == R.id.iv_ic1 || destRes == R.id.tv_1) "webpage" else "img")
        req.message = msg
        if (destRes == R.id.iv_ic1 || destRes == R.id.tv_1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            //发送到朋友圈
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
            //发送给朋友
        }
        req.userOpenId = "YOUR_WX_APP_ID"


        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)
        // 触发微信分享调用
        wxApi?.sendReq(req)

    }

    /**
     * Each share branch dismisses the dialog before it builds and sends the WeChat request.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close, R.id.tv_cancel -> {
                dismissIfShowing()
            }
            R.id.tv_2, R.id.iv_ic2 -> {
                dismissIfShowing()
                //微信好友
                shareTextUrl(R.id.iv_ic2)
            }
            R.id.tv_1, R.id.iv_ic1 -> {
                dismissIfShowing()
                //朋友圈
                shareTextUrl(R.id.iv_ic1)
            }
        }

    }
}
