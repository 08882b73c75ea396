/*
 * Holds one level's name, id, best score and status as a serializable value.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

data class WordPairLevelInfo(
    val currentUnbeaten: String,
    val id: String,
    val levelName: String, //名称
    val maxScore: Int,
    val status: Int = 0,
) : Serializable {
    var gradeId: String? = null
}
