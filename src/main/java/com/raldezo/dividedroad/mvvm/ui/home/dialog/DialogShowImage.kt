/*
 * Shows one image, taken from imageUrl, in a full-screen dialog anchored to the bottom, with the
 * background dimmed to 0.7. Tapping the image closes the dialog. imageUrl must be set before
 * show(), which loads it every time it runs.
 */
package com.raldezo.dividedroad.mvvm.ui.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogShowImageBinding
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class DialogShowImage(context: FragmentActivity) : BaseDialog(context) {
    private lateinit var mDataBinding: DialogShowImageBinding
    var imageUrl = ""

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        val wlp = window?.attributes
        wlp?.width = ScreenUtil.getScreenWidth(activity)
        wlp?.height = ScreenUtil.getScreenHeight(activity)
        window?.attributes = wlp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_show_image, null, false
        )
        setContentView(mDataBinding.root)
        mDataBinding.extraImage.setOnClickListener {
            dismiss()
        }
        window?.setDimAmount(0.7f) //设置灰度
    }

    /**
     * The image is loaded after super.show() because onCreate, which inflates mDataBinding, first
     * runs inside it. Each show reloads the current imageUrl into ivCover.
     */
    override fun show() {
        super.show()
        // 10 is the corner radius of the thumbnail shown while the image loads.
        ImageUtil.loadVideoThumbnail(context, imageUrl, 10, mDataBinding.ivCover)
    }
}
