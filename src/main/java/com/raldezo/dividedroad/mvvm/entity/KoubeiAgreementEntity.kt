/*
 * Agreement record whose fields start null, except isTimeOut and readTime, which are non-null ints
 * starting at 0.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class KoubeiAgreementEntity : Serializable {
    var authorizeId: String? = null
    var content: String? = null
    var id: String? = null
    var isRead: String? = null
    var isShow: String? = null
    var isTimeOut = 0
    var readTime = 0
    var tip: String? = null
    var title: String? = null
}
