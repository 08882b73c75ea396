/*
 * Poem data with author, contents, id and title, each nullable and defaulting to null.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

class PoetryEntity(
    val author: String? = null,//诗人
    val contents: String? = null, //诗词内容
    val id: String? = null,
    val title: String? = null //题目
) :Serializable {


}
