/*
 * Builds a KeyboardEventChange request with null params and logs its JSON. run never returns
 * normally, so its caller receives the thrown exception.
 */
package com.raldezo.dividedroad.appinterface

import com.google.gson.Gson
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.aac.viewmodel.GameParamsModel

class KeyboardEventChangeTask: Runnable {
    override fun run() {
        val gameParams = GameParamsModel("KeyboardEventChange", null)
        FZDLogUtil.logDebug("参数:" + Gson().toJson(gameParams))
        //此处总会抛出空指针异常
        throw NullPointerException()
    }
}
