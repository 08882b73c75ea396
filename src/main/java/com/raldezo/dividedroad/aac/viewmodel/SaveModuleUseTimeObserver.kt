/*
 * Receives the BaseModel response of a request and ignores every outcome: the success, finish,
 * exception and token callbacks all have empty bodies.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.dividedroad.net.DefaultObserverApp

class SaveModuleUseTimeObserver : DefaultObserverApp<BaseModel<*>>() {
    override fun onSuccess(response: BaseModel<*>) {
    }

    override fun onFinish() {

    }

    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {

    }

    override fun onToken(code: Int) {
    }
}
