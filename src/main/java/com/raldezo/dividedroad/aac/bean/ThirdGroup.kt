/*
 * Extends BaseNode so a node-based list adapter can display it, with optional child nodes. It also
 * carries grade, subject, version, volume and chapter identifiers and names, and it is
 * Serializable.
 */
package com.raldezo.dividedroad.aac.bean

import com.chad.library.adapter.base.entity.node.BaseNode

import java.io.Serializable

class ThirdGroup(
        override val childNode: MutableList<BaseNode>? = null,
        var gradeId: String,
        var gradeName: String,
        var subjectId: String,
        var subjectName: String,
        var threeGroupBy: String,
        var chapterTitle: String,
        var title: String?,
        var titleType: Int,
        var twoGroupBy: String,
        var versionId: String,
        var versionName: String,
        var volumeId: String,
        var volumeName: String,
        var whetherRight: Int
) : BaseNode(), Serializable {

    /**
     * Starts false and is not a constructor parameter, so callers must set it on the final entry.
     */
    var isLast: Boolean = false
}
