package com.raldezo.dividedroad.mvvm.ui.speedread.game.helper

/**
 * Hears a ChoreographerHelper's timer: its state changes, and each whole second that has passed
 * since the last start.
 */
interface CustomChoreographerListener {
    fun onAnimationStart()

    fun onAnimationPause()

    fun onAnimationResume()

    fun onAnimationEnd()

    fun onTimeCountDown(second: Int)
}
