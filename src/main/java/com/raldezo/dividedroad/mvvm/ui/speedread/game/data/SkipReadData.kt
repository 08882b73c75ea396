package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

/**
 * 跳读训练：方格的行列数和每格的数字位数
 */
class SkipReadData(val row: Int, val col: Int, val digits: Int) : Serializable
