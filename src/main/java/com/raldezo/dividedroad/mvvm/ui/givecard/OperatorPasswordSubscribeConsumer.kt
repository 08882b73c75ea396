/*
 * Runs when the password check is subscribed: stores its Disposable for onDestroy, then shows the
 * loading view.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class OperatorPasswordSubscribeConsumer(private val activity: GiveCardActivity) :
    Consumer<Any> {
    override fun accept(disposable: Any?) {
        activity.disposables.add(disposable as Disposable)
        activity.showLoading(false)
    }
}
