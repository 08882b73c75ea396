@file:JvmName("LogUtilKt")

package com.raldezo.base.utils

private val log: LogUtil.Log = LogUtil.AndroidLog()

/**
 * 调试日志，长文字按段输出
 */
fun d(tag: String, msg: String) {
    log.d(tag, msg)
}
