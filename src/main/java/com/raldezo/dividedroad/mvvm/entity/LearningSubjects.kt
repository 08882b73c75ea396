/*
 * Holds one subject as a tree node: nodeType is fixed at 2 and childNode starts null, while
 * chapter names live in a separate list.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 科目
 */
class LearningSubjects : LearningNode() {

    var bgType: Int? = 1

    override var childNode: MutableList<BaseNode>? = null
    var subjectsName: String? = ""
    var chapterNameList: MutableList<ChapterName> = mutableListOf()
    override var nodeType: Int = 2
}
