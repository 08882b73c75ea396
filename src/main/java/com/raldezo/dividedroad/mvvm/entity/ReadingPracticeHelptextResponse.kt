/*
 * Serializable record holding the id, title and content of a help text.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ReadingPracticeHelptextResponse : Serializable {
    var id: String? = ""
    var title: String? = ""
    var content: String? = ""
}
