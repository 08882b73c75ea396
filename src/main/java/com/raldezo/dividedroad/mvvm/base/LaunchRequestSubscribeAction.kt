package com.raldezo.dividedroad.mvvm.base

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * doOnSubscribe of a fragment's request, as launchRequest does it: the fragment keeps the
 * disposable until its view goes, and the loading shows until the observer's onFinish.
 */
class LaunchRequestSubscribeAction(private val fragment: RefactorFragment<*>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        fragment.mDisposable.add(disposable)
        fragment.showLoading(true)
    }
}
