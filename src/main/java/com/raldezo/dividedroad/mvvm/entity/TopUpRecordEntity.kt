/*
 * Serializable top-up record of five nullable strings, each initialized to an empty string.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TopUpRecordEntity : Serializable {
    var id: String? = ""
    var title: String? = ""
    var time: String? = ""
    var info: String? = ""
    var price: String? = ""
}
