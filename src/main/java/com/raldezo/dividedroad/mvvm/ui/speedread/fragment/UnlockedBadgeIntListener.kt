/*
 * Int callback with an empty body, so every call is ignored.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

object UnlockedBadgeIntListener : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
