/*
 * Declares a BaseQuickAdapter over Detaillist items, with layout id 0 and a convert that binds
 * nothing to its rows.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.aac.viewmodel.Detaillist

class AnswerDetailsAdapter protected constructor() :
    BaseQuickAdapter<Detaillist, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: Detaillist) {
    }


}
