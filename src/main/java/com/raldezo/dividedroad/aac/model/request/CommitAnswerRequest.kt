/*
 * Sends a task id with a list of string-to-string answer maps, and neither argument has a default,
 * so both must be passed, though either may be null.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class CommitAnswerRequest(array: List<Map<String, String>>?, taskId: String?) : Serializable {
    @Expose
    var array: List<Map<String, String>>?
    /**
     * taskId :
     * array :
     */
    @Expose
    var taskId: String?

    init {
        this.array = array
        this.taskId = taskId
    }
}
