/*
 * A bottom-anchored, full-width dialog that summarises a ClassroomUserInfo and shares a study
 * report link to WeChat. onCreate fills the summary views and routes the cancel button and two
 * share targets to onClick; each target is reachable by its icon or its label. For a share,
 * onClick builds a web page message from shareUrl plus any text typed into the edit field, with
 * the launcher icon as thumbnail. It sends the message to the timeline or to a chat session and
 * then dismisses. The two share branches differ only in transaction prefix and scene.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.mine

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassroomUserInfo
import com.raldezo.dividedroad.utils.WXUtil
import com.raldezo.dividedroad.wiget.BaseDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder

class ShareClassroomStudyDialog(val mActivity: FragmentActivity, val learnedData: ClassroomUserInfo) :
    BaseDialog(mActivity), View.OnClickListener {

    /**
     * Recreated on every share click, so it holds only the most recent API instance.
     */
    private var wxApi: IWXAPI? = null

    init {
        // The content view is set during construction so that findViewById in onCreate and onClick
        // can find the layout's views.
        setContentView(R.layout.dialog_share_classroom_study)
    }

    /**
     * Pins the window to the bottom of the screen and stretches it to full screen width.
     * SOFT_INPUT_ADJUST_RESIZE lets the layout shrink above the keyboard, and
     * SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed when the dialog opens.
     */
    override fun applyDialogWidth() {
        val window = window
        val wm = mActivity.windowManager
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        window!!.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = ScreenUtil.getScreenWidth(mActivity)
        window.attributes = params
    }

    /**
     * Joins the type prefix and the current millisecond time. For example, "webpage" at 12345 ms
     * gives "webpage12345".
     */
    private fun createTransaction(type: String): String {
        return StringBuilder().append(type)
            .append(System.currentTimeMillis()).toString()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismissIfShowing()
            }
            R.id.iv_ic1, R.id.tv_1 -> {
                //朋友圈
                val webpageObject = WXWebpageObject()
                val shareText = findViewById<AppCompatEditText>(R.id.et_share_text).text.toString()
                val url = StringBuffer()
                // When shareUrl is null, nothing is appended and webpageUrl ends up with no
                // content.
                learnedData.shareUrl?.let {
                    url.append(it)
                    url.append("&tag=1")
                    if (!TextUtils.isEmpty(shareText)) {
                        // The text is URL-encoded as UTF-8 so spaces and non-ASCII characters
                        // survive in the query. For example, "a b" becomes "a+b".
                        url.append("&shareMsg=${URLEncoder.encode(shareText, "UTF-8")}")
                    }
                }
                webpageObject.webpageUrl = url.toString()
                val msg = WXMediaMessage(webpageObject)
                val bmp = BitmapFactory.decodeResource(
                    BaseApplication.getInstance().resources,
                    R.mipmap.ic_launcher
                )
                msg.thumbData = WXUtil.bmpToByteArray(bmp, true)
                // An empty edit field falls back to a fixed title, while the description below
                // always embeds punchingCardTotalDays.
                msg.title = shareText.ifEmpty { "不积跬步，无以至千里。" }
                msg.description = "我在分之道连续打卡的第${learnedData.punchingCardTotalDays}天，取得了很大的成效哦！快来看看我的学习报告～"
                // Recycled after its bytes have been taken for thumbData; the bitmap is not used
                // past this point.
                bmp.recycle()
                val req = SendMessageToWX.Req()
                req.transaction = createTransaction("webpage")
                req.message = msg
                // The timeline scene posts to WeChat Moments.
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                req.userOpenId = "YOUR_WECHAT_APP_ID"

                // The API is created with signature checking turned off, and the request is sent
                // through it.
                wxApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false)
                wxApi?.also {
                    it.sendReq(req)
                }

                dismissIfShowing()
            }
            R.id.iv_ic2, R.id.tv_2 -> {
                //好友
                val webpageObject = WXWebpageObject()
                val shareText = findViewById<AppCompatEditText>(R.id.et_share_text).text.toString()
                val url = StringBuffer()
                learnedData.shareUrl?.let {
                    url.append(it)
                    url.append("&tag=1")
                    if (!TextUtils.isEmpty(shareText)) {
                        url.append("&shareMsg=${URLEncoder.encode(shareText, "UTF-8")}")
                    }
                }
                webpageObject.webpageUrl = url.toString()
                val msg = WXMediaMessage(webpageObject)
                val bmp = BitmapFactory.decodeResource(
                    BaseApplication.getInstance().resources,
                    R.mipmap.ic_launcher
                )
                msg.thumbData = WXUtil.bmpToByteArray(bmp, true)
                msg.title = shareText.ifEmpty { "不积跬步，无以至千里。" }
                msg.description = "我在分之道连续打卡的第${learnedData.punchingCardTotalDays}天，取得了很大的成效哦！快来看看我的学习报告～"
                bmp.recycle()
                val req = SendMessageToWX.Req()
                // Uses an "img" prefix. Everything else matches the timeline branch except the
                // scene.
                req.transaction = createTransaction("img")
                req.message = msg
                // The session scene sends the message to a single WeChat chat.
                req.scene = SendMessageToWX.Req.WXSceneSession
                req.userOpenId = "YOUR_WECHAT_APP_ID"

                wxApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false)
                wxApi?.also {
                    it.sendReq(req)
                }
                dismissIfShowing()
            }
        }
    }

    /**
     * The cancel button, both share icons and both share labels all route to onClick. The summary
     * texts are filled once from learnedData, when the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_ic1).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_1).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_ic2).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_2).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_learn_day).text = StringBuilder().append(learnedData.howLongToJoin).append('天').toString()
        // Shows maxPunchingCard with a day suffix, even though the view id refers to watched video
        // days.
        findViewById<TextView>(R.id.tv_watch_video_days).text = StringBuilder().append(learnedData.maxPunchingCard).append('天').toString()
        findViewById<TextView>(R.id.tv_watch_video).text = StringBuilder().append(learnedData.watchVideoCourseTotals).append('个').toString()
        findViewById<TextView>(R.id.tv_watch_video_duration).text = StringBuilder().append(learnedData.watchVideoCourseDuration).append("分钟").toString()
        findViewById<TextView>(R.id.tv_share_card).text = StringBuilder().append(learnedData.punchingCardShare).append('次').toString()
        // A null favourite subject shows as an empty string.
        findViewById<TextView>(R.id.tv_favorite_subject).text = learnedData.maxStudySubjects?.toString() ?: ""
        findViewById<TextView>(R.id.tv_favorite_subject_duration).text = StringBuilder().append(learnedData.maxStudySubjectsDuration).append("分钟").toString()
        // Last week's watched video total, followed by a count suffix.
        findViewById<TextView>(R.id.tv_watch_video_latest_week).text = StringBuilder().append(learnedData.watchVideoCourseTotalsLastWeek).append('个').toString()
    }
}
