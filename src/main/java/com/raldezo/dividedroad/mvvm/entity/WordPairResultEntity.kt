/*
 * Carries the outcome of one level attempt: score, accuracy, time, pass flag and points, all as
 * strings, plus its list of words.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class WordPairResultEntity : Serializable {
    var levelName: String? = null
    var gradeName: String? = null
    var score: String? = null
    var accuracy: String? = null
    var timeSpent: String? = null
    var createTime: String? = null
    var levelId: String? = null
    var pass: String? = null
    var integral: String? = null
    var words: List<WordPairWords>? = null
}
