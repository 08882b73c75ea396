/*
 * Int callback whose invoke ignores its argument and does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

internal object ShowGuide5Callback2 : (Int) -> Unit {
    override fun invoke(p1: Int) {

    }
}
