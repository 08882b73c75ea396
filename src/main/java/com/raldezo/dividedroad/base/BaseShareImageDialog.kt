package com.raldezo.dividedroad.base

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.UriUtils
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.base.BaseApplication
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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet that shows a share card (the subclass layout, put into fl_root) and shares it as an
 * image: share one sends it to a WeChat chat, share two to the WeChat timeline, share three to QQ,
 * and save puts it in the gallery.
 */
abstract class BaseShareImageDialog(mActivity: FragmentActivity) : BaseDialog(mActivity), View.OnClickListener {
    val activity: FragmentActivity = mActivity
    lateinit var flRoot: FrameLayout

    init {
        setContentView(R.layout.dialog_base_share_image)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Fills the card; view is fl_root holding the subclass layout.
     */
    abstract fun initView(view: View)

    override fun applyDialogWidth() {
        val dialogWindow = window ?: return
        dialogWindow.setGravity(Gravity.BOTTOM)
        val params = dialogWindow.attributes
        params.width = ScreenUtil.getScreenWidth(activity)
        dialogWindow.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flRoot = findViewById(R.id.fl_root)
        for (id in intArrayOf(R.id.tv_cancel, R.id.iv_share_one, R.id.tv_share_one, R.id.iv_share_two,
                R.id.tv_share_two, R.id.iv_share_third, R.id.tv_share_third, R.id.ll_save_img)) {
            findViewById<View>(id).setOnClickListener(this)
        }
        initView(View.inflate(activity, getLayoutId(), flRoot))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismissIfShowing()
            R.id.iv_share_one, R.id.tv_share_one -> shareToWx(SendMessageToWX.Req.WXSceneSession)
            R.id.iv_share_two, R.id.tv_share_two -> shareToWx(SendMessageToWX.Req.WXSceneTimeline)
            R.id.iv_share_third, R.id.tv_share_third -> saveCard { uri ->
                val imageFile = UriUtils.uri2File(uri) ?: return@saveCard
                val params = Bundle()
                params.putInt("req_type", 5)
                params.putString("imageLocalUrl", imageFile.absolutePath)
                params.putString("appName", "分之道")
                params.putInt("cflag", 2)
                Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getInstance())
                    ?.shareToQQ(activity, params, qqShareListener)
            }
            R.id.ll_save_img -> saveCard { ToastUtils.showShortToastIn(activity, "保存成功") }
        }
    }

    /**
     * Only a completed QQ share posts a SharedEvent.
     */
    private val qqShareListener: IUiListener = object : IUiListener {
        override fun onComplete(p0: Any?) {
            EventBus.getDefault().post(SharedEvent())
        }

        override fun onError(p0: UiError?) {}

        override fun onCancel() {}
    }

    private fun cardBitmap(): Bitmap {
        flRoot.isDrawingCacheEnabled = false
        flRoot.isDrawingCacheEnabled = true
        flRoot.buildDrawingCache()
        return flRoot.drawingCache
    }

    private fun shareToWx(scene: Int) {
        val bitmap = cardBitmap()
        val msg = WXMediaMessage()
        msg.mediaObject = WXImageObject(bitmap)
        msg.thumbData = WXUtil.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true)
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = scene
        WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false).sendReq(req)
    }

    /**
     * Saves the card to the gallery once the storage permissions are granted, then hands on its uri.
     */
    private fun saveCard(then: (Uri) -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        RxPermissions(activity).request(*permissions).subscribe { granted ->
            if (!granted) {
                ToastUtils.showShortToastIn(activity, "没有足够的权限进行此操作")
                return@subscribe
            }
            val uri = FileUtils.saveBitmapToGalleryUri(activity, cardBitmap(), "${System.currentTimeMillis()}.jpg")
            if (uri != null) then(uri)
        }
    }
}
