/*
 * Serializable folder of collected items, with grade, subject and volume ids, a wrong count and
 * tags carrying background and font colours.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class MyCollectionResponse: Serializable {

    var id: String? = ""
    var userId: String? = ""
    var volumeId: String? = ""
    var gradeId: String? = ""
    var subjectId: String? = ""
    var folderName: String? = ""
    var sort: Int? = 0
    var createTime: String? = ""
    var time: String? = ""
    var wrongCount: String? = ""
    var typeList: ArrayList<TypeList> = arrayListOf()

    /**
     * Selection flag starting false; the other fields default to empty strings, 0 or an empty
     * list.
     */
    var isSelect: Boolean = false

    class TypeList: Serializable {
        var id: String? = ""
        var name: String? = ""
        var bgColor: String? = ""
        var fontColor: String? = ""
    }
}
