package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class ProblemTitle : HelpCenterNode(), Serializable {

    var id = ""
    var title = ""
    /**
     * Type 1 marks the top level; ProblemItem defaults to 2.
     */
    private var nodeType = 1
    private var childNode = mutableListOf<BaseNode>()
    /**
     * Kept apart from childNode: filling this list does not change what getChildNode returns.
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
