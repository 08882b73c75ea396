/*
 * Mutable pairing of an image link with a visibility flag that starts false.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

class FastFlashItem constructor(
    var img: String? = null,
    var isShow: Boolean = false
)
