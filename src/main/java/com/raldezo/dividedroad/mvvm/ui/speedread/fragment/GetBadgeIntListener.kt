/*
 * Shared singleton, so every caller receives the same instance; the Int argument is ignored.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

/**
 * 徽章引导的回调，不做处理
 */
object GetBadgeIntListener : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
