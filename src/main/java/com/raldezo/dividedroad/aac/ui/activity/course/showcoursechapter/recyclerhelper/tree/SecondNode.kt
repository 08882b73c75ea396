package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * @Desc 目录的二级节点：一级节点下的标题行，下面挂课时
 */
class SecondNode(
    override val childNode: MutableList<BaseNode>?,
    @JvmField var title: String?,
    @JvmField var status: Int
) : BaseMyExpandNode() {

    /** 1 when the row holds the chapter being played */
    @JvmField
    var highLightShow = 0
}
