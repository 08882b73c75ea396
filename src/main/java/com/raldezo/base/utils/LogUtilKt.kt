@file:JvmName("LogUtilKt")

package com.raldezo.base.utils

import android.util.Log

/**
 * Debug log under the given tag, written when FZDLogUtil.logLevel lets debug lines through.
 */
fun d(tag: String, msg: String) {
    if (FZDLogUtil.logLevel <= Log.DEBUG) {
        Log.d(tag, msg)
    }
}
