/*
 * Turns a payment result delivered as a URI into a toast and an AlipayEvent, then closes itself.
 * It reads the errCode query parameter and looks up a message in codeMessages. It posts
 * AlipayEvent(true) only for "0000" and AlipayEvent(false) for anything else. onCreate must fill
 * the table before it calls handleCallback, and onNewIntent runs the same path again.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.event.AlipayEvent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class AlipayCallbackActivity : Activity() {


    /**
     * Result code to message table, empty until onCreate fills it, so any lookup made earlier gets
     * the fallback text.
     */
    val codeMessages = hashMapOf<String, String>()

    fun handleCallback() {
        if (intent != null) {
            try {
                val data = intent.data
                // If the intent carries no URI, data!! throws; the catch below toasts the
                // exception message and no event is posted.
                val errCode = data!!.getQueryParameter("errCode")
                data.getQueryParameter("errStr")
                // The key is trimmed but the success check below compares the raw value, so "
                // 0000" shows the completion message yet posts false; a missing errCode looks up
                // null and shows the fallback text.
                val text = codeMessages[errCode?.trim()]
                ToastUtils.showShortToast(if (text.isNullOrBlank()) "未知错误" else text)
                if (errCode == "0000") {
                    EventBus.getDefault().post(AlipayEvent(true))
                } else {
                    EventBus.getDefault().post(AlipayEvent(false))
                }
            } catch (e: Exception) {
                e.stackTrace
                ToastUtils.showShortToast(e.message)
            }
        } else {
            ToastUtils.showShortToast("内容为空的")
        }
        // Runs on every branch, including after an exception, so the activity closes after each
        // callback.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        codeMessages["0000"] = "支付完成"
        codeMessages["1000"] = "取消支付"
        codeMessages["1001"] = "参数错误"
        codeMessages["1002"] = "网络连接错误"
        codeMessages["1003"] = "支付客户端未安装"
        codeMessages["2001"] = "订单处理中"
        codeMessages["2002"] = "订单号重复"
        codeMessages["2003"] = "订单支付失败"
        codeMessages["9999"] = "其他支付错误"

        // Called only after the table is filled, so known codes resolve to their messages.
        handleCallback()
    }

    override fun onNewIntent(intent: Intent?) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        handleCallback()
    }
}
