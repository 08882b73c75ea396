/*
 * Generic serializable holder that pairs an integer message with one page payload.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

class PageInfoBean<T> : Serializable {
    var message: Int? = null
    var pageInfo: T? = null
}
