/*
 * Serializable article exercise data; as a data class it gets equals and copy, and every field has
 * a default.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

data class ArticleTrainData(
    val contents: String ="",
    val length: Int = 0,
    val questions: List<ArticleQuestionEntity>? = null,
    val questionsNum: Int = 0,
    val flashLine: Int = 0,
    val source: String? = null,
    val title: String? = null,
    val flashTime: Float = 0f,
    val words: Int = 0,
) : Serializable
