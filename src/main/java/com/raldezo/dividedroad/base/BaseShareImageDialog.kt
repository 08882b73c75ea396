/*
 * Renders a subclass layout into a bitmap and saves or shares it. onCreate inflates that layout
 * into flRoot, passes it to bindContent and routes eight clickable views to onClick. Each share or
 * save click then redraws flRoot through captureBitmap. Saving and the third share target also
 * wait for saveToGallery to get permission and return a gallery uri.
 */
package com.raldezo.dividedroad.base

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.FileUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.event.SharedEvent
import com.raldezo.dividedroad.utils.ShareUtil
import com.raldezo.dividedroad.wiget.BaseDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.greenrobot.eventbus.EventBus

/**
 * 分享图片弹窗：子类的布局放进 fl_root，整块截成图片后保存到相册，或分享给微信好友（一）、朋友圈（二）、QQ 好友（三）。
 */
abstract class BaseShareImageDialog(mActivity: FragmentActivity) : BaseDialog(mActivity), View.OnClickListener {

    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var flRoot: FrameLayout

    private var rxPermissions: RxPermissions? = null

    init {
        setContentView(R.layout.dialog_base_share_image)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 填充子类布局（已放进 fl_root）里的内容
     */
    abstract fun bindContent(view: View)

    override fun applyDialogWidth() {
        val dialogWindow = window ?: return
        dialogWindow.setGravity(Gravity.BOTTOM)
        // Assigning the attributes back calls setAttributes, which pushes the new width to the
        // window.
        dialogWindow.attributes = dialogWindow.attributes.apply { width = ScreenUtil.getScreenWidth(activity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flRoot = findViewById(R.id.fl_root)
        for (id in intArrayOf(R.id.tv_cancel, R.id.ll_save_img, R.id.iv_share_one, R.id.tv_share_one,
                R.id.iv_share_two, R.id.tv_share_two, R.id.iv_share_third, R.id.tv_share_third)) {
            findViewById<View>(id).setOnClickListener(this)
        }
        // With flRoot as parent, View.inflate attaches the layout and returns flRoot itself, so
        // bindContent gets the container, not the child layout.
        bindContent(View.inflate(activity, getLayoutId(), flRoot))
    }

    private fun captureBitmap(): Bitmap {
        // Sizes are raised to 1 because createBitmap rejects zero, so an unmeasured flRoot yields
        // a blank 1 by 1 image. At 4 bytes per pixel, 1080 by 1500 takes about 6.5 MB.
        val bitmap = Bitmap.createBitmap(flRoot.width.coerceAtLeast(1), flRoot.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        flRoot.draw(android.graphics.Canvas(bitmap))
        return bitmap
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismissIfShowing()
            R.id.iv_share_one, R.id.tv_share_one -> ShareUtil.shareBitmapToWechat(activity, 0, captureBitmap())
            R.id.iv_share_two, R.id.tv_share_two -> ShareUtil.shareBitmapToWechat(activity, 1, captureBitmap())
            // The toast shows only when saving returns a non-null uri.
            R.id.ll_save_img -> saveToGallery { ToastUtils.showShortToastIn(activity, "图片已保存到相册") }
            // Sharing needs the saved uri, so nothing is shared when permission is refused or
            // saving fails. Errors and cancels post no SharedEvent.
            R.id.iv_share_third, R.id.tv_share_third -> saveToGallery { uri ->
                ShareUtil.shareImageToQQ(activity, uri, object : IUiListener {
                    override fun onComplete(response: Any?) {
                        EventBus.getDefault().post(SharedEvent())
                    }

                    override fun onError(error: UiError?) {}
                    override fun onCancel() {}
                })
            }
        }
    }

    /**
     * 有存储权限时把截图存进相册，存好后交给 onSaved
     */
    private fun saveToGallery(onSaved: (android.net.Uri) -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val bitmap = captureBitmap()
        rxPermissions = rxPermissions ?: RxPermissions(activity)
        // granted is true only when every requested permission is granted.
        rxPermissions?.request(*permissions)?.subscribe { granted ->
            if (granted) {
                // A null uri from saving ends the chain without calling onSaved.
                FileUtils.saveBitmapToGalleryUri(activity, bitmap, System.currentTimeMillis().toString() + ".jpg")?.let(onSaved)
            } else {
                ToastUtils.showShortToastIn(activity, "没有足够的权限进行此操作")
            }
        }
    }
}
