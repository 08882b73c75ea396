/*
 * Serializable holder for a protocol's title, confirm text, id and creation time, all of them
 * nullable.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ProtocolEntity : Serializable {
    var title: String? = null
    var confirm: String? = null
    var protocolPid: String? = null
    var createTime: String? = null
}
