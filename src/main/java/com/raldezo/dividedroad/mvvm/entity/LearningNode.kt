/*
 * Abstract base for serializable, expandable tree nodes; each subclass supplies its nodeType.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import java.io.Serializable

/**
 * 父类
 */

abstract class LearningNode :BaseExpandNode(),Serializable{
    abstract var nodeType: Int

    /**
     * Runs before subclass initializers, so every node starts expanded.
     */
    init {
        isExpanded = true
    }
}
