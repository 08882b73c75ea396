/*
 * Builds a two-level catalog list from node data. Nodes of type FirstNode get view type 1 and are
 * drawn by HomeCourseTitleProvider. Every other node gets type 3, so only a provider registered
 * for type 3 can draw it.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode

class HomeCourseTitleAdapter : BaseNodeAdapter {
    constructor() {
        addNodeProvider(HomeCourseTitleProvider())
        addNodeProvider(HomeCourseItemProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is FirstNode -> 1
            else -> 3
        }
    }

}
