/*
 * Builds a share card dialog from a punch-clock record and a study profile, and handles the card's
 * save and share actions. The constructor fills the bound layout with a background image, today's
 * date, a round avatar, a sex icon, the nickname, two counters, a QR code and the streak days.
 * Every click then goes through onClick. There, each action first resets the drawing cache of
 * clShared so the snapshot shows its current state. One action asks for media permissions and
 * saves the snapshot to the gallery. Two send it to WeChat with a 150x150 thumbnail, and one saves
 * it and then hands the file to QQ. rxPermissions is created on first use and reused, while wxApi
 * is recreated on every WeChat send.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.FileUtils
import com.raldezo.base.utils.LoadImg
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.StudyResponse
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.viewmodel.FindSharePunchClock
import com.raldezo.dividedroad.databinding.DialogSharedLayoutBinding
import com.raldezo.dividedroad.utils.ShareUtil
import com.raldezo.dividedroad.utils.WXUtil
import com.raldezo.dividedroad.wiget.BaseDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class SharedDialog(
    mActivity: FragmentActivity,
    val punchClock: FindSharePunchClock?,
    val studyResponse: StudyResponse?
) : BaseDialog(mActivity), View.OnClickListener {
    /**
     * Inflated in init and set as the dialog content; every view read below comes from this
     * binding.
     */
    val binding: DialogSharedLayoutBinding
    /**
     * Stays null until the first save or QQ click, then is kept for later clicks.
     */
    var rxPermissions: RxPermissions? = null
    /**
     * Built once, on first use, and spread into the vararg request call. On API 33 (TIRAMISU) and
     * above it holds one entry, READ_MEDIA_IMAGES; below that, two entries: read and write
     * external storage.
     */
    val permissionList by lazy {
        val permissionList = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        permissionList
    }

    /**
     * Overwritten on each WeChat share click, so it only ever holds the client from the latest
     * send.
     */
    var wxApi: IWXAPI? = null
    init {
        // Inflated with a null parent and attachToRoot false, so the root is attached only by the
        // setContentView call that follows.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_shared_layout,null,false)
        setContentView(binding.root)
        // A null punchClock or image field becomes an empty string through nullToEmpty before it
        // reaches LoadImg.
        binding.bgImage?.apply {
            LoadImg.loadImage(mActivity, this, EmptyUtil.nullToEmpty(punchClock?.punchClockImg))
        }
        // 获取时间戳
        val stamp = System.currentTimeMillis()
        // Pattern yyyy/MM/dd in the default locale; the date is fixed when the dialog is built and
        // does not change while it stays open.
        val sd = SimpleDateFormat("yyyy/MM/dd")
        val date = Date(stamp)
        val getDate = sd.format(date)
        binding.tagStatusText?.setText(EmptyUtil.nullToEmpty(getDate))
        // Commas and semicolons are stripped from the avatar URL, so "a,b;c" becomes "abc". An
        // empty URL skips the replace.
        var headImg = EmptyUtil.nullToEmpty(studyResponse?.headimgUrl)
        if (!TextUtils.isEmpty(headImg)) {
            headImg = headImg.replace(",", "").replace(";", "")
        }
        binding.headerImage?.let {
            // Glide caches the decoded resource on disk, shows the loading mipmap as both
            // placeholder and error image, and crops the result to a circle.
            Glide.with(mActivity as Context)
                .load(EmptyUtil.nullToEmpty(headImg))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(com.raldezo.base.R.mipmap.loading)
                .placeholder(com.raldezo.base.R.mipmap.loading)
                .transform(CircleCrop())
                .into(it)
        }

        // The icon is set only when getSexUrl returns a non-null resource id; otherwise the
        // layout's default stays.
        studyResponse?.getSexUrl()?.let {b->
            binding.sexImage?.setImageResource(b)
        }
        binding.tagTitleText?.setText(EmptyUtil.nullToEmpty(studyResponse?.nickname))
        // When studyResponse is null, the safe call yields null and toString() turns it into the
        // text "null"; the same applies on the next line.
        binding.cancelText?.setText(studyResponse?.getMin().toString())
        binding.allStatusText?.setText(studyResponse?.getTotal().toString())

        // The QR code is loaded through the dialog's own context rather than the activity.
        val downloadUrl = EmptyUtil.nullToEmpty(punchClock?.punchClockQrCode)
        LoadImg.loadImage(context, binding.downloadImage, downloadUrl)

        // Days 7 gives "累计打卡天数：7天"; a null punchClock or day count appends "null".
        binding.userNameText?.text = StringBuilder()
            .append("累计打卡天数：")
            .append(punchClock?.punchClockDays)
            .append('天').toString()

        // These six views share this dialog as their listener, so their clicks are handled by the
        // id switch in onClick.
        binding.dakaImage.setOnClickListener(this)
        binding.dayCountText.setOnClickListener(this)
        binding.cover1Image.setOnClickListener(this)
        binding.todayStatusText.setOnClickListener(this)

        binding.cover2Image.setOnClickListener(this)
        binding.cover3Image.setOnClickListener(this)
    }

    /**
     * Centers the window and sets its width to the full screen width from ScreenUtil; the height
     * is left as the layout gives it. window!! throws if the dialog has no window.
     */
    override fun applyDialogWidth() {
        val dialogWindow = window
        val windowManager = activity.windowManager
        dialogWindow!!.setGravity(Gravity.CENTER)
        val layoutParams = dialogWindow.attributes
        layoutParams.width = ScreenUtil.getScreenWidth(activity)
        dialogWindow.attributes = layoutParams
    }

    /**
     * Dispatches on the clicked view's id; a null view matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.tencent.liteav.demo.play.R.id.tv_cancel -> dismissIfShowing()
            R.id.iv_download -> {
                // Turning the cache off and back on drops the old snapshot, so the next
                // drawingCache read renders clShared again.
                binding.clShared.isDrawingCacheEnabled = false
                binding.clShared.isDrawingCacheEnabled = true
                if (rxPermissions == null) {
                    rxPermissions = RxPermissions(activity)
                }
                rxPermissions?.let {
                    // RxPermissions emits a single true only when every listed permission is
                    // granted.
                    it.request(*permissionList.toTypedArray())
                        ?.subscribe(object : Observer<Boolean> {
                            override fun onSubscribe(d: Disposable) {}

                            override fun onNext(aBoolean: Boolean) {
                                if (aBoolean) {
                                    // The snapshot is read only after permission is granted and is
                                    // saved as "<current millis>.jpg". The toast appears only when
                                    // the save returns true; a false result shows nothing.
                                    val bitmap = binding.clShared.drawingCache
                                    if (FileUtils.saveBitmapToGallery(
                                            activity, bitmap, "${System.currentTimeMillis()}.jpg"
                                        )
                                    ) {
                                        ToastUtils.showShortToastIn(activity, "操作成功")
                                    }
                                } else {
                                    ToastUtils.showShortToastIn(activity, "没有足够的权限进行此操作")
                                }
                            }

                            // Errors from the permission stream are only printed; the user sees no
                            // message.
                            override fun onError(throwable: Throwable) {
                                throwable.printStackTrace()
                            }

                            override fun onComplete() {

                            }
                        })
                }

            }

            R.id.top_from_friend, R.id.cove4->{
                binding.clShared.isDrawingCacheEnabled = false
                binding.clShared.isDrawingCacheEnabled = true
                // The cache is copied to an immutable ARGB_8888 bitmap, so recycling the copy
                // below leaves the view's drawing cache untouched.
                val bitmap = binding.clShared.drawingCache.copy(Bitmap.Config.ARGB_8888, false)
                val wXMediaMessage = WXMediaMessage().apply {
                    mediaObject = WXImageObject(bitmap)
                    // The thumbnail is a 150x150 scaled copy, encoded into thumbData by
                    // bmpToByteArray. The image object is built from the full bitmap before that
                    // bitmap is recycled.
                    val bitmapScale = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                    bitmap.recycle() //自由选择是否进行回收
                    thumbData = WXUtil.bmpToByteArray(bitmapScale, true) //设置缩略图
                }
                // This branch sets the scene to WXSceneTimeline, and userOpenId takes the same
                // string that is passed as the app id below.
                val sendMessageToWX = SendMessageToWX.Req().apply {
                    transaction = createTransactionId("img")
                    message = wXMediaMessage
                    //说明：SendMessageToWX.Req.WXSceneTimeline 分享到朋友圈
                    //SendMessageToWX.Req.WXSceneFavorite 分享到微信收藏
                    scene = SendMessageToWX.Req.WXSceneTimeline
                    userOpenId = "YOUR_WX_APP_ID" //微信的app_id
                }

                // A new IWXAPI is created on every click, and the boolean returned by sendReq is
                // ignored.
                wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)

                wxApi?.sendReq(sendMessageToWX)
            }
            // This branch builds the same message as the one above, but sends it with the scene
            // WXSceneSession.
            R.id.top_from_friend_cricle, R.id.cove5->{
                binding.clShared.isDrawingCacheEnabled = false
                binding.clShared.isDrawingCacheEnabled = true
                val bitmap = binding.clShared.drawingCache.copy(Bitmap.Config.ARGB_8888, false)
                val wXMediaMessage = WXMediaMessage().apply {
                    mediaObject = WXImageObject(bitmap)
                    val bitmapScale = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                    bitmap.recycle() //自由选择是否进行回收
                    thumbData = WXUtil.bmpToByteArray(bitmapScale, true) //设置缩略图
                }
                val sendMessageToWX = SendMessageToWX.Req().apply {
                    transaction = createTransactionId("img")
                    message = wXMediaMessage
                    //说明：SendMessageToWX.Req.WXSceneTimeline 分享到朋友圈
                    //SendMessageToWX.Req.WXSceneFavorite 分享到微信收藏
                    scene = SendMessageToWX.Req.WXSceneSession
                    userOpenId = "YOUR_WX_APP_ID" //微信的app_id
                }

                wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)

                wxApi?.sendReq(sendMessageToWX)
            }

            // This branch saves the snapshot after the permission grant, then shares the saved
            // file to QQ.
            R.id.cove2FriendCricleIv, R.id.cove6->{
                binding.clShared.isDrawingCacheEnabled = false
                binding.clShared.isDrawingCacheEnabled = true
                if (rxPermissions == null) {
                    rxPermissions = RxPermissions(activity)
                }
                rxPermissions?.let {
                    it.request(*permissionList.toTypedArray())
                        ?.subscribe(object : Observer<Boolean> {
                            override fun onSubscribe(d: Disposable) {}

                            override fun onNext(aBoolean: Boolean) {
                                if (aBoolean) {
                                    val bitmap = binding.clShared.drawingCache
                                    // When the save returns a null Uri, the let block is skipped,
                                    // so there is no toast and no share.
                                    val uri = FileUtils.saveBitmapToGalleryUri(
                                        activity, bitmap, "${System.currentTimeMillis()}.jpg")
                                    uri?.let {
                                        ToastUtils.showShortToastIn(activity, "操作成功")
                                        FZDLogUtil.logDebug("" + UriUtils.uri2File(uri))
                                        val file = UriUtils.uri2File(uri)
                                        FZDLogUtil.logDebug("" + file.absoluteFile)
                                        // HomeActivity has its own QQ share path; every other host
                                        // shares the saved image to QQ through ShareUtil.
                                        if(activity is HomeActivity){
                                            val mIcCivQq: HomeActivity =
                                                activity as HomeActivity
                                            mIcCivQq.shareImageToQq(UriUtils.uri2File(uri))
                                        }else{
                                            ShareUtil.shareImageToQQ(activity, uri, null)
                                        }
                                    }
                                } else {
                                    ToastUtils.showShortToastIn(activity, "没有足够的权限进行此操作")
                                }
                            }

                            override fun onError(throwable: Throwable) {
                                throwable.printStackTrace()
                            }

                            override fun onComplete() {

                            }
                        })
                }
            }

        }
    }

   /**
    * Appends the current millis to the type, so "img" with 1234 gives "img1234". Two calls in the
    * same millisecond return the same id.
    */
   fun createTransactionId(type: String): String {
        return type + System.currentTimeMillis()
   }

}
