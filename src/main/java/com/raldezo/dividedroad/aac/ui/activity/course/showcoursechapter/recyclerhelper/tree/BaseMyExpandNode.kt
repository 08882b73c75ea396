/*
 * Gives every expandable tree node a mutable level field that starts at 3.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree

import com.chad.library.adapter.base.entity.node.BaseExpandNode

/**
 * @Desc 当前节点的级别
 */
abstract class BaseMyExpandNode : BaseExpandNode() {
    var level = 3
}
