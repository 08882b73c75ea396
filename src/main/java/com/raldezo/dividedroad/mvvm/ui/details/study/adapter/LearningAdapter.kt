/*
 * Tree-style list adapter that combines a full-span title provider (view type 1) with a subject
 * item provider (view type 2). It routes each node to a provider by its nodeType.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.dividedroad.mvvm.entity.LearningNode

class LearningAdapter : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(LearningTitleAdapter())
        addNodeProvider(LearningItemAdapter())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // Nodes that are not LearningNode get type 0, and neither provider registered here uses
        // that type.
        return if (node is LearningNode) node.nodeType else 0
    }
}
