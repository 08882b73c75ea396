/*
 * Option with a fixed title and image, and a mutable integer status starting at 0.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

class FastReadOption constructor(
    val title: String? = null,
    val img: String? = null,
    var status: Int = 0
)
