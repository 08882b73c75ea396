/*
 * Centered popup that shows a course cover image from imageUrl, loaded through
 * ImageUtil.loadVideoCover, with a close icon that dismisses it. The cover and close views are
 * looked up in onCreate from the layout named by getImplLayoutId.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class CourseVersionCoverDialog(
    val mContext: FragmentActivity,
    val imageUrl: String
) : CenterPopupView(mContext) {

    companion object {

    }

    override fun onCreate() {
        super.onCreate()
        val ivCover = findViewById<ImageView>(R.id.iv_cover)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
        ImageUtil.loadVideoCover(imageUrl, ivCover)
    }

    /**
     * The layout must contain iv_cover and iv_close, since onCreate looks both up by id.
     */
    override fun getImplLayoutId() = R.layout.dialog_course_version_cover

}
