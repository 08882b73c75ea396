/*
 * Describes one word with its translation, example, phonetics and media resource ids; only status
 * can change after construction.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

data class WordPairWords(
    val example: String,
    val exampleTranslate: String,
    val id: String,
    val name: String,
    val phoneticSymbols: String,
    val resourcesAudioId: String,
    val resourcesVideoId: String,
    val translate: String,
    val resourcesVideoCover: String,
) : Serializable {
    var status: String? = null
}
