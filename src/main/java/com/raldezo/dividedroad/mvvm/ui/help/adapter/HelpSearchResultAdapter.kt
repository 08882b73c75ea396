/*
 * Lists FzdProblem search results by their problemTitle in the shared help item layout. Rows use
 * the same padding as the tree's child rows, and tapping a row opens CommonProblemDetailsActivity
 * for that problem.
 */
package com.raldezo.dividedroad.mvvm.ui.help.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FzdProblem
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemDetailsActivity
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class HelpSearchResultAdapter : BaseQuickAdapter<FzdProblem, BaseViewHolder>(R.layout.item_help_item) {
    init {
        // One listener, set in init, handles every row. It reads data[position] at tap time, so
        // the id comes from the list as it is when the tap happens.
        setOnItemClickListener { _, _, position ->
            val intent = Intent(context, CommonProblemDetailsActivity::class.java)
            // The id passes through EmptyUtil.nullToEmpty before it is put as the "id" extra.
            intent.putExtra("id", EmptyUtil.nullToEmpty(data[position].id))
            context.startActivity(intent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FzdProblem) {
        holder.setText(R.id.tv_help_item, item.problemTitle)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The values 18 on the left and right and 15 on the top and bottom match HelpItemAdapter,
        // so search results line up with the tree's child rows.
        viewHolder.itemView.setPadding(DisplayUtil.dp2px(context, 18f),
                DisplayUtil.dp2px(context, 15f),
                DisplayUtil.dp2px(context, 18f),
                DisplayUtil.dp2px(context, 15f))
    }

}
