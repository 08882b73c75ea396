/*
 * Shows a list of drawable resources one at a time in a full-screen popup that uses the layout
 * returned by getImplLayoutId. onCreate closes the popup at once when the list is empty. Otherwise
 * it shows the first entry and moves through the list on each tap.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.dialog

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R

class FullScreenImageDialog(activity: FragmentActivity, imgList: List<Int>) :
    FullScreenPopupView(activity) {
    var imgList = imgList;
    override fun onCreate() {
        super.onCreate()
        if (imgList.isNullOrEmpty()) {
            dismiss()
            return
        }
        var index = 0;
        val ivBg = findViewById<AppCompatImageView>(R.id.iv_bg)
        ivBg.setImageResource(imgList[index])
        // each tap shows the next image; past the last one the dialog closes
        ivBg.setOnClickListener {
            ++index
            // With three images, index runs 0, 1, 2, and the third tap raises it to 3, which
            // equals size and closes the popup.
            if (index >= imgList.size) {
                this.dismiss()
                return@setOnClickListener
            }
            ivBg.setImageResource(imgList[index])

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_full_screen_image
    }
}
