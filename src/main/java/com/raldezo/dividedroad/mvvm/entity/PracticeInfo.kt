/*
 * Node of the practice hierarchy: each PracticeInfo may hold child PracticeInfo entries in
 * childrens and leaf PracticeItemNode entries in topics, both null until set.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.base.base.IModel

class PracticeInfo : IModel {
    var hierarchyId: String = ""
    var hierarchyName: String = ""
    var courseId: String = ""
    var progress: String = ""
    var status: String = ""//0的时候是做题专用
    var whetherExercise: String = ""//0的时候是是否学完才能选中
    var id: String = ""
    var parentId: String = ""
    var titles: String = ""
    var childrens: MutableList<PracticeInfo>? = null
    var topics: MutableList<PracticeItemNode>? = null

    /**
     * The IModel overrides are stubs: nothing happens on destroy, getData returns an empty string
     * and dataType returns 0.
     */
    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
