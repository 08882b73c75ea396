/*
 * Gathers a course id, a target user id, an operation password and an allocation type into one
 * serializable request body.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class AssignRequest(courseId: String? = null, toUserId: String? = null, opeatePassword: String? = null, allocateType: Int? = 0) : Serializable {
    /**
     * courseId :
     * toUserId :
     * opeatePassword :
     * allocateType :
     */
    @Expose
    var courseId: String? = null
    @Expose
    var toUserId: String? = null
    @Expose
    var opeatePassword: String? = null
    /**
     * Nullable with a default of 0: omitting the argument gives 0, but passing null explicitly
     * stores null, which Gson leaves out by default.
     */
    @Expose
    var allocateType: Int? = 0

    init {
        this.courseId = courseId
        this.toUserId = toUserId
        this.opeatePassword = opeatePassword
        this.allocateType = allocateType
    }

    companion object {
        private const val serialVersionUID = 6832320781981160809L
    }
}
