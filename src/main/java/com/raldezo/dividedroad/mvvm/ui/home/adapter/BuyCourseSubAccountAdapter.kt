/*
 * Binds each SubAccountInfo to one item_recycler_course_assign row, showing its userName and
 * givenTime as plain text. The list comes from whoever owns the adapter.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SubAccountInfo

class BuyCourseSubAccountAdapter :
    BaseQuickAdapter<SubAccountInfo, BaseViewHolder>(R.layout.item_recycler_course_assign) {
    override fun convert(holder: BaseViewHolder, item: SubAccountInfo) {
        holder.setText(R.id.tv_sub_account_name, item.userName)
        holder.setText(R.id.tv_date, item.givenTime)
    }
}
