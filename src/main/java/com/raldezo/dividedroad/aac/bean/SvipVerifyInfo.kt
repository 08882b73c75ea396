/*
 * Serializable holder whose three fields all start null, so readers must null-check.
 */
package com.raldezo.dividedroad.aac.bean

import com.raldezo.dividedroad.mvvm.entity.SonAccount
import java.io.Serializable

class SvipVerifyInfo : Serializable {
    var expTime: String? = null
    var sonList: MutableList<SonAccount>? = null
    var messageList: MutableList<String>? = null
}
