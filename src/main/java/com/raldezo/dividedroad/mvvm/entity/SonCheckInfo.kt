/*
 * Plain serializable record of a sub-account's check state, nickname, id and end time.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SonCheckInfo: Serializable {
    var isCheck =false
    var nickname: String? = null
    var userId: String? = null
    var endTime: String?=null
}
