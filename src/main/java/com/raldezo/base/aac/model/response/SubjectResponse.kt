/*
 * One subject entry used in VersionResponse.subjectInfo. subjectName falls back to an empty
 * string, while chapterCount stays raw.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

class SubjectResponse : Serializable {
    var id: String? = null

    var subjectName: String? = null
        get() = field ?: ""
    var chapterCount: String? = null



    companion object {
        private const val serialVersionUID = 4546131101406344949L
    }



}
