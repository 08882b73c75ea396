/*
 * Packages one answer attempt as a serializable request body: a library id, a user training id,
 * the chosen answer ids and the time used.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class ChallengeRequest(libId: String? = null, userTrainingId: String? = null, userAnswerIds: String? = null, useTime: String? = null) : Serializable {
    /**
     * libId :
     * userTrainingId :
     * userAnswerIds :
     * useTime :
     */
    @Expose
    var libId: String? = null
    @Expose
    var userTrainingId: String? = null
    @Expose
    var userAnswerIds: String? = null
    @Expose
    var useTime: String? = null

    /**
     * Runs after the null initializers above, so each property ends up holding whatever the caller
     * passed, or null when an argument is omitted.
     */
    init {
        this.libId = libId
        this.userTrainingId = userTrainingId
        this.userAnswerIds = userAnswerIds
        this.useTime = useTime
    }

    companion object {
        private const val serialVersionUID = 1027448038707812367L
    }
}
