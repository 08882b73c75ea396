/*
 * Presents a bottom sheet that lets the user take a photo or choose an image. Each choice first
 * asks for runtime permissions through RxPermissions. On approval it launches an external activity
 * for a result on the hosting FragmentActivity, with request code 6001 for the camera and 6000 for
 * the gallery. For the camera, the target file path and URI are stored in public fields before
 * launch, so they can still be read after the result comes back. A denied permission shows a toast
 * and closes the sheet.
 */
package com.raldezo.dividedroad.aac.ui.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.AppUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.device.OSUtils
import com.raldezo.dividedroad.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.observers.DefaultObserver
import java.io.File

open class PickerPhotoPop(
    context: FragmentActivity,
) : BottomPopupView(context), View.OnClickListener {

    /**
     * This is set only by the camera branch, just before launch. It is the file path the camera
     * app is told to write to.
     */
    var mCameraImagePath: String? = null
    var cameraFileUri: Uri? = null

    /**
     * This is created on the first button click that needs permissions and then reused for later
     * clicks.
     */
    var rxPermissions: RxPermissions? = null
    var context: FragmentActivity = context
    /**
     * On Android 13 and above the single READ_MEDIA_IMAGES permission is requested. Older versions
     * ask for both the external storage read and write permissions.
     */
    private val permissionList by lazy {
        val list = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        list
    }


    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_camera -> {                    //调用相机拍照
                // RxPermissions is built with the activity, so requests go through that activity.
                if (null == rxPermissions)
                    rxPermissions = RxPermissions(
                        context
                    )
                // Emits true only if the camera permission is granted.
                rxPermissions!!.request(Manifest.permission.CAMERA)
                    .subscribe(
                        object : DefaultObserver<Boolean>() {
                            override fun onNext(o: Boolean) {
                                if (o) {
                                    // The photo name is IMG_ followed by the current time in
                                    // milliseconds plus ".jpg", for example IMG_1700000000000.jpg.
                                    // Each capture therefore gets a new file in the Pictures
                                    // storage directory.
                                    val storageDir =
                                        AppUtil.getStorageDir("Pictures")

                                    val stringBuilder =
                                        StringBuilder("IMG_")
                                    stringBuilder.append(System.currentTimeMillis())
                                    stringBuilder.append(".jpg")
                                    val currentTimeImageFile =
                                        File(
                                            storageDir,
                                            stringBuilder.toString()
                                        )
                                    val captureIntent =
                                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    //判断是否是AndroidN以及更高的版本
                                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        FileProvider.getUriForFile(
                                            BaseApplication.getInstance(),
                                            BaseApplication.getInstance().packageName + ".fileprovider",
                                            currentTimeImageFile
                                        )
                                    } else {
                                        Uri.fromFile(currentTimeImageFile)
                                    }
                                    // Both fields are stored before the camera starts. When
                                    // EXTRA_OUTPUT is given, the camera app writes the image to
                                    // that URI instead of returning it in the result intent.
                                    cameraFileUri = uri
                                    mCameraImagePath = currentTimeImageFile.path
                                    captureIntent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        uri
                                    )
                                    // The activity is started through the hosting activity, so the
                                    // result arrives in that activity's onActivityResult with
                                    // request code 6001.
                                    context.startActivityForResult(
                                        captureIntent,
                                        6001
                                    )
                                } else {
                                    // A denied permission shows the failure string and closes the
                                    // sheet.
                                    ToastUtils.showFormattedToast(
                                        getContext(),
                                        R.string.str_permission_fail
                                    )
                                    dismiss()
                                }
                            }

                            override fun onComplete() {}
                            override fun onError(e: Throwable) {}
                        })
            }
            R.id.btn_gallery -> {
                if (null == rxPermissions)
                    rxPermissions =
                        RxPermissions(context)
                // With several permissions, RxPermissions emits a single true only when every one
                // of them is granted.
                rxPermissions?.request(*permissionList.toTypedArray())
                    ?.subscribe(object : DefaultObserver<Boolean>() {
                        override fun onNext(o: Boolean) {
                            if (o!!) {
                                // If OSUtils.isPickSupported returns true, the MediaStore image
                                // picker is used with ACTION_PICK. Otherwise the document picker
                                // is used with ACTION_OPEN_DOCUMENT. Both are wrapped in a chooser
                                // and return with request code 6000.
                                if (OSUtils.isPickSupported()) {
                                    val galleryAppIntent =
                                        Intent(
                                            Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        )
                                    galleryAppIntent.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*"
                                    )
                                    context.startActivityForResult(
                                        Intent.createChooser(
                                            galleryAppIntent,
                                            BaseApplication.getInstance().getString(R.string.str_gallery)
                                        ), 6000
                                    )
                                } else {
                                    // CATEGORY_OPENABLE limits the results to documents that can
                                    // be opened as a stream, and the type limits them to images.
                                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                                    intent.type = "image/*"
                                    intent.putExtra("return-data", true)
                                    context.startActivityForResult(
                                        Intent.createChooser(
                                            intent,
                                            BaseApplication.getInstance().getString(R.string.str_gallery)
                                        ), 6000
                                    )
                                }
                            } else {
                                ToastUtils.showFormattedToast(
                                    getContext(),
                                    R.string.str_permission_fail
                                )
                                dismiss()
                            }
                        }

                        override fun onComplete() {}
                        override fun onError(e: Throwable) {}
                    })
            }
            R.id.btn_cancel -> dismiss()
        }
        // This records the click for Sensors analytics after the branch has run, whatever button
        // was pressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * All three buttons share this popup as their click listener, and onClick sends each one to
     * its branch by view id.
     */
    override fun onCreate() {
        super.onCreate()
        val btnGallery: FrameLayout = findViewById(R.id.btn_gallery)
        val btnCancel: FrameLayout = findViewById(R.id.btn_cancel)
        val btnCamera: FrameLayout = findViewById(R.id.btn_camera)
        btnGallery.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
        btnCamera.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_picker_photo
    }

    companion object {
    }

}
