/*
 * Observer that casts each emitted value to Boolean; both branches of onNext then throw
 * NullPointerException, and errors and completion are ignored.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import io.reactivex.observers.DefaultObserver

class CheckCalendarPermissionObserver : DefaultObserver<Any>(){

    override fun onNext(any: Any) {
        if (any as Boolean) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }
}
