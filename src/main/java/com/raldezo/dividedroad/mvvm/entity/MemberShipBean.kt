/*
 * Holds a membership's creation and expiry times as strings, plus a status flag and type, all
 * read-only outside the class.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class MemberShipBean : Serializable {
    var createTime: String? = null
        private set
    var expireTime: String? = null
        private set
    var status = false
        private set
    var type = 0
        private set
}
