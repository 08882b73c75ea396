package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class ProblemItem : HelpCenterNode(), Serializable {

    var id = ""
    var title = ""
    /**
     * Type 2 places this item one level below ProblemTitle, which uses 1.
     */
    private var nodeType = 2
    private var childNode = mutableListOf<BaseNode>()
    /**
     * Kept apart from childNode: filling this list does not add any nodes to getChildNode.
     */
    var children: MutableList<ProblemItem>? = null
    override fun getChildNode(): MutableList<BaseNode> = childNode

    override fun getNodeType(): Int = nodeType

    fun setChildNode(childNode: MutableList<BaseNode>) {
        this.childNode = childNode
    }

    override fun setNodeType(nodeType: Int) {
        this.nodeType = nodeType
    }
}
