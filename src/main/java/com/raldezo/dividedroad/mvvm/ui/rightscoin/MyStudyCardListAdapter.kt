/*
 * Binds each study card row: the serial number, retail price text and validity date go into text
 * views, and the card's isSelected flag sets the selected state of the iv_select image. Items come
 * in as Any and are cast to StudyCardResponse, so an item of any other type throws
 * ClassCastException.
 */
package com.raldezo.dividedroad.mvvm.ui.rightscoin

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse

class MyStudyCardListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_my_study_card_list) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as StudyCardResponse
        holder.setText(R.id.tv_sn, data.cardSn)
        holder.setText(R.id.tv_price, data.rbRetailStr)
        holder.setText(R.id.tv_date, data.validDate)
        val selectedImg = holder.getView<ImageView>(R.id.iv_select)
        selectedImg.isSelected = data.isSelected
    }
}
