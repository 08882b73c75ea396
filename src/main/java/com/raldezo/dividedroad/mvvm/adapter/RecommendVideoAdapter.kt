/*
 * Binds recommended video entries from ModelElementData: imgUrl is loaded into iv_cover through
 * ImageUtil.loadVideoCover, and the title fills tv_video_name.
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
 * @ClassName RecommendVideoAdapter 
 * @Description  RecommendVideoAdapter 
 */
class RecommendVideoAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_recommend_video) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be ModelElementData; any other type makes this cast throw ClassCastException.
        val data = item as ModelElementData
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        ImageUtil.loadVideoCover(data.imgUrl, ivCover)
        holder.setText(R.id.tv_video_name, data.title)
    }
}
