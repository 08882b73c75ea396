/*
 * Shows each GuidePageLevelResponse as a selectable title. The title view is registered for child
 * clicks, so the host's item-child-click listener receives the taps and can update selectState.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.GuidePageLevelResponse

/**
 * 体测Adapter
 */
class AssessAdapter : BaseQuickAdapter<GuidePageLevelResponse, BaseViewHolder>(R.layout.item_assess) {
    init {
        addChildClickViewIds(com.raldezo.base.R.id.tv_title)
    }
    override fun convert(holder: BaseViewHolder, item: GuidePageLevelResponse) {
        val tvTitle = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        tvTitle.text = item.name
        // A null selectState counts as not selected, so a recycled row never keeps another item's
        // highlight.
        tvTitle.isSelected = item.selectState ?: false
    }
}
