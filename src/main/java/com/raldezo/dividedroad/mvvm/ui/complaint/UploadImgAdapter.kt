/*
 * Binds UploadImgEntity items to grid cells. Each cell shows either the image cell with a
 * center-cropped preview or the setting cell, chosen by the item's uploaded flag.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.UploadImgEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class UploadImgAdapter : BaseQuickAdapter<UploadImgEntity, BaseViewHolder>(
    R.layout.item_recycler_complaint_upload_img){
    init {
        // Registers these views so the caller's child-click listener receives taps on the remove
        // and setting views.
        addChildClickViewIds(R.id.iv_upload_remove, R.id.cl_img_setting)
    }
    override fun convert(holder: BaseViewHolder, item: UploadImgEntity) {
        val clImg = holder.getView<View>(R.id.cl_img)
        val clImgSetting = holder.getView<View>(R.id.cl_img_setting)
        val ivUpload = holder.getView<ImageView>(R.id.iv_upload)
        if (item.uploaded){
            // INVISIBLE rather than GONE keeps the hidden view's space, so every cell keeps the
            // same size in both states.
            clImg.visibility = View.INVISIBLE
            clImgSetting.visibility = View.VISIBLE
        }else{
            clImg.visibility = View.VISIBLE
            clImgSetting.visibility = View.INVISIBLE
            // The image is loaded only in this branch. An uploaded item loads nothing into
            // ivUpload.
            ImageUtil.loadCenterCrop(holder.itemView.context, item.imagePath, ivUpload)
        }
    }
}
