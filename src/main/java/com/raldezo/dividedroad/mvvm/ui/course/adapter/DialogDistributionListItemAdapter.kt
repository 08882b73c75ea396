/*
 * Inner rows of the distribution record dialog, fed by DialogDistributionListAdapter with one
 * record's recordInfos; each row only shows a nickname in tv_account.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SvipAllocateRecordResponse

class DialogDistributionListItemAdapter :
    BaseQuickAdapter<SvipAllocateRecordResponse.RecordInfos, BaseViewHolder>(R.layout.item_distribution_list_item) {

    override fun convert(holder: BaseViewHolder, entity: SvipAllocateRecordResponse.RecordInfos) {
        holder.setText(R.id.tv_account, entity.nickname)
    }
}
