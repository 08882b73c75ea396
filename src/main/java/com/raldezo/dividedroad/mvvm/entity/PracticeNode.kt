/*
 * Base for practice tree nodes; every instance starts expanded, and subclasses must store and
 * report a node type.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseExpandNode

import java.io.Serializable

abstract class PracticeNode : BaseExpandNode(),Serializable{
    init {
        isExpanded = true
    }

    abstract fun setNodeType(nodeType: Int)

    abstract fun getNodeType(): Int
}
