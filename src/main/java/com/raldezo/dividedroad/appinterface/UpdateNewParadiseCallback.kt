/*
 * Logs the value returned from JavaScript; a non-null value that is not a String makes the cast
 * throw.
 */
package com.raldezo.dividedroad.appinterface

import app.cache.key.CommonHelper
import com.tencent.smtt.sdk.ValueCallback

class UpdateNewParadiseCallback : ValueCallback<Any> {
    override fun onReceiveValue(s: Any?) {
        //接收到js端的数据
        CommonHelper.logFzdMessage("返回值", s as String?)
    }
}
