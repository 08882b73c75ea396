/*
 * Pairs a version with its subjects and builds display strings that join subject names with the
 * "、" separator.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

class VersionResponse : Serializable {

    var versionId: String? = null
        get() = field ?: ""
    var versionName: String? = null
        get() = field ?: ""
    var subjectInfo: List<SubjectResponse>? = null

    companion object {
        private const val serialVersionUID = 4546131101406344949L
    }


    //获得 科目+版本名 字符串，以“、”分隔
    fun getSubjectStr(): String {
        // Subjects A and B with versionName V give "AV、BV", and a null subjectInfo gives "". The
        // separator is added only once the builder holds text, so leading entries with empty name
        // and version add nothing.
        val sb = StringBuilder()
        subjectInfo?.forEach {
            if (sb.isNotEmpty()) {
                sb.append("、")
            }
            sb.append(it.subjectName)
            sb.append(versionName)
        }
        return sb.toString()
    }

    //获得 科目 字符串，以“、”分隔
    fun getSubjectStr2(): String {
        val sb = StringBuilder()
        subjectInfo?.forEach {
            if (sb.isNotEmpty()) {
                sb.append("、")
            }
            sb.append(it.subjectName)
        }
        return sb.toString()
    }

}
