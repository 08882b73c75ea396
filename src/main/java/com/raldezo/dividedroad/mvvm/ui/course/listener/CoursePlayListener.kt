/*
 * Callback that reports a course player's play state text and whether playback is running.
 */
package com.raldezo.dividedroad.mvvm.ui.course.listener

interface CoursePlayListener {
    fun onPlayStateChange(state: String?, isPlaying: Boolean)
}
