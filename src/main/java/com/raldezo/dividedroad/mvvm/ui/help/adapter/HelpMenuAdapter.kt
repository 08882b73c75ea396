/*
 * Binds each ClassifyItem as a menu cell: its name becomes the title, and Glide loads its icon URL
 * into iv_menu.
 */
package com.raldezo.dividedroad.mvvm.ui.help.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ClassifyItem

class HelpMenuAdapter : BaseQuickAdapter<ClassifyItem, BaseViewHolder>(R.layout.item_help_menu) {
    override fun convert(holder: BaseViewHolder, item: ClassifyItem) {
        holder.let {
            // Literal "\n" sequences in the name become real line breaks
            it.setText(R.id.tv_title_menu, item.classifyName.replace("\\n", "\n"))
            // One loading image serves as the placeholder while loading, the error image on a
            // failed load, and the fallback for a null model. A recycled cell therefore gets a new
            // image on every bind.
            Glide.with(context)
                    .load(EmptyUtil.nullToEmpty(item.icoUrl))
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.loading)
                    .fallback(R.mipmap.loading)
                    .into(it.getView<ImageView>(R.id.iv_menu))
        }
    }

}
