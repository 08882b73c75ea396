package com.raldezo.dividedroad.aac.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class FirstGroup : BaseExpandNode(),Serializable {
    var groupByTitle: List<SecondGroup>? = null
    var versionGradeVolumeName: String? = null

    /**
     * Groups start collapsed, so the expandable list shows only this header until it is opened.
     */
    init {
        isExpanded=false
    }


    /**
     * Returns null when groupByTitle is null, which the adapter treats as a node without children.
     */
    override val childNode: MutableList<BaseNode>? get() {
        return groupByTitle?.toMutableList()
    }


}
