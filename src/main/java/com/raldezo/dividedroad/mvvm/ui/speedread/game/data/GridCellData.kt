/*
 * One grid cell at a row and column, with optional poetry text.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

class GridCellData(
    val row: Int,
    val col: Int,
    var ancientPoetry:String? = null
):Serializable{

}
