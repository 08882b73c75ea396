/*
 * Renders CatalogTitleNode rows for HomeCatalogAdapter with the layout_catalog_first layout.
 * Indentation, colour and text size depend on titleLevel, and bigSize swaps in larger text sizes.
 * The typeface is reset on every bind because recycled holders arrive with the previous row's
 * styling.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CatalogResponse
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class CatalogSubTitleProvider(val bigSize: Boolean) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = type

    override val layoutId: Int
        get() = R.layout.layout_catalog_first

    /**
     * Must stay equal to the 2 that HomeCatalogAdapter.getItemType returns for CatalogTitleNode,
     * or no provider matches those rows.
     */
    private val type = 2

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast holds because the adapter routes only CatalogTitleNode items to type 2.
        val node = item as CatalogResponse.CatalogTitleNode
        val textView = helper.getView<TextView>(R.id.tv_first_catalog)
        textView.typeface=Typeface.DEFAULT
        // Level 2 gets a 10dp indent and keeps the layout's size (15sp with bigSize). Level 3 gets
        // a 10dp indent and 10sp (14sp). Any other level gets a 20dp indent and 10sp (14sp).
        when (node.titleLevel) {
            2 -> {
                textView.setPadding(DisplayUtil.dp2px(context, 10f), 0, 0, 0)
                if (bigSize) {
                    textView.textSize = 15f
                }
            }
            3 -> {
                textView.setTextColor(context.resources.getColor(R.color.cl_3))
                textView.textSize = 10f
                textView.setPadding(DisplayUtil.dp2px(context, 10f), 0, 0, 0)
                if (bigSize) {
                    textView.textSize = 14f
                }
            }
            else -> {
                textView.setTextColor(context.resources.getColor(R.color.cl_3))
                textView.textSize = 10f
                textView.setPadding(DisplayUtil.dp2px(context, 20f), 0, 0, 0)
                if (bigSize) {
                    textView.textSize = 14f
                }
            }
        }
        helper.setText(R.id.tv_first_catalog, node.layerName)
    }
}
