/*
 * A single shared cancel listener whose callback ignores every cancellation.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.content.DialogInterface

/**
 *  错误信息弹窗取消时不做处理
 */
object ErrorMessageCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {}
}
