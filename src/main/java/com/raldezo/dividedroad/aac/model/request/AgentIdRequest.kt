/*
 * Carries one agent identifier as a serializable request body whose exposed field Gson can write
 * out.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class AgentIdRequest(agentId: String? = null) : Serializable {
    /**
     * agentId :
     */
    @Expose
    var agentId: String? = null

    init {
        this.agentId = agentId
    }

    companion object {
        private const val serialVersionUID = 1027448038707812367L
    }
}
