/*
 * Shows one badge image per BadgeList item. It loads badgeUrl through ImageUtil.loadWithDefault
 * and passes a grey badge drawable as the default. No other part of the row is bound, so the
 * layout's static content shows unchanged.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.LearningEffectResponse.BadgeList
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * 学习效果：个性介绍Adapter
 */
class PersonalityIntroductionAdapter : BaseQuickAdapter<BadgeList, BaseViewHolder>(R.layout.item_personality_introduction) {
    override fun convert(holder: BaseViewHolder, item: BadgeList) {
        val ivBadge = holder.getView<ImageView>(R.id.iv_badge)
        ImageUtil.loadWithDefault(item.badgeUrl, ivBadge, R.drawable.ic_badge_1_grey)
    }
}
