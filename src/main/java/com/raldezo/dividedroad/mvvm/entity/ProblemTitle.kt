/*
 * A top-level help-center entry with node type 1 whose children are ProblemItem entries. childNode
 * starts empty and children starts null.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class ProblemTitle : HelpCenterNode(), Serializable {

    var id = ""
    var title = ""
    override var nodeType = 1
    override var childNode: MutableList<BaseNode> = mutableListOf()
    var children: MutableList<ProblemItem>? = null
}
