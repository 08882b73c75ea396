/*
 * Share dialog that shows a picture delivered as a Base64 string inside a ShareImageModel.
 * bindContent decodes the string into a bitmap and puts it in the iv view. It also narrows that
 * view on screens that are not much taller than they are wide.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ShareImageModel
import com.raldezo.dividedroad.base.BaseShareImageDialog
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class ShareH5ImageDialog(mActivity: FragmentActivity, private val bitmapModel: ShareImageModel) : BaseShareImageDialog(mActivity) {


    /**
     * Screen height divided by width, e.g. 1920/1080 ≈ 1.78; computed once, on first use.
     */
    val ratio by lazy {
        DisplayUtil.getScreenHeight(context) / DisplayUtil.getScreenWidth(context).toFloat()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_h5_image
    }

    override fun bindContent(view: View) {
        val image = findViewById<ImageView>(R.id.iv)

        // A ratio up to 1.8, such as 1.78 for a 16:9 screen, gets a fixed 220dp width; taller
        // screens keep the layout's width.
        if (ratio <= 1.8f) {
            image.layoutParams.width = DisplayUtil.dp2px(context, 220f)
        }

        val base64Image = bitmapModel.base64Image
        // A null or empty string becomes an empty array, which skips decoding below.
        var arr = if (base64Image.isNullOrEmpty()) ByteArray(0) else Base64.decode(base64Image, Base64.NO_WRAP)

        // An empty array gives a null bitmap, and decodeByteArray also returns null for bytes that
        // are not an image, so setImageBitmap may receive null and show nothing.
        val bimap = if (arr.isNotEmpty()) BitmapFactory.decodeByteArray(arr, 0, arr.size) else null
        image.setImageBitmap(bimap)


    }
}
