/*
 * Serializable holder whose strings default to empty and whose list defaults to null.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ErrorSubjectRequest(
    var subjectId: String? = "",
    var subjectName: String? = "",
    var versionVOList: List<VersionVOList>? = null
) : Serializable {
    /**
     * Not a constructor parameter, so it starts empty and is set afterwards.
     */
    var dayErrorSum: String = ""
}
