package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

/**
 * 方块闪动的行数
 */
class RectFlashMoveData(val line: Int) : Serializable
