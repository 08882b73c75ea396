/*
 * Holds one option's id and display name, both nullable and empty by default.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserFavoriteSubjectResponse : Serializable {
    var id: String? = ""
    /**
     * Gson fills this from name, subjectName, gradeName or volumeName, so one class serves several
     * option lists.
     */
    @SerializedName(value ="name",alternate = ["subjectName","gradeName","volumeName"])
    var name: String? = ""
}
