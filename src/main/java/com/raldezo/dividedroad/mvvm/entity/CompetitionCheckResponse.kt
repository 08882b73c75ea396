/*
 * Serializable check result carrying a state code, which defaults to -1, plus a message, an event
 * address and a dialog title.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CompetitionCheckResponse : Serializable{
    var state: Int? = -1
    var msg: String? = "" //消息内容
    var where: String? = "" //事件地址
    var name: String? = "" //弹框标题
}
