/*
 * Describes a named group of grades, with the last-item marker and each grade's pass flag kept as
 * strings.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class WordPairGradeGroup : Serializable {
    var grades: List<Grade>? = null
    var id: String? = null
    var isLast: String? = null
    var name: String? = null

    /**
     * Declared as a data class, so grades get value equality and copy, which the outer class
     * lacks.
     */
    data class Grade(
        var id: String? = null,
        var name: String? = null,
        var isPass: String? = null,
        var isLast: String? = null
    ) : Serializable {
    }
}
