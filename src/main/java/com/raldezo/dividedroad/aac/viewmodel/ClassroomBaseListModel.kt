/*
 * Serializable holder that pairs a list of rows (null until set) with a count that starts at 0.
 */
package com.raldezo.dividedroad.aac.viewmodel

import java.io.Serializable

/**
 * 列表数据：条目与总数
 *
 */
class ClassroomBaseListModel<T> : Serializable {
    var rows: List<T>? = null
    var count: Int = 0
}
