package com.raldezo.dividedroad.mvvm.ui.speedread.game.helper

import android.view.Choreographer

/**
 * Game timer driven by the display frames: while it runs, the listener hears each new whole second
 * since the last start. A pause keeps nothing of the running time; the next start counts from zero
 * again (the game adds the seconds it had before).
 */
class ChoreographerHelper : Choreographer.FrameCallback {
    private var listener: CustomChoreographerListener? = null
    private var running = false
    private var started = false
    private var startFrameNanos = 0L
    private var lastSecond = -1

    fun setAnimatorListener(listener: CustomChoreographerListener?) {
        this.listener = listener
    }

    fun isAnimationRunning(): Boolean = running

    /**
     * Starts the timer, or goes on after a pause.
     */
    fun startAnimation() {
        if (running) return
        running = true
        startFrameNanos = 0L
        lastSecond = -1
        Choreographer.getInstance().postFrameCallback(this)
        if (started) {
            listener?.onAnimationResume()
        } else {
            started = true
            listener?.onAnimationStart()
        }
    }

    fun pauseAnimation() {
        if (!running) return
        running = false
        Choreographer.getInstance().removeFrameCallback(this)
        listener?.onAnimationPause()
    }

    fun stopAnimation() {
        val wasStarted = started
        running = false
        started = false
        Choreographer.getInstance().removeFrameCallback(this)
        if (wasStarted) listener?.onAnimationEnd()
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (!running) return
        if (startFrameNanos == 0L) startFrameNanos = frameTimeNanos
        val elapsedMillis = (frameTimeNanos - startFrameNanos) / 1_000_000
        val second = (elapsedMillis / 1000).toInt()
        if (second != lastSecond) {
            lastSecond = second
            listener?.onTimeCountDown(second)
        }
        if (running) Choreographer.getInstance().postFrameCallback(this)
    }
}
