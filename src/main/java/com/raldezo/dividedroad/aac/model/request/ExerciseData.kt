/*
 * Records one exercise result, made up of a correctness flag, a library id, the time used and the
 * answer ids, each starting as an empty string.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class ExerciseData : Serializable {
    @Expose
    var whetherRight: String? = ""

    @Expose
    var libId: String? = ""

    @Expose
    var useTime: String? = ""

    @Expose
    var userAnswerIds: String = ""
}
