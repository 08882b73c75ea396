/*
 * Maps a QQ user profile read with Gson. @Expose marks each field for Gson when it filters on
 * exposure, and sex converts gender_type into the app's own code. The class is Serializable with a
 * fixed serialVersionUID.
 */
package com.raldezo.dividedroad.aac.model.response

import com.google.gson.annotations.Expose

import java.io.Serializable

class QQResponse : Serializable {
    @Expose
    var city: String? = null

    @Expose
    var figureurl_qq_1: String? = null

    @Expose
    var gender: String? = null

    @Expose
    var gender_type: String? = null

    @Expose
    var nickname: String? = null

    @Expose
    var province: String? = null

    @Expose
    var year: String? = null

    val sex: Int
        get() {
            return if (gender_type == null) {
                0
            } else {
                // The codes are swapped: "1" gives 2 and "2" gives 1. Null or any other value
                // gives 0.
                when (gender_type) {
                    "1" -> 2
                    "2" -> 1
                    else -> 0
                }
            }
        }

    companion object {
        private const val serialVersionUID = 1833482498449329033L
    }
}
