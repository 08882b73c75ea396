/*
 * Picks which polyline BallLinePathView builds in points().
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

/**
 * 小球路径的连线方式：之字线或对角线
 */
enum class BallConnectLineType {
    ZHI_ZI_LINE,
    DIAGONAL_LINE
}
