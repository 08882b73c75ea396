/*
 * Shows a bottom popup that shares one web page, described by a ShareWebPageModel's URL, title and
 * summary, to WeChat Moments, a WeChat chat or QQ. onCreate sends clicks on every icon and label,
 * plus the cancel label, to a single onClick, which picks the target by view id. Both WeChat
 * branches build the same web page message with the launcher icon as its thumbnail and differ only
 * in scene, while the QQ branch hands a bundle to the shared Tencent instance. Handled clicks
 * dismiss the popup, except when WeChat is missing, and every click is reported to Sensors
 * analytics.
 */
package com.raldezo.dividedroad.mvvm.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.cache.key.CommonHelper

import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ShareWebPageModel
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.utils.WXUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class ShareWebPageUrlDialog(val mActivity: Activity, private val webPageModel: ShareWebPageModel) : BottomPopupView(mActivity), View.OnClickListener {

    /**
     * Replaced by a freshly created API object on each WeChat share, while the install check uses
     * the application-wide BaseApplicationApp.wxApi instead.
     */
    var wxApi: IWXAPI? = null

    companion object {

    }

    /**
     * Appends the current time in milliseconds to the given prefix, e.g. "webpage" followed by the
     * timestamp; two calls within the same millisecond give equal strings.
     */
    fun createTransaction(transaction: String): String {
        return CommonHelper.newBuilderWithString(transaction).append(System.currentTimeMillis()).toString()
    }

    override fun onCreate() {
        super.onCreate()
        // Icon and label for each target map to one id branch in onClick, so either view starts
        // the same share.
        findViewById<ImageView>(R.id.img_wechat_timeline).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_wechat_friends).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_qq).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wechat_timeline).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wechat_friend).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_qq).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_wechat_timeline, R.id.img_wechat_timeline -> {
                //分享朋友圈
                val wxApi = BaseApplicationApp.wxApi
                // Returns early with a toast and leaves the popup open; this path calls
                // trackViewOnClick itself because the return skips the call at the end of onClick.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showLongToastResId(R.string.login_umwechat)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val webpage = WXWebpageObject()
                val webpageUrl = webPageModel.shareUrl

                webpage.webpageUrl = webpageUrl

                //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                val msg = WXMediaMessage()
                msg.mediaObject = webpage
                msg.title = webPageModel.shareTitle
                msg.description = webPageModel.shareSummary


                // Decodes the launcher icon on every click to serve as the thumbnail, turned into
                // bytes by WXUtil.bmpToByteArray.
                val bmp: Bitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().resources, R.mipmap.ic_launcher)

                msg.thumbData = WXUtil.bmpToByteArray(bmp, true)

                //构造一个Req
                val req: SendMessageToWX.Req = SendMessageToWX.Req()
                req.transaction = createTransaction("webpage")
                req.message = msg
                // The scene is the only request field that differs from the chat branch below.
                req.scene = SendMessageToWX.Req.WXSceneTimeline //朋友圈

                req.userOpenId = "YOUR_WECHAT_APP_ID"

                //调用api接口，发送数据到微信
                this.wxApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false)
                this.wxApi?.sendReq(req)
                dismiss()
            }
            R.id.tv_wechat_friend, R.id.img_wechat_friends -> {
                //分享好友
                val wxApi = BaseApplicationApp.wxApi
                // Same install check as the Moments branch; a missing app keeps the popup open.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showLongToastResId(R.string.login_umwechat)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val webpage = WXWebpageObject()
                val webpageUrl = webPageModel.shareUrl

                webpage.webpageUrl = webpageUrl

                //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                val msg = WXMediaMessage()
                msg.mediaObject = webpage
                msg.title = webPageModel.shareTitle
                msg.description = webPageModel.shareSummary


                val bmp: Bitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().resources, R.mipmap.ic_launcher)

                msg.thumbData = WXUtil.bmpToByteArray(bmp, true)
                //构造一个Req
                val req: SendMessageToWX.Req = SendMessageToWX.Req()
                req.transaction = createTransaction("webpage")
                req.message = msg
                // Sends to a chat rather than to the Moments feed.
                req.scene = SendMessageToWX.Req.WXSceneSession //最近联系人

                req.userOpenId = "YOUR_WECHAT_APP_ID"

                //调用api接口，发送数据到微信
                this.wxApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false)
                this.wxApi?.sendReq(req)
                dismiss()
            }
            R.id.tv_qq, R.id.img_qq -> {
                //分享QQ
                val tencent = BaseApplicationApp.tencent
                // Unlike the WeChat branches, this path dismisses the popup whether or not QQ is
                // installed, after a toast when it is missing.
                if (tencent.isQQInstalled(BaseApplication.getInstance())) {
                    // The bundle starts with req_type 1 from CommonHelper.createIntBundle, then
                    // takes title, summary and target URL from the model plus a fixed app name.
                    val bundle = CommonHelper.createIntBundle("req_type", 1)
                    bundle.putString("title", webPageModel.shareTitle)
                    bundle.putString("summary", webPageModel.shareSummary)
                    bundle.putString("targetUrl", webPageModel.shareUrl)
                    bundle.putString("appName", "分之道")
                    // Only onError gives feedback, a short retry toast; cancel and completion are
                    // ignored.
                    tencent.shareToQQ(mActivity, bundle, object : IUiListener {
                        override fun onError(e: UiError?) {
                            ToastUtils.showShortToast("参数错误,请重试")
                        }

                        override fun onCancel() {

                        }

                        override fun onComplete(result: Any?) {

                        }

                    })
                } else {
                    ToastUtils.showShortToast("您还未安装腾讯qq客户端")
                }
                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
        // Runs after whichever branch matched, including for unmatched ids; only the early WeChat
        // returns skip it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The layout must contain all seven views looked up in onCreate, since setting a listener on a
     * missing one throws.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_share_webpage_url

}
