/*
 * Binds second-level complaint reasons and marks the chosen one as selected. A tap on the row is
 * handled the same way as in the select activity's child-click listener: clear every selection,
 * mark this item, refresh, and open ComplaintEditActivity with the item's id and a "root->child"
 * title.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ComplaintSecondReasonEntity

class ReasonSecondNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_complaint_reason_second_node

    /**
     * Registers tv_reason_title for child clicks, and the activity's listener filters on that id.
     */
    init {
        intArrayOf(
            R.id.tv_reason_title
        ).forEach { id ->
            getChildClickViewIds().add(id)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        when(item){
            is ComplaintSecondReasonEntity -> {
                helper.getView<TextView>(R.id.tv_reason_title).run {
                    text = item.title
                    // Copies isSelect into the view's selected state, which the
                    // notifyDataSetChanged in onClick refreshes for every row.
                    isSelected = item.isSelect
                }

            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        item: BaseNode,
        position: Int
    ) {
        when(item){
            is ComplaintSecondReasonEntity -> {
                val context = view.context
                val title = item.fatherTitle + "->" + item.title
                // If the adapter is null, the reset and refresh are skipped, but the edit screen
                // still opens.
                getAdapter()?.data?.forEach {
                    if (it is ComplaintSecondReasonEntity){
                        it.isSelect = false
                    }
                }
                item.isSelect = true
                getAdapter()?.notifyDataSetChanged()
                ComplaintEditActivity.start(context,item.id,title)
            }
        }
    }
}
