/*
 * Marks a top-level heading in a practice tree. Its node type defaults to 1, and childNode stays
 * null until it is assigned.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode

class PracticeTitleNode(
    var title: String
) : PracticeNode() {
    private var nodeType = 1
    override var childNode: MutableList<BaseNode>? = null

    override fun getNodeType(): Int = nodeType

    override fun setNodeType(nodeType: Int) {
        this.nodeType = nodeType
    }
}
