/*
 * Binds TextBook items to the textbook row: the cover goes through ImageUtil.loadTextbookCover,
 * then the title, version and price are set.
 */
package com.raldezo.dividedroad.mvvm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TextBook
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/** 
 *
 * @ClassName TextBookAdapter 
 * @Description  TextBookAdapter 
 */
class TextBookAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_text_book) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as TextBook
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        ImageUtil.loadTextbookCover(data.imgUrl, ivCover)
        holder.setText(R.id.tv_textbook_name, data.title)
        holder.setText(R.id.tv_textbook_version,data.version)
        // The price follows the yuan sign unformatted, e.g. a price of 25 shows as ¥25; the layout
        // ids are the same as in RecommendTextBookAdapter but are fed from TextBook.
        holder.setText(R.id.tv_price, "¥${data.price}")
    }

}
