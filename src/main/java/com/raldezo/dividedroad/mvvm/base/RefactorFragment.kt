/*
 * Base fragment that runs API requests given as Observable factories and reports their outcome to
 * caller callbacks and to the screen. Each of the three launch methods applies
 * RetrofitUtils.handleResult, adds the subscription to mDisposable when it starts, and handles
 * events in a DefaultObserverApp. Server-side failures and transport failures are turned into
 * messages. The methods differ only in whether a loading indicator is shown and whether the
 * response data is passed on. All tracked subscriptions are cleared in onDestroyView.
 */
package com.raldezo.dividedroad.mvvm.base

import androidx.databinding.ViewDataBinding

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Subclasses choose the binding type V, which is passed on to BaseFragment.
 */
abstract class RefactorFragment<V : ViewDataBinding> : BaseFragment<V>() {

    /** 管理当前Fragment中请求的disposable，视图销毁时释放*/
    var mDisposable = CompositeDisposable()

    /**
     * 用于请求方法封装，监听Observable请求的各种状态，并结果不同状态向UI通知数据
     *
     * @param <T>         请求返回的数据
     * @param launch      无参的接口请求，传入请求
     * @param onSuccess   请求成功的回调函数
     * @param onFail      请求失败的回调函数
     * @param onFinally   请求结束的回调函数
     */
    fun <T> launchRequest(
            launch: () -> Observable<BaseModel<T>>,
            onSuccess: (T) -> Unit = {},
            onFail: (Throwable) -> Unit = {},
            onFinally: () -> Unit = {}) {
        // doOnSubscribe runs when subscribe is called, so the request is tracked and loading is
        // shown before any result can arrive.
        launch().compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    mDisposable.add(it)
                    /*显示加载进度动画*/
                    showLoading(true)
                }.subscribe(object : DefaultObserverApp<BaseModel<T>>() {
                    override fun onSuccess(response: BaseModel<T>) {
                        // A false success flag only shows the server message: neither onSuccess
                        // nor onFail is called, even if data is present.
                        if (response.success) {
                            /*数据不为空，则返回传入回调函数*/
                            response.data?.let { t ->
                                onSuccess(t)
                            } ?: run {
                                // Success with null data counts as a failure: onFail receives a
                                // plain Exception, and no message is shown.
                                onFail(Exception("数据为空"))
                            }
                        }else{
                            showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        // Passes on the hosting activity, which is null if the fragment is not
                        // attached.
                        onToken(activity, code)
                    }

                    override fun onFinish() {
                        /*请求结束的回调函数/隐藏加载进度动画*/
                        onFinally()
                        // Runs after onFinally, so the caller's finishing work happens while
                        // loading is still visible.
                        hideLoading()
                    }

                    // For UNKNOWN_ERROR, the exception message is shown alongside the reason text;
                    // other reasons show only the reason text. In both cases onFail then receives
                    // the original exception.
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        /*共通的异常传递处理*/
                        if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                            showMessageCode(reason.text, e.message)
                        } else {
                            showMessage(reason.text)
                        }

                        /*共通的异常传递处理*/
                        onFail(e)
                    }
                })

    }

    /**
     * 用于请求方法封装，监听Observable请求的各种状态，并结果不同状态向UI通知数据
     * 忽略掉返回数据的请求，知道成了就行
     * @param <T>         请求返回的数据
     * @param launch      无参的接口请求，传入请求
     * @param onSuccess   请求成功的回调函数
     * @param onFail      请求失败的回调函数
     */
    fun <T> launchRequestIgnoreData(
            launch: () -> Observable<BaseModel<T>>,
            onSuccess: () -> Unit = {},
            onFail: (Throwable) -> Unit = {}) {
        // No loading indicator and no finally hook, because onFinish below does nothing.
        launch().compose(RetrofitUtils.handleResult())
                .doOnSubscribe { mDisposable.add(it) }
                .subscribe(object : DefaultObserverApp<BaseModel<T>>() {
                    override fun onSuccess(response: BaseModel<T>) {
                        if (response.success) {
                            // The data is never read, so a successful response with null data
                            // still reaches onSuccess, unlike launchRequest.
                            onSuccess()
                        }else{
                            showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(activity, code)
                    }

                    override fun onFinish() {}

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        /*共通的异常传递处理*/
                        if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                            showMessageCode(reason.text, e.message)
                        } else {
                            showMessage(reason.text)
                        }

                        /*共通的异常传递处理*/
                        onFail(e)
                    }
                })

    }

    /**
     * 用于请求方法封装，监听Observable请求的各种状态，并结果不同状态向UI通知数据
     * 没有加载动画显示
     * @param <T>         请求返回的数据
     * @param launch      无参的接口请求，传入请求
     * @param onSuccess   请求成功的回调函数
     * @param onFail      请求失败的回调函数
     * @param onFinally   请求结束的回调函数
     */
    fun <T> launchRequestWithoutLoading(
        launch: () -> Observable<BaseModel<T>>,
        onSuccess: (T) -> Unit = {},
        onFail: (Throwable) -> Unit = {},
        onFinally: () -> Unit = {}) {
        // Same flow as launchRequest, except that nothing is shown or hidden for loading.
        launch().compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                mDisposable.add(it)
            }.subscribe(object : DefaultObserverApp<BaseModel<T>>() {
                override fun onSuccess(response: BaseModel<T>) {
                    if (response.success) {
                        /*数据不为空，则返回传入回调函数*/
                        response.data?.let { t ->
                            onSuccess(t)
                        } ?: run {
                            onFail(Exception("数据为空"))
                        }
                    }else{
                        showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(activity, code)
                }

                override fun onFinish() {
                    /*请求结束的回调函数*/
                    onFinally()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    /*共通的异常传递处理*/
                    if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                        showMessageCode(reason.text, e.message)
                    } else {
                        showMessage(reason.text)
                    }

                    /*共通的异常传递处理*/
                    onFail(e)
                }
            })

    }

    /**
     * clear disposes every tracked request but keeps the container usable, so requests launched
     * after the view is recreated are still tracked.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        /*释放需要监听的请求连接*/
        mDisposable.clear()
    }

}
