/*
 * Serializable level record with an id, title, integer state, badge name and a false-by-default
 * selection flag.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ReadingExerciseLevelEntity : Serializable {
    var id: String? = ""
    var title: String? = ""
    var state: Int? = 0
    var badgeName: String? = ""
    var selectState = false
}
