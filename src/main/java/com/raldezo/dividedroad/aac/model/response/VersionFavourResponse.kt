/*
 * Serializable holder for a version and its subjects. versionId and versionName read as an empty
 * string when unset, and subjectStr builds a display label from the subjects.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.aac.model.response.SubjectResponse
import java.io.Serializable

class VersionFavourResponse : Serializable {
    /**
     * 版本ID
     */
    var versionId: String? = null
        get() = field ?: ""


    /**
     * 版本名字
     */
    var versionName: String? = null
        get() = field ?: ""


    /**
     * 学科
     */
    var subject: List<SubjectResponse>? = null

    val subjectStr: String
        get() {
            val stringBuilder = StringBuilder()
            if (subject != null) {
                for (response in subject!!) {
                    // Subject names A and B with versionName V give "AV、BV"; a null subject list
                    // gives an empty string.
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("、")
                    }
                    stringBuilder.append(response.subjectName).append(versionName)
                }
            }
            return stringBuilder.toString()
        }

    companion object {
        private const val serialVersionUID = 4546131101406344949L
    }
}
