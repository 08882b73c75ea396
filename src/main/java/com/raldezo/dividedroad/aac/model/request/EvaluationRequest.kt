/*
 * Holds a volume id with optional grade and level ids for a request body.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class EvaluationRequest(volumeId: String, gradeId: String?, levelId: String?) : Serializable {
    /**
     * volumeId :
     * gradeId :
     * levelId :
     */
    @Expose
    var volumeId: String
    @Expose
    var gradeId: String?

    @Expose
    var levelId: String?

    init {
        // volumeId is a non-nullable String, so Kotlin requires a real value for it, unlike the
        // two nullable ids.
        this.volumeId = volumeId
        this.gradeId = gradeId
        this.levelId = levelId
    }
}
