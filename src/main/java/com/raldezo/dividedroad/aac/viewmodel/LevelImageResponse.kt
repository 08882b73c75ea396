/*
 * Data class holding the current level and its list of StyleImage entries; as an IModel it reports
 * type 0 and empty text.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

data class LevelImageResponse(
    //当前等级
    var cuurentLevel: Int,
    // 主题样式集合
    var styleImage: ArrayList<StyleImage>


) : IModel {
    override fun dataType(): Int = 0
    override fun getData(): CharSequence = ""
    override fun onDestroy() {
    }

}
