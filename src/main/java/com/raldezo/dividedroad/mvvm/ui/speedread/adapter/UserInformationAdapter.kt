/*
 * Binds each badge into a row with its name, earning condition, image and a status button. ll_bg
 * and tv_show_badge are both registered so the host screen can react to taps on either.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyUserInfoResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 *展示用户信息
 */
class UserInformationAdapter :
    BaseQuickAdapter<SpeedreadMyUserInfoResponse.BadgeList, BaseViewHolder>(R.layout.item_user_information) {

    init {
        addChildClickViewIds(R.id.ll_bg, R.id.tv_show_badge)
    }

    override fun convert(
        holder: BaseViewHolder,
        badgeList: SpeedreadMyUserInfoResponse.BadgeList
    ) {
        val iv_badge = holder.getView<ImageView>(R.id.iv_badge)
        val tv_show_badge = holder.getView<TextView>(R.id.tv_show_badge)

        holder.setText(R.id.tv_badge_title, badgeList.badgeName)
        holder.setText(R.id.tv_badge_condition, badgeList.badgeTask)

        // Any nonzero state counts as owned. isSelected is assigned in both branches so that a
        // reused row never keeps the previous badge's selected look.
        if (badgeList.state != 0) {
            tv_show_badge.isSelected = true
            tv_show_badge.text = "显示徽章"

        } else {
            tv_show_badge.isSelected = false
            tv_show_badge.text = "未拥有"
        }

        //展示徽章图片
        ImageUtil.loadWithDefault(
            badgeList.badgeUrl,
            iv_badge,
            R.drawable.ic_badge_1_grey
        )
    }
}
