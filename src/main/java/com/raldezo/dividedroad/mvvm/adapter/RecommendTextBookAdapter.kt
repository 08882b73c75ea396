/*
 * Binds recommended textbook entries from ModelElementData: the cover goes through
 * ImageUtil.loadTextbookCover, then the title, verison and a price prefixed with the yuan sign are
 * set.
 */
package com.raldezo.dividedroad.mvvm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/** 
 *
 * @ClassName RecommendTextBookAdapter
 * @Description 推荐教材
 */
class RecommendTextBookAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_recommend_text_book) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as ModelElementData
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        ImageUtil.loadTextbookCover(data.imgUrl, ivCover)
        holder.setText(R.id.tv_textbook_name, data.title)
        holder.setText(R.id.tv_textbook_version, data.verison)
        // The price is inserted as it is after the sign, e.g. a price of 39.9 shows as ¥39.9; no
        // rounding or formatting is applied.
        holder.setText(R.id.tv_price, "¥${data.price}")

    }
}
