/*
 * Draws the help-center node tree with two providers, picking each row's provider from the node's
 * own nodeType: HelpTitleAdapter for 1 and HelpItemAdapter for 2.
 */
package com.raldezo.dividedroad.mvvm.ui.help.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.dividedroad.mvvm.entity.HelpCenterNode

class HelpCenterAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(HelpTitleAdapter())
        addNodeProvider(HelpItemAdapter())
    }

    /**
     * Any node that is not a HelpCenterNode reports type 0, and neither registered provider uses
     * type 0.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is HelpCenterNode) {
            return node.nodeType
        }
        return 0
    }


}
