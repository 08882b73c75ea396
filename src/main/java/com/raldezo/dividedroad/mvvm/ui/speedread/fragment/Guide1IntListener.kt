/*
 * Singleton no-op (Int) -> Unit callback; invoke accepts its argument and returns immediately.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

object Guide1IntListener : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }

}
