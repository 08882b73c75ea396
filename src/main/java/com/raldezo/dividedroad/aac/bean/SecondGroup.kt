/*
 * Models one collapsible middle-level node in a grouped tree list: the grade, subject, version and
 * volume data of a record, with ThirdGroup entries as its children.
 */
package com.raldezo.dividedroad.aac.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

import java.io.Serializable

class SecondGroup(
    var createTime: String,
    var duration: Long,
    var gradeId: String,
    var gradeName: String,
    var list: List<ThirdGroup>? = null,
    var subjectId: String,
    var subjectName: String,
    var threeGroupBy: String,
    var title: String,
    var titleType: Int,
    var twoGroupBy: String,
    var versionId: String,
    var versionName: String,
    var volumeId: String,
    var volumeName: String,
    var whetherRight: Int,
    var color:String?,
    var minute:String?
) :BaseExpandNode(),Serializable{
    init {
        // Each node starts collapsed, so its children stay hidden until it is expanded.
        isExpanded=false
    }
    /**
     * Builds a new mutable copy of list on every read, and a null list gives no children.
     */
    override val childNode: MutableList<BaseNode>? get() = list?.toMutableList()
}
