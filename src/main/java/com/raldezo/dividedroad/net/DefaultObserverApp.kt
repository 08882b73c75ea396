/*
 * Extends DefaultObserver with onToken, which handles an authentication failure by reopening
 * HomeActivity over a cleared back stack, passing the token tab id and whether the failure code
 * was -50.
 */
package com.raldezo.dividedroad.net

import android.app.Activity
import android.content.Intent
import com.raldezo.base.net.DefaultObserver
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity

/**
 * 与 [DefaultObserver] 相比其实做的事情 [onToken] 处理鉴权失效以后的操作
 * */
abstract class DefaultObserverApp<T> : DefaultObserver<T>() {
    // 鉴权失效时跳转到HomeActivity
    fun onToken(activity: Activity?, code: Int) {
        activity?.let {
            // 当前已经在HomeActivity且已标记时 不再重复跳转
            if (it is HomeActivity) {
                // Skips the relaunch when the current HomeActivity already has clearTopFlag set.
                if (it.clearTopFlag) {
                    return
                }
            }
            val intent = Intent(it, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("index", R.id.action_token)
            // For example, code -50 gives other=true and any other code gives false.
            intent.putExtra("other", code == -50)
            it.startActivity(intent)
        }
    }
}
