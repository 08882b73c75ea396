/*
 * Provides doOnSubscribe consumers that put each new RxJava subscription into a page's
 * CompositeDisposable and, when enabled, show that page's loading view. Both secondary
 * constructors turn loading on, and the two extension functions build the same consumer with
 * loading off, so the choice is fixed when the consumer is created.
 */
package com.raldezo.dividedroad.mvvm.base

import com.raldezo.base.base.IView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 页面请求的 doOnSubscribe：把订阅交给页面保管（页面销毁时一起取消），并在请求期间显示加载框；
 * showLoading 为 false 时只保管订阅。
 */
class LaunchRequestOnSubscribe(
    private val disposables: CompositeDisposable,
    private val view: IView,
    private val showLoading: Boolean
) : Consumer<Disposable> {

    /**
     * The activity acts as both the owner of the disposables and the IView that shows loading.
     */
    constructor(activity: RefactorActivity<*, *>) : this(activity.mDisposable, activity, true)

    constructor(fragment: RefactorFragment<*>) : this(fragment.mDisposable, fragment, true)

    override fun accept(disposable: Disposable) {
        disposables.add(disposable)
        if (showLoading) {
            view.showLoading(true)
        }
    }
}

/**
 * 只保管订阅、不显示加载框的 doOnSubscribe
 */
fun RefactorActivity<*, *>.launchWithoutLoadingSubscribe(): Consumer<Disposable> =
    LaunchRequestOnSubscribe(mDisposable, this, false)

fun RefactorFragment<*>.launchWithoutLoadingSubscribe(): Consumer<Disposable> =
    LaunchRequestOnSubscribe(mDisposable, this, false)
