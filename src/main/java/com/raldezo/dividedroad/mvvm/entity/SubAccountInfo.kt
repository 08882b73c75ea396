/*
 * Holds a sub-account's userName and givenTime, both null until assigned.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SubAccountInfo: Serializable {
    var givenTime: String? = null
    var userName: String? = null

}
