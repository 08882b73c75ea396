/*
 * Runs on subscription: stores the request's Disposable in the activity's set for onDestroy, then
 * shows the loading view.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class GiveCardSubscribeConsumer(private val activity: GiveCardActivity) : Consumer<Any> {
    override fun accept(disposable: Any?) {
        activity.disposables.add(disposable as Disposable)
        activity.showLoading(false)
    }
}
