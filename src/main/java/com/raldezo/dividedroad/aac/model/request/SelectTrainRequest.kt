/*
 * Holds five optional ids for choosing training content; each defaults to null, and the fixed
 * serialVersionUID keeps Java-serialized copies readable after fields change.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable

class SelectTrainRequest(
        @Expose var gradeId: String? = null,
        @Expose var volumeId: String? = null,
        @Expose var subjectId: String? = null,
        @Expose var versionId: String? = null,
        @Expose var levelId: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1027448038707812367L
    }
}
