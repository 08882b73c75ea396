/*
 * Shares images through the Tencent SDKs: a bitmap to WeChat as an image message with a 150×150
 * PNG thumbnail, or a local image uri to QQ as an image share. The WeChat path builds the message
 * and request and sends it through a new API object made with the app's WeChat id. The QQ path
 * turns the uri into a file path and hands it to the shared Tencent instance.
 */
package com.raldezo.dividedroad.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.UriUtils
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener

/**
 * 分享图片：发给微信好友（scene 0）或朋友圈（scene 1），本地图片分享到 QQ。
 */
object ShareUtil {

    fun shareBitmapToWechat(context: Context, scene: Int, bitmap: Bitmap?) {
        // A null bitmap sends nothing and gives no callback.
        if (bitmap == null) return
        val wXMediaMessage = WXMediaMessage().apply {
            mediaObject = WXImageObject(bitmap)
            // The scaled copy is recycled by bmpToByteArray once its PNG bytes are written; the
            // full bitmap stays in the image object.
            thumbData = WXUtil.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true) //缩略图
        }
        val req = SendMessageToWX.Req().apply {
            // Millisecond time makes the transaction tag differ between successive shares.
            transaction = "img" + System.currentTimeMillis()
            message = wXMediaMessage
            // Only 1 picks the timeline; 0 or any other value sends to a single chat.
            this.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        WXAPIFactory.createWXAPI(context, BaseApplicationApp.WECHAT_APP_ID, false).sendReq(req)
    }

    /**
     * 把本地图片（content 或 file uri）分享到 QQ；uri 取不到文件时不分享
     */
    fun shareImageToQQ(activity: Activity, uri: Uri?, listener: IUiListener?) {
        // A null uri returns as well, before any Bundle is built.
        val file = uri?.let { UriUtils.uri2File(it) } ?: return
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, file.absolutePath)
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "分之道")
        // The listener is passed on to the SDK as it is and may be null.
        BaseApplicationApp.tencent.shareToQQ(activity, params, listener)
    }
}
