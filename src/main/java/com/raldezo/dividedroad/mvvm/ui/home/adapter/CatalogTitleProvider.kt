/*
 * Renders top-level CatalogLayer rows with layout_catalog_main, showing layerName. bigSize raises
 * the text to 18sp; otherwise the layout's own size stays.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CatalogResponse

class CatalogTitleProvider(val bigSize: Boolean) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = type

    override val layoutId: Int
        get() = R.layout.layout_catalog_main

    /**
     * Matches the 1 that HomeCatalogAdapter returns for every item that is not a CatalogTitleNode.
     */
    private val type = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Every non-CatalogTitleNode item in the data reaches this cast, so each one must be a
        // CatalogLayer.
        val node = item as CatalogResponse.CatalogLayer
        val tvCatCatalog = helper.getView<AppCompatTextView>(R.id.tv_catalog_main)
        if (bigSize) {
            tvCatCatalog.textSize = 18f
        }
        tvCatCatalog.text=node.layerName

    }
}
