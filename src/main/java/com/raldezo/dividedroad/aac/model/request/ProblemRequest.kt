/*
 * Pairs a question id with feedback text as a serializable request.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class ProblemRequest(
    @Expose
    var questionId: String? = null,
    @Expose
    var feedbackContent: String? = null
) : Serializable {

    companion object {
        /**
         * Fixed so that serialized copies stay readable.
         */
        private const val serialVersionUID = 1027448038707812367L
    }
}
