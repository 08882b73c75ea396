/*
 * Serializable practice item with cover, title, level and introduction, plus three
 * false-by-default flags: selected, introduction shown and level open.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ReadingPracticeEntity : Serializable {
    var id: String? = ""
    var coverUrl: String? = ""
    var title: String? = ""
    var level: Int? = 0
    var stateUrl: String? = ""
    var introduce: String? = ""
    var isSelected: Boolean = false
    var isShowIntroduce: Boolean = false
    var isOpenLevel: Boolean = false
}
