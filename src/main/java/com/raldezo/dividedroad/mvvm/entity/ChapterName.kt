/*
 * Serializable chapter name with its accuracy, where accuracy starts at -1 rather than null.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ChapterName : Serializable {
    var chapterName: String? = ""
    var accuracy: Int? = -1
}
