/*
 * Serializable request body with system and version fields, both marked @Expose for Gson.
 */
package com.raldezo.base.aac.model

import com.google.gson.annotations.Expose
import com.raldezo.base.utils.AppUtil

import java.io.Serializable

class VersionRequest(
    //系统
    @Expose
    var appSystem: String?,

    //版本号
    @Expose
    var versionNumber: String?
) : Serializable {

    /**
     * The no-argument form sets appSystem to "0" and versionNumber to the current app version
     * name.
     */
    constructor() : this("0", AppUtil.getVersionName())

    companion object {
        private const val serialVersionUID = 4641062313510110337L
    }
}
