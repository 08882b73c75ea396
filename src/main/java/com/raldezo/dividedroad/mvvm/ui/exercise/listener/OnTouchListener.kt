/*
 * Callback reporting whether a touch state has changed.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.listener

interface OnTouchListener {

    fun onTouchChanged(isChanged: Boolean)
}
