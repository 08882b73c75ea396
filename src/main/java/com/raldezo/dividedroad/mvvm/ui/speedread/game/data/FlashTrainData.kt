/*
 * Serializable flash exercise settings; every field has a default, and roundNum and col start at 1
 * rather than 0.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

class FlashTrainData(
    val digits: Int = 0,  //数字
    val roundNum: Int = 1,
    val flashTime: Float = 0f,
    val sentences: List<String>? = null, //句子
    val words: List<String>? = null,
    val col: Int = 1,
    val pictureList: List<String>? = null //图片

) : Serializable
