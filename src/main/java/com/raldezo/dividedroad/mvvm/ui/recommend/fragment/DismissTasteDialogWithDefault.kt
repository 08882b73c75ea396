/*
 * Singleton no-op function, usable wherever a callback is required.
 */
package com.raldezo.dividedroad.mvvm.ui.recommend.fragment

/**
 * 默认执行体
 */
object DismissTasteDialogWithDefault : () -> Unit {
    override fun invoke() {
    }
}
