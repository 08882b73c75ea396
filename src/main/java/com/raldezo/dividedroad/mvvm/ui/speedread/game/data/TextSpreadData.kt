package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

/**
 * 文字扩散显示的文字
 */
class TextSpreadData(val textContent: String) : Serializable
