/*
 * Shows each Img of a ComplaintHistoryEntity as a center-cropped image loaded from its fileUrl,
 * one cell per item. No child-click views are registered, so the cells only display images.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ComplaintHistoryEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class UploadImgInfoAdapter : BaseQuickAdapter<ComplaintHistoryEntity.Img, BaseViewHolder>(
    R.layout.item_recycler_upload_img_info){
    override fun convert(holder: BaseViewHolder, item: ComplaintHistoryEntity.Img) {
        val ivUpload = holder.getView<ImageView>(
            R.id.iv_upload
        )
        // Uses the ImageView's own context, so the load is tied to the view being bound.
        ImageUtil.loadCenterCrop(
            ivUpload.context, item.fileUrl,
            ivUpload
        )
    }
}
