/*
 * Node adapter for the catalog tree. It registers both providers with the same bigSize flag and
 * picks each row's provider by the item's class.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.dividedroad.aac.model.response.CatalogResponse

class HomeCatalogAdapter(val bigSize: Boolean) : BaseNodeAdapter() {

    init {
        addNodeProvider(CatalogTitleProvider(bigSize))
        addNodeProvider(CatalogSubTitleProvider(bigSize))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // A CatalogTitleNode maps to type 2, the subtitle provider. Every other node maps to 1 and
        // is cast to CatalogLayer.
        return if (data[position] is CatalogResponse.CatalogTitleNode) {
            2
        } else {
            1
        }
    }

}
