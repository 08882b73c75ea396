/*
 * Shows a user's QR code card in a dialog and lets the user close it, save a snapshot of the card
 * to the gallery, or share the snapshot to WeChat chat, WeChat Moments or QQ. The constructor
 * inflates the binding, wires one click listener for every button, fills the card from the
 * response and decodes the QR image. Saving and sharing both go through captureBitmap, which
 * briefly changes view visibility to take the snapshot and then restores it. Saving asks for
 * storage permissions through RxPermissions before it writes anything.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.UriUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.FileUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse
import com.raldezo.dividedroad.databinding.DialogFriendQrcodeBinding
import com.raldezo.dividedroad.utils.ShareUtil
import com.raldezo.dividedroad.wiget.BaseDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 二维码弹窗
 */
class QRCodeDialog(
    activity: FragmentActivity,
    val qrCodeInfo: FriendsQrcodeResponse,
    private val mode: Int
) : BaseDialog(activity) {

    /**
     * The mode passed to the constructor picks one of these: MOMENTS_MODE relabels the save
     * button, and DEFAULT_MODE shows the hint text in captured images.
     */
    companion object {
        const val MOMENTS_MODE = 1
        const val DEFAULT_MODE = 0
    }

    val binding: DialogFriendQrcodeBinding by lazy {
        DataBindingUtil.inflate<DialogFriendQrcodeBinding>(
            LayoutInflater.from(activity), R.layout.dialog_friend_qrcode, null, false
        )
    }

    private val permissionList: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            // On API 33 (TIRAMISU) and above only READ_MEDIA_IMAGES is requested; on older
            // versions both external storage permissions are requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Created eagerly and nullable; saveQrCode creates it again if it has been set to null.
     */
    var rxPermissions: RxPermissions? = RxPermissions(activity)

    init {
        setContentView(binding.root)
        binding.listener =
            View.OnClickListener { view: View ->
                when (view.id) {
                    R.id.btn_close -> {
                        dismissIfShowing()
                    }
                    R.id.btn_save_qrcode -> {
                        saveQrCode(activity)
                    }
                    R.id.iv_share2wechat,
                    R.id.tv_share2wechat ->
                        ShareUtil.shareBitmapToWechat(activity, 0, captureBitmap())
                    R.id.iv_share2moments,
                    R.id.tv_share2moments ->
                        ShareUtil.shareBitmapToWechat(activity, 1, captureBitmap())
                    // QQ sharing happens only when saveQrCode returns a non-null Uri at the moment
                    // it returns.
                    R.id.iv_share2qq, R.id.tv_share2qq -> {
                        saveQrCode(activity)?.let {
                            ShareUtil.shareImageToQQ(activity, it, null)
                        }
                    }
                    else -> {}
                }
            }

        // The gender icon's selected state is set only when sex equals 2.
        binding.ivUserGender.isSelected = qrCodeInfo.sex == 2
        binding.setVariable(BR.dataBean, qrCodeInfo)

        if (mode == MOMENTS_MODE) {
            binding.btnSaveQrcode.text = "保存截图"
        }

        // qrCode is expected as "prefix,payload", for example "data:image/png;base64,AAAA";
        // element 1 after splitting on commas is the Base64 payload that gets decoded.
        val bitmapBytes: ByteArray =
            Base64.decode(qrCodeInfo.qrCode?.split(",")?.get(1), Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
        binding.qrcodeImage.setImageBitmap(decodedByte)
    }

    private fun captureBitmap(): Bitmap {
        // The hint is made visible only in DEFAULT_MODE so that it appears in the snapshot; it is
        // hidden again below.
        if (mode == DEFAULT_MODE) {
            binding.tvHint.visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE keeps the button row's space, so the layout does not shift
        // while it is hidden for the capture.
        binding.layBtn.visibility = View.INVISIBLE
        // Turning the drawing cache off and then on discards any earlier cached image, so the
        // capture reflects the current visibility changes.
        binding.layQrcode.isDrawingCacheEnabled = false
        binding.layQrcode.isDrawingCacheEnabled = true
        val bitmap: Bitmap = binding.layQrcode.drawingCache
        binding.layBtn.visibility = View.VISIBLE
        binding.tvHint.visibility = View.INVISIBLE
        return bitmap
    }

    fun saveQrCode(activity: FragmentActivity): Uri? {
        var uri: Uri? = null
        if (rxPermissions == null) {
            rxPermissions = RxPermissions(activity)
        }
        rxPermissions?.let { permissions ->
            val rxObservable = permissions.request(*permissionList.toTypedArray())
            // RxPermissions emits true only when every requested permission is granted; that value
            // is cast to Boolean in onNext.
            rxObservable?.subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Any) {
                    if (aBoolean as Boolean) {
                        val bitmap = captureBitmap()
                        // The file is named after the user id, so a userId of 42 gives "42.jpg".
                        val displayName = "${qrCodeInfo.userId}.jpg"
                        uri = FileUtils.saveBitmapToPictures(context, bitmap, displayName)?.let { Uri.fromFile(it) }

                        // The bitmap is also inserted into MediaStore, in addition to the file
                        // written by FileUtils.
                        MediaStore.Images.Media.insertImage(
                            BaseApplication.appContext.contentResolver, bitmap, displayName, null
                        )
                        val scanIntent =
                            Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                        // The scan broadcast uses the file Uri, which is null if FileUtils
                        // returned no file.
                        scanIntent.data = uri
                        BaseApplication.appContext.sendBroadcast(scanIntent)

                        ToastUtils.showShortToastIn(activity, "图片保存成功")
                        FZDLogUtil.logVerbose("用户二维码保存成功")
                    } else {
                        FZDLogUtil.logVerbose("保存用户二维码失败")
                        ToastUtils.showShortToastIn(activity, "没有足够的权限进行此操作")
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })

        }
        // Returns whatever uri holds when this line runs; it is assigned only inside onNext.
        return uri
    }
}
