/*
 * Provides the type 2 child rows of the help-center tree. Each ProblemItem shows its title, and
 * its holder gets fixed padding once when it is created. A click opens
 * CommonProblemDetailsActivity with the item's id.
 */
package com.raldezo.dividedroad.mvvm.ui.help.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemDetailsActivity
import com.raldezo.dividedroad.mvvm.entity.ProblemItem
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class HelpItemAdapter : BaseNodeProvider() {
    /**
     * This must match the nodeType that HelpCenterAdapter reads from child nodes, or those nodes
     * get no provider.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_help_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Every node routed here is treated as a ProblemItem; if it is not one, the cast throws
        // ClassCastException.
        item as ProblemItem
        helper.setText(R.id.tv_help_item, item.title)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The padding values go through DisplayUtil.dp2px: 18 on the left and right, 15 on the top
        // and bottom. They are set per created holder, not per bind.
        viewHolder.itemView.setPadding(DisplayUtil.dp2px(context, 18f),
                DisplayUtil.dp2px(context, 15f),
                DisplayUtil.dp2px(context, 18f),
                DisplayUtil.dp2px(context, 15f))
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        if (data is ProblemItem) {
            val intent = Intent(context, CommonProblemDetailsActivity::class.java)
            // The id passes through EmptyUtil.nullToEmpty before it is put as the "id" extra.
            intent.putExtra("id", EmptyUtil.nullToEmpty(data.id))
            context.startActivity(intent)
        }
    }
}
