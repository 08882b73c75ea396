/*
 * Carries string parameters for a video file, along with status and integral, which outside code
 * cannot assign and which default to 0.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

class VideoResponse : Serializable {
    var us: String? = null
    var key: String? = null
    var sign: String? = null
    var appID: String? = null
    var timeout: String? = null
    var rlimit: String? = null
    var exper: String? = null
    var fileID: String? = null
    var status: Int = 0
        private set
    var integral: Int = 0
        private set

    companion object {
        private const val serialVersionUID = -3545344848703418554L
    }


}
