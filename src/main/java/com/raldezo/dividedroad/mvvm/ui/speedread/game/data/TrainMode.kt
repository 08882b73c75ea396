/*
 * Names the three ways a speed-read training session can run.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

/**
 * 训练模式：练习、自由练习、挑战
 */
enum class TrainMode {
    EXERCISE,
    FREE_EXERCISE,
    CHALLENGE
}
