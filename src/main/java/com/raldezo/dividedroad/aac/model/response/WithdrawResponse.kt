/*
 * Serializable holder for a withdrawal result: a status code and its message, both kept as
 * nullable strings.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class WithdrawResponse : Serializable {
    /**
     * cashStatus : 0
     * message : 提现中
     */

    var cashStatus: String? = null
    var message: String? = null

    companion object {
        private const val serialVersionUID = -8728706435487162393L
    }
}
