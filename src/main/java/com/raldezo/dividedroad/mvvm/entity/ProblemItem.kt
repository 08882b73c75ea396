/*
 * A second-level help-center entry with node type 2. childNode starts as an empty list, while
 * children stays null until it is set.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class ProblemItem : HelpCenterNode(), Serializable {

    var id = ""
    var title = ""
    override var nodeType = 2
    override var childNode: MutableList<BaseNode> = mutableListOf()
    var children: MutableList<ProblemItem>? = null
}
