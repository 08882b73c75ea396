/*
 * Serializable question whose choices are held in options.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

class ArticleQuestionEntity(
    val contents: String? = null,
    val correctId: String? = null,
    val id: String? = null,
    val imageUrl: String? = null,
    val options: List<ArticleOptionEntity>?
) : Serializable
