/*
 * Congratulates the player on a newly earned badge in a centered popup, showing the badge's unlock
 * icon and name from badgeInfo. Everything is set once in onCreate. A tap anywhere on the root
 * layout closes the popup.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadBadgeEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 *  @description 快速玩：徽章升级弹窗
 */
class FastReadBadgeUpgradeDialog(mContext: Context, badgeInfo: FastReadBadgeEntity) :
    CenterPopupView(mContext) {
    val mContext = mContext
    val badgeInfo = badgeInfo


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fastread_badge_upgrade
    }

    override fun onCreate() {
        findViewById<View>(R.id.cl_root).setOnClickListener {
            dismiss()
        }

        val ivBadge = findViewById<ImageView>(R.id.iv_badge)
        val tvBadge = findViewById<TextView>(R.id.tv_badge)
        val tvDes = findViewById<TextView>(R.id.tv_descr)

        ImageUtil.loadCenterCrop(
            mContext,
            badgeInfo.fzdUnlockIconUrl,
            ivBadge
        )
        // A null name gives "恭喜获得！~" and leaves an empty gap in the description where the name
        // would be.
        val badgeName = badgeInfo.name ?: ""
        checkNotNull(context)

        tvBadge.text = "恭喜获得！" + badgeName + "~"
        tvDes.text = "完成 " + badgeName + " 所有挑战去主页领取奖励吧"
    }

    /**
     * Both size overrides throw IllegalStateException if context is null and otherwise keep the
     * parent's size.
     */
    override fun getPopupWidth(): Int {
        checkNotNull(context)
        return super.getPopupWidth()
    }

    override fun getMaxWidth(): Int {
        checkNotNull(context)
        return super.getMaxWidth()
    }


}
