/*
 * Full-screen share popup for one badge. The frame returned by bindShareImage receives the badge
 * image, name and task name.
 */
package com.raldezo.dividedroad.aac.ui.activity.badge

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.BadgeBean
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * 分享单个徽章
 */
class ShareBadgeDetailDialog(val mActivity: FragmentActivity, private val badge: BadgeBean) :
    FullScreenPopupView(mActivity) {

    override fun getImplLayoutId() = R.layout.dialog_base_share_image

    override fun onCreate() {
        super.onCreate()
        val content = bindShareImage(this, R.layout.dialog_share_badge_detail)
        // A badge whose isLock is true shows colourfulImgUrl, otherwise dullImgUrl.
        ImageUtil.loadFitXY(context, if (badge.isLock) badge.colourfulImgUrl else badge.dullImgUrl,
            content.findViewById<ImageView>(R.id.iv_badge), false)
        content.findViewById<TextView>(R.id.tv_badge_name).text = badge.name
        content.findViewById<TextView>(R.id.tv_task_name).text = badge.taskName
    }
}
