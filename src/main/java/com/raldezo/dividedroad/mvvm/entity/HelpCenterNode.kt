/*
 * Base expandable help-center list node; every instance starts expanded, subclasses supply
 * nodeType.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseExpandNode

import java.io.Serializable

abstract class HelpCenterNode : BaseExpandNode(),Serializable {

    init {
        isExpanded = true
    }

    abstract var nodeType: Int
}
