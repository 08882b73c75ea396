/*
 * Serializable answer choice with optional text and an image link; every field defaults to null.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

class ArticleOptionEntity(
    val articleQuestionId: String? = null,
    val content: String? = null,
    val id: String? = null,
    val imageUrl: String? = null,
) : Serializable
