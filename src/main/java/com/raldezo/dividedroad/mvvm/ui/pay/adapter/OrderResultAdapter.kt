/*
 * Binds each RecommendListResponse into an item_order_result row, loading its cover URL into
 * iv_logo through ImageUtil and setting the course title and price text. BaseQuickAdapter calls
 * convert per bound row, so each row is filled only from the item passed in.
 */
package com.raldezo.dividedroad.mvvm.ui.pay.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.RecommendListResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class OrderResultAdapter : BaseQuickAdapter<RecommendListResponse, BaseViewHolder>(R.layout.item_order_result) {
    override fun convert(holder: BaseViewHolder, item: RecommendListResponse) {
        // The trailing true gives the cover image a loading placeholder.
        ImageUtil.loadFitXY(context, item.coverUrl, holder.getView<ImageView>(R.id.iv_logo),true)

        holder.setText(R.id.tv_course_title, item.courseTitle)
        holder.setText(R.id.tv_price, item.price)
    }

}
