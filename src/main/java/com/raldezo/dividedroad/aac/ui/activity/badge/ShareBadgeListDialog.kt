/*
 * Full-screen share popup for the badge wall, filled with nickname, owned count and progress.
 * bindShareImage, which the single-badge popup also uses, wires the cancel and share views.
 */
package com.raldezo.dividedroad.aac.ui.activity.badge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.AllBadgeBean
import com.raldezo.dividedroad.utils.ShareUtil

/**
 * 分享我的徽章墙
 */
class ShareBadgeListDialog(val mActivity: FragmentActivity, private val allBadgeBean: AllBadgeBean) :
    FullScreenPopupView(mActivity) {

    override fun getImplLayoutId() = R.layout.dialog_base_share_image

    override fun onCreate() {
        super.onCreate()
        val content = bindShareImage(this, R.layout.dialog_share_badge_list)
        content.findViewById<TextView>(R.id.tv_nick_name).text = allBadgeBean.nickname
        content.findViewById<TextView>(R.id.tv_badge_amount).text = allBadgeBean.possessSum
        content.findViewById<TextView>(R.id.tv_badge_progress).text = allBadgeBean.accomplish
    }
}

/**
 * 把分享内容放进 fl_root；取消关闭弹窗，微信好友、朋友圈分享 fl_root 的截图。返回放进去的内容
 */
internal fun bindShareImage(popup: BasePopupView, layoutId: Int): View {
    val flRoot = popup.findViewById<FrameLayout>(R.id.fl_root)
    // Because flRoot is passed as root, the layout is attached to it and View.inflate returns
    // flRoot itself. The returned view is therefore the frame, which still finds the layout's
    // views.
    val content = View.inflate(popup.context, layoutId, flRoot)
    popup.findViewById<View>(R.id.tv_cancel).setOnClickListener { popup.dismiss() }
    // The first icon and label share with scene 0, the second pair with scene 1.
    for ((scene, ids) in listOf(0 to intArrayOf(R.id.iv_share_one, R.id.tv_share_one), 1 to intArrayOf(R.id.iv_share_two, R.id.tv_share_two))) {
        for (id in ids) popup.findViewById<View>(id).setOnClickListener {
            // The snapshot is taken at tap time, so it holds what the frame shows then.
            // coerceAtLeast keeps createBitmap from getting a zero size before layout, giving a
            // 1x1 bitmap instead.
            val bitmap = Bitmap.createBitmap(flRoot.width.coerceAtLeast(1), flRoot.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            flRoot.draw(Canvas(bitmap))
            ShareUtil.shareBitmapToWechat(popup.context, scene, bitmap)
        }
    }
    return content
}
