/*
 * Carries a single picture URL for the picture flash game.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

/**
 * 图片闪现的一张图片
 */
class ReadPictureEntity : Serializable {
    var imageUrl: String? = null
}
