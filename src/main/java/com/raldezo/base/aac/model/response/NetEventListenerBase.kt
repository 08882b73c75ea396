/*
 * Open response envelope whose status code starts at 404 and whose payload starts as null.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

open class NetEventListenerBase : Serializable {
    var code = 404
    var message: String? = ""
    var data: Any? = null
}
