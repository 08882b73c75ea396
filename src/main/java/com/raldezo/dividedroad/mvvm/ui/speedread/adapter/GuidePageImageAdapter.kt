/*
 * Shows each guide page as a background image taken from item.imageDrawable. The image view is
 * registered for child clicks so the host receives taps on it.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.GuidePageResponse

/**
 * 指导阶段图片Adapter
 */
class GuidePageImageAdapter : BaseQuickAdapter<GuidePageResponse, BaseViewHolder>(R.layout.item_guide_page_image) {
    init {
        addChildClickViewIds(R.id.iv_bg)
    }
    override fun convert(holder: BaseViewHolder, item: GuidePageResponse) {
        val ivBackground = holder.getView<ImageView>(R.id.iv_bg)
        item.imageDrawable?.let {
            // imageDrawable holds a drawable resource id as a number, converted with toInt. A null
            // value leaves the recycled view's previous background in place.
            ivBackground.setBackgroundResource(it.toInt())
        }
    }
}
