/*
 * Pairs a required libsId with optional feedBack text; Kotlin rejects a null libsId.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class SaveFeedback(
    @Expose
    var libsId: String,
    @Expose
    var feedBack: String?
) : Serializable
