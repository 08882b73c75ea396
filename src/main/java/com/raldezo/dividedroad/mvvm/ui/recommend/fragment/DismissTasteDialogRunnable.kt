/*
 * Wraps a Kotlin callback as a Runnable that invokes it when run.
 */
package com.raldezo.dividedroad.mvvm.ui.recommend.fragment

/**
 * 提示框消失时执行回调
 */
class DismissTasteDialogRunnable(val callback: () -> Unit) : Runnable {
    override fun run() {
        callback.invoke()
    }
}
