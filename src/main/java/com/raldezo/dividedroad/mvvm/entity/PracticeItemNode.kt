/*
 * Leaf node in the practice tree; it carries its difficulty list and stores its own node type,
 * which starts at 3 and can be changed through setNodeType.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode

import java.util.ArrayList

class PracticeItemNode : PracticeNode() {
    private var nodeType: Int = 3
    override var childNode: MutableList<BaseNode>? = null
    var id: String = ""
    var name: String = ""
    var courseId: String = ""
    var frameworkBelongId: String = ""
    var difficultyInfos: ArrayList<PracticeDifficulty>? = null
    //点击到了第几个难度的状态
    var clickedDifficultyIndex: Int = -1

    override fun setNodeType(nodeType: Int) {
        this.nodeType = nodeType
    }

    override fun getNodeType(): Int {
        return nodeType
    }
}
