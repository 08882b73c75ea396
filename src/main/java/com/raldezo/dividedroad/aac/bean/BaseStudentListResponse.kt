/*
 * Wraps a generic list of rows with a count, both empty by default.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

class BaseStudentListResponse<T> : Serializable {

    var count: Int = 0
    var rows: List<T>? = null
}
