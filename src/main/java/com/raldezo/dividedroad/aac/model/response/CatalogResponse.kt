/*
 * Models a catalog tree in which the response holds top-level layers. Each CatalogLayer carries
 * ids linking it to a parent and its own nested layerList of further layers.
 */
package com.raldezo.dividedroad.aac.model.response

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.base.base.IModel

class CatalogResponse : IModel {

    var layerList: List<CatalogLayer>? = null

    class CatalogTitleNode : CatalogLayer() {
        var titleLevel: Int = 2
    }

    open class CatalogLayer : BaseExpandNode(), IModel {
        var id: String? = null
        var layerId: String? = null
        var parentId: String? = null
        var isNext: Boolean? = null
        var layerName: String? = null
        var layerList: List<CatalogLayer>? = null
        /**
         * Always null, so an expandable-node adapter reading childNode finds no children here;
         * nesting lives only in layerList.
         */
        override val childNode: MutableList<BaseNode>? = null

        override fun dataType(): Int = 0

        override fun getData(): CharSequence = ""

        override fun onDestroy() {}
    }

    override fun dataType(): Int = 0

    override fun getData(): CharSequence = ""

    override fun onDestroy() {}
}
