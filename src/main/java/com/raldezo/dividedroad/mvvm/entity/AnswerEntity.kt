/*
 * Serializable course progress item whose constructor defaults to an empty name, zero progress and
 * type 1, with a fallback background colour.
 */
package com.raldezo.dividedroad.mvvm.entity

import android.text.TextUtils

import java.io.Serializable

class AnswerEntity(
    var courseName: String? = "",
    var progress: Int? = 0,
    var type: Int? = 1) : Serializable {

    var bgColor: String? = "#2AC1AE"
            get() {
                // A null or empty colour falls back to the default, so this getter never returns
                // null or empty.
                if (TextUtils.isEmpty(field)) {
                    return "#2AC1AE"
                }
                return field
            }

}
