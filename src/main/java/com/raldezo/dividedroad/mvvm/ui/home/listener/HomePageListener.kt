/*
 * Declares one argument-less callback, onHomeRefresh, for home refresh notices.
 */
package com.raldezo.dividedroad.mvvm.ui.home.listener

interface HomePageListener {
    fun onHomeRefresh()
}
