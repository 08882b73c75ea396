/*
 * Chooses whether a game timer counts up or counts down.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

/**
 * 计时方式：正计时、倒计时
 */
enum class TimerType {
    FORWARD,
    BACKWARD
}
