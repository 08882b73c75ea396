/*
 * Lists FzdProblem entries by problemTitle in item_proble_layout and opens
 * CommonProblemDetailsActivity with the tapped problem's id. It works like HelpSearchResultAdapter
 * but uses a different layout and adds no padding.
 */
package com.raldezo.dividedroad.mvvm.ui.help.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FzdProblem
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemDetailsActivity

class ProblemListAdapter : BaseQuickAdapter<FzdProblem, BaseViewHolder>(R.layout.item_proble_layout) {
    init {
        // One listener, set in init, serves every row. It looks up data[position] when the tap
        // happens, and the id passes through EmptyUtil.nullToEmpty before it is sent as the "id"
        // extra.
        setOnItemClickListener { _, _, position ->
            val intent = Intent(context, CommonProblemDetailsActivity::class.java)
            intent.putExtra("id", EmptyUtil.nullToEmpty(data[position].id))
            context.startActivity(intent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FzdProblem) {
        holder.setText(R.id.tv_proble_title, item.problemTitle)
    }

}
