/*
 * Binds year options, with rows that can be enabled or disabled. An enabled row takes its selected
 * state from isSelect and hides the divider line. A disabled row is always shown unselected,
 * whatever isSelect says, and shows the line. There is no click handling here.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.Option

class SelectYearAdapter : BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_recycler_select_year, null) {

    override fun convert(helper: BaseViewHolder, item: Option) {
        val tvTitle = helper.getView(com.raldezo.base.R.id.tv_title) as TextView
        val clYear = helper.getView(R.id.cl_year) as ConstraintLayout
        val viewLine = helper.getView<View>(R.id.view_line)

        tvTitle.text = item.title
        // Every state is set in both branches, so a recycled row cannot carry the enabled,
        // selected or line state of the row it showed before.
        if (item.isEnabled) {
            clYear.isEnabled = true
            tvTitle.isEnabled = true
            clYear.isSelected = item.isSelect
            tvTitle.isSelected = item.isSelect
            viewLine.visibility = View.GONE
        } else {
            clYear.isEnabled = false
            tvTitle.isEnabled = false
            clYear.isSelected = false
            tvTitle.isSelected = false
            viewLine.visibility = View.VISIBLE
        }

    }
}
