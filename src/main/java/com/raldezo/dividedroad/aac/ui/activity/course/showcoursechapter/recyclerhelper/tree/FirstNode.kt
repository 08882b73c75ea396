package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * @Desc 目录的一级节点：标题行，下面挂二级节点或课时
 */
class FirstNode(
    override val childNode: MutableList<BaseNode>?,
    @JvmField var title: String?,
    @JvmField var status: Int
) : BaseMyExpandNode() {

    /** 1 when the row holds the chapter being played */
    @JvmField
    var highLightShow = 0

    var unitClassId: String? = null

    /** A title row with no children, at the given depth of the layer tree. */
    constructor(title: String?, level: Int, unitClassId: String?) : this(null, title, 0) {
        this.level = level
        this.unitClassId = unitClassId
    }
}
