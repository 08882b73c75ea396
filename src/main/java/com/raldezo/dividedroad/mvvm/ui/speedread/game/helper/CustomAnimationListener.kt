package com.raldezo.dividedroad.mvvm.ui.speedread.game.helper

/**
 * Hears a CustomAnimationView: called once when all its rounds have run.
 */
interface CustomAnimationListener {
    fun onAnimationFinish()
}
