/*
 * Three complaint-history filters, each carrying the value sent with the list request.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import java.io.Serializable

enum class ComplaintHistoryType(val value: String) : Serializable {
    ALL(""),
    UNDONE("0"),
    DONE("1")

}
