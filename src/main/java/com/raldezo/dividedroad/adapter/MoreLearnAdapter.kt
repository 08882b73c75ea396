/*
 * Lists ModelElementData entries, each shown as a title and a logo image, with no per-holder setup
 * beyond the library default.
 */
package com.raldezo.dividedroad.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class MoreLearnAdapter :
    BaseQuickAdapter<ModelElementData, BaseViewHolder>(R.layout.item_recycler_more_learn, null) {
    override fun convert(holder: BaseViewHolder, item: ModelElementData) {
        // The title id comes from the base module's R class; the row layout must contain a view
        // with that id.
        holder.setText(com.raldezo.base.R.id.tv_title, item.title)
        val logo = holder.getView<ImageView>(R.id.iv_logo)
        // Unlike the other adapters, this one uses the logo view's own context and passes true as
        // ImageUtil's last flag.
        ImageUtil.loadFitXY(logo.context, item.imgUrl, logo, true)
    }
}
