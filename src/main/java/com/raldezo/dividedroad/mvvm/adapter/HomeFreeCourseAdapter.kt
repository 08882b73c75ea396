/*
 * Shows free courses in a list. Each item is cast to CourseFreeResponse, its coverUrl is loaded
 * centre-cropped into iv_free through ImageUtil, and its vodTxName fills the title.
 */
package com.raldezo.dividedroad.mvvm.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/** 
 * @ClassName HomeFreeCourseAdapter
 * @Description  课程
 */
class HomeFreeCourseAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_free_class) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as CourseFreeResponse
        ImageUtil.loadCenterCrop(
            context, data.coverUrl,
            holder.getView<ImageView>(R.id.iv_free)
        )
        // The title view id comes from the base module's R, not this app's R.
        holder.setText(com.raldezo.base.R.id.tv_title, data.vodTxName)
    }
}
