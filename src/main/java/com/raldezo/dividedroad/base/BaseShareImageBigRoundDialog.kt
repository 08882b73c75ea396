/*
 * Bottom dialog base class that shows a subclass layout inside a frame and shares a snapshot of
 * that frame to a WeChat chat, WeChat Moments or QQ. onCreate wires the share and cancel buttons,
 * inflates getLayoutId() into flRoot and passes the result to initView, so flRoot exists before
 * any click is handled. The WeChat branches capture the frame's drawing cache, attach it and a
 * 150x150 thumbnail to a request and send it at once. The QQ branch first asks for media
 * permissions, saves the snapshot to the gallery and shares the file path. A completed QQ share
 * posts SharedEvent on EventBus.
 */
package com.raldezo.dividedroad.base

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.UriUtils
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.FileUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.event.SharedEvent
import com.raldezo.dividedroad.utils.WXUtil
import com.raldezo.dividedroad.wiget.BaseDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import org.greenrobot.eventbus.EventBus

abstract class BaseShareImageBigRoundDialog(mActivity: FragmentActivity) :
    BaseDialog(mActivity), View.OnClickListener {

    init {
        // The layout is set in init so that findViewById in onCreate can find fl_root and the
        // share buttons.
        setContentView(R.layout.dialog_base_share_image_big_round)
    }

    /**
     * Frame that holds the subclass content and is the snapshot source for every share; it is
     * assigned in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var flRoot: FrameLayout

    /**
     * Built on first use; on API 33 and above only READ_MEDIA_IMAGES is requested, on older
     * versions both read and write external storage are requested.
     */
    val permissionList: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Created on the first QQ click and reused on later clicks.
     */
    var rxPermissions: RxPermissions? = null

    fun createTransaction(type: String?): String {
        // Concatenates the type with the current millis, e.g. "img" at 12345 gives "img12345"; a
        // null type becomes the text "null" in front of the number.
        return type + System.currentTimeMillis()
    }

    override fun applyDialogWidth() {
        val dialogWindow: Window? = window
        val windowManager: WindowManager = activity.windowManager
        // Anchors the dialog to the bottom edge and sets its width to the full screen width,
        // leaving the height as already set in the attributes.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val params = dialogWindow.attributes
        params.width = ScreenUtil.getScreenWidth(activity)
        dialogWindow.attributes = params
    }


    /**
     * Replaced by a new instance on each WeChat share click.
     */
    var wxApi: IWXAPI? = null
    /**
     * Only onComplete acts, posting SharedEvent so subscribers learn that a QQ share finished;
     * error and cancel post nothing.
     */
    var qqShareListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            EventBus.getDefault().post(SharedEvent())
        }

        override fun onError(error: UiError?) {
        }

        override fun onCancel() {
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismissIfShowing()
            R.id.iv_wx_friend, R.id.tv_wx_friend -> {

                val bitmap: Bitmap
                flRoot.apply {
                    // Turning the cache off and then on drops any old cache, so buildDrawingCache
                    // captures the frame's current content; copy gives an immutable ARGB_8888
                    // bitmap that does not depend on the cache.
                    isDrawingCacheEnabled = false
                    isDrawingCacheEnabled = true
                    buildDrawingCache()
                    bitmap = drawingCache.copy(Bitmap.Config.ARGB_8888, false)
                }
                val imgObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                // The thumbnail is scaled to a fixed 150x150 with filtering, whatever the
                // snapshot's aspect ratio.
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()
                msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true)

                val req: SendMessageToWX.Req? = SendMessageToWX.Req()
                req!!.transaction = createTransaction("img")
                req.message = msg
                // WXSceneSession sends to a chat; the timeline branch below differs only in using
                // WXSceneTimeline.
                req.scene = SendMessageToWX.Req.WXSceneSession
                req.userOpenId = "YOUR_WECHAT_APP_ID"
                wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
                wxApi?.sendReq(req)
            }
            R.id.iv_wx_timeline, R.id.tv_wx_timeline -> {
                // Same capture and request steps as the chat branch, sent to Moments instead.
                val bitmap: Bitmap
                flRoot.apply {
                    isDrawingCacheEnabled = false
                    isDrawingCacheEnabled = true
                    buildDrawingCache()
                    bitmap = drawingCache.copy(Bitmap.Config.ARGB_8888, false)
                }
                val imgObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()
                msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true)
                val req: SendMessageToWX.Req? = SendMessageToWX.Req()
                req!!.transaction = createTransaction("img")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                req.userOpenId = "YOUR_WECHAT_APP_ID"
                wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
                wxApi?.sendReq(req)
            }
            R.id.iv_qq_friend, R.id.tv_qq_friend -> {
                // Rebuild the cache now; the image is read once the permissions are granted
                flRoot.apply {
                    isDrawingCacheEnabled = false
                    isDrawingCacheEnabled = true
                    buildDrawingCache()
                }
                rxPermissions = rxPermissions ?: RxPermissions(activity)
                // RxPermissions emits one combined Boolean that is true only if every listed
                // permission is granted, and the cast in onNext relies on that.
                rxPermissions?.request(*permissionList.toTypedArray())
                    ?.subscribe(
                        object : Observer<Any> {
                            override fun onSubscribe(d: Disposable) {}
                            override fun onNext(aBoolean: Any) {
                                val hasPermissionAll: Boolean = aBoolean as Boolean
                                if (hasPermissionAll) {
                                    // Reads the cache built before the permission prompt, so the
                                    // image is the frame as it was at click time.
                                    val bitmap: Bitmap = flRoot.getDrawingCache(true)
                                    // The millisecond timestamp keeps file names from repeated
                                    // shares apart.
                                    val filePictureName = System.currentTimeMillis().toString() + ".jpg"
                                    // A null Uri means the save failed; then no toast is shown and
                                    // nothing is shared.
                                    val imgContentUrl = FileUtils.saveBitmapToGalleryUri(activity, bitmap, filePictureName)
                                    if (imgContentUrl != null) {
                                        ToastUtils.showShortToastIn(activity, "操作成功")
                                        FZDLogUtil.logDebug("" + UriUtils.uri2File(imgContentUrl))
                                        FZDLogUtil.logDebug(UriUtils.uri2File(imgContentUrl)?.absoluteFile.toString() + "")
                                        val imageFile: File? = UriUtils.uri2File(imgContentUrl)
                                        // QQ receives a local file path, so a Uri that cannot be
                                        // resolved to a File ends the share silently after the
                                        // success toast.
                                        if (imageFile != null) {
                                            val params = Bundle()
                                            params.putInt("req_type", 5)
                                            params.putString("imageLocalUrl", imageFile.absolutePath)
                                            params.putString("appName", "分之道")
                                            params.putInt("cflag", 2)
                                            val tencent = Tencent.createInstance(
                                                "YOUR_QQ_APP_ID",
                                                BaseApplication.getInstance()
                                            )
                                            tencent?.shareToQQ(activity, params, qqShareListener)
                                        }
                                    }
                                } else {
                                    // A denied permission only shows a toast, and nothing is
                                    // saved.
                                    ToastUtils.showShortToastIn(activity, "没有足够的权限进行此操作")
                                }
                            }

                            override fun onError(e: Throwable) {
                                // Errors from the permission request are only printed, and the
                                // user sees nothing.
                                e.printStackTrace()
                            }

                            override fun onComplete() {}
                        })
            }
        }
    }

    /**
     * Called once from onCreate; because View.inflate is given flRoot as its root, the view passed
     * here is flRoot itself, not the root of the subclass layout.
     */
    abstract fun initView(view: View)

    /**
     * Layout that onCreate inflates into flRoot.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flRoot = findViewById<FrameLayout>(R.id.fl_root)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_wx_timeline).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wx_timeline).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_wx_friend).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wx_friend).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_qq_friend).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_qq_friend).setOnClickListener(this)
        // Must run after flRoot is assigned, since the subclass layout is attached to it.
        val view: View = View.inflate(activity, getLayoutId(), flRoot)
        initView(view)
    }
}
