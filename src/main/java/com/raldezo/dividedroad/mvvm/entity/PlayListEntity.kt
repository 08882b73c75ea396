/*
 * Serializable play list entry with id, type, image link and title, all nullable.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * @Description: 播放列表
 */

class PlayListEntity : Serializable {
    var id : String? = ""
    var type: Int? = 0  //1,课程   2,课程系列
    var imageUrl: String? = ""
    var title: String? = ""
}
