/*
 * Accepts an Int and does nothing with it.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

object Guide6IntListener : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
