/*
 * Holds four URL strings and a nullable list of StudyAccountInfo entries. Each property defaults
 * to null and has a private setter, so outside code can only read it.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class MineStudyAccountEntity : Serializable {
    var punchRuleUrl: String? = null
        private set
    var punchCardShareUrl: String? = null
        private set
    var ipadFamilyUrl: String? = null
        private set
    var punchCardCalendarUrl: String? = null
        private set
    var indexDate: List<StudyAccountInfo>? = null
        private set
}
