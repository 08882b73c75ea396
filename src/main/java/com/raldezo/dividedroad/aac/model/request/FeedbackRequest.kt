/*
 * Carries feedback text and a contact phone as a serializable request body, and both are optional
 * and default to null.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class FeedbackRequest(feedbackContent: String? = null, feedbackPhone: String? = null) : Serializable {
    /**
     * feedbackContent :
     * feedbackPhone :
     */
    @Expose
    var feedbackContent: String? = null
    @Expose
    var feedbackPhone: String? = null

    init {
        this.feedbackContent = feedbackContent
        this.feedbackPhone = feedbackPhone
    }

    companion object {
        /**
         * Pins the Java serialization version id instead of letting the JVM compute one from the
         * class shape.
         */
        private const val serialVersionUID = -4267481287933722451L
    }
}
