/*
 * Tree adapter for complaint reasons: root entities map to type 0 and second-level entities to
 * type 1. The root provider is registered as full-span, so in a grid each root takes a whole row.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.dividedroad.mvvm.entity.ComplaintRootReasonEntity
import com.raldezo.dividedroad.mvvm.entity.ComplaintSecondReasonEntity

class ComplaintReasonAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(ReasonRootNodeProvider())
        addNodeProvider(ReasonSecondNodeProvider())
    }


    override fun getItemType(data: List<BaseNode>, i: Int): Int {
        return when (data[i]) {
            is ComplaintRootReasonEntity -> {
                0
            }
            is ComplaintSecondReasonEntity -> {
                1
            }
            else -> {
                -1
            }
        }
    }

}
