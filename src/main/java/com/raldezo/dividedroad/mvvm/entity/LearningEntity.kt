/*
 * Course row in a node tree, reporting nodeType 1 and carrying course name, chapter number and
 * duration.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode

class LearningEntity : LearningNode() {
    /**
     * Null here means the row has no child nodes.
     */
    override var childNode: MutableList<BaseNode>? = null
    override var nodeType = 1
    var courseName: String? = ""
    var chapterNumber: Int? = 0
    var learningDuration: Int? = 0
}
