/*
 * Runs on the UI thread and stops the fragment's loading timer and hides its overlay, after
 * onCanPlayGame or a timeout.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.View

class ThisCanPlayGameRunnable(val fragment: ParadiseFragment_New) : Runnable {
    override fun run() {
        // 停止加载计时并隐藏加载层
        fragment.apply {
            loadingTimer?.cancel()
            loadingTimer = null
            getBinding().llLoading.visibility = View.GONE
        }
    }
}
