/*
 * Supplies the timeline item layout to a binding-based list of RcyPillarEnter.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.RcyPillarEnter
import com.raldezo.dividedroad.databinding.ItemTimelineBinding

class PillarAdapter : RVBindingAdapter<ItemTimelineBinding, RcyPillarEnter>() {
    override fun getLayoutId(): Int {
        return R.layout.item_timeline
    }

    override fun bindItem(binding: BaseBindingViewHolder<ItemTimelineBinding>, positon: Int) {
    }

    /**
     * Each position returns its own index as its view type, so no two positions share a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
