/*
 * Shows one image full-size in a centered XPopup popup that has a close button. showDialog builds
 * and shows the popup, and onCreate then loads imageUrl into the large image view.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class BigImageDialog(val mActivity: Activity, val imageUrl: String?) : CenterPopupView(mActivity) {

    companion object {
        fun showDialog(activity: Activity, imageUrl: String?) {
            BigImageDialog(activity, imageUrl).run {
                // asCustom has to run before show() so that the builder's settings are attached to
                // this popup.
                XPopup.Builder(activity).asCustom(this)
                show()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate() {
        val ivBigImage = findViewById<ImageView>(R.id.iv_big_image)
        val ivCloseImage = findViewById<ImageView>(R.id.iv_close_image)
        ivCloseImage.setOnClickListener {
            dismiss()
        }
        ImageUtil.loadVideoCover(imageUrl, ivBigImage)
        // Glide loads the same url into the view but skips its memory cache, so an earlier
        // in-memory copy is not reused.
        Glide.with(mActivity)
            .load(imageUrl)
            .skipMemoryCache(true)
            .into(ivBigImage)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_big_image_complaint
    }
}
