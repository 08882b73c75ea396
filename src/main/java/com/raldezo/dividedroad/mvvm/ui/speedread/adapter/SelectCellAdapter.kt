/*
 * Binds level options into selectable cells, each showing its label, a selected background and a
 * tv_unlock marker. Clicks on cl_bg reach the host through the child-click listener, and the host
 * updates isSelect and rebinds.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainingLibertyLevelResponse

class SelectCellAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_select_cell) {

    init {
        addChildClickViewIds(R.id.cl_bg)
    }
    override fun convert(helper: BaseViewHolder, item: Any) {
        val options = item as TrainingLibertyLevelResponse.Selects.Options

        val clBg = helper.getView<ConstraintLayout>(R.id.cl_bg)
        val tvUnlock = helper.getView<TextView>(R.id.tv_unlock)
        helper.setText(R.id.tv_cells, options.label)
        // tv_unlock shows only when whetherComplete is exactly 0; null or any other value hides
        // it.
        if (options.whetherComplete == null || options.whetherComplete != 0) {
            tvUnlock.visibility = View.GONE
        } else {
            tvUnlock.visibility = View.VISIBLE
        }

        clBg.isSelected = options.isSelect
    }
}
