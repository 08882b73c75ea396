/*
 * Marks a second-level heading in a practice tree. Its node type starts at 2, but setNodeType can
 * overwrite it.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode

class PracticeSubTitleNode(
    var title: String
) : PracticeNode() {
    private var nodeType = 2
    override var childNode: MutableList<BaseNode>? = null
    var titleDeep = 0

    override fun getNodeType(): Int = nodeType

    override fun setNodeType(nodeType: Int) {
        this.nodeType = nodeType
    }
}
