package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode

class PracticeTitleNode(
    var title: String
) : PracticeNode() {
    /**
     * Type 1 marks the top level; subtitle nodes default to 2.
     */
    private var nodeType = 1
    private var childNode: MutableList<BaseNode>? = null
    override fun getChildNode(): MutableList<BaseNode>? = childNode

    override fun getNodeType(): Int = nodeType

    /**
     * Keeps the list it is given rather than a copy; null clears the children.
     */
    fun setChildNode(childNode: MutableList<BaseNode>?) {
        this.childNode = childNode
    }

    override fun setNodeType(nodeType: Int) {
        this.nodeType = nodeType
    }
}
