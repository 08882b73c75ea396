/*
 * Base RxJava observer for Retrofit calls that sorts each outcome for subclasses. onNext sends
 * responses whose BaseModel code is -50, 406 or 405 to onToken and everything else to onSuccess.
 * onError maps the exception class to an ExceptionReason and hands it to the abstract two-argument
 * onException. Each of these paths ends with onFinish, so shared cleanup belongs there, while
 * onSubscribe and onComplete do nothing. The three-argument onException turns a reason into a
 * message on an optional IView.
 */
package com.raldezo.base.net

import com.raldezo.base.utils.d

import com.google.gson.JsonParseException
import com.raldezo.base.R
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IView

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.EOFException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.Arrays

import org.json.JSONException

import retrofit2.HttpException

abstract class DefaultObserver<T> : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(response: T & Any) {
        // The check applies only to BaseModel results: a model with code 406 goes to onToken and
        // never reaches onSuccess, while code 200 or any non-BaseModel value goes to onSuccess.
        if (response is BaseModel<*> && (response.code == -50 || response.code == 406 || response.code == 405)) {
            onToken(response.code)
            onFinish()
        } else {
            onSuccess(response)
            onFinish()
        }
    }

    abstract fun onSuccess(response: T)

    override fun onComplete() {
    }

    abstract fun onException(e: Throwable, responseThrowable: ExceptionReason)

    override fun onError(e: Throwable) {
        e.printStackTrace()
        d("Retrofit", e.message ?: "")
        if (e is HttpException) {     //   HTTP错误
            onException(e, ExceptionReason.BAD_NETWORK)
        } else if (e is ConnectException) {   //  连接错误
            onException(e, ExceptionReason.CONNECT_ERROR)
        } else if (e is UnknownHostException) {  //  域名解析错误
            onException(e, ExceptionReason.CONNECT_DNS_ERROR)
        } else if (e is InterruptedIOException) {   //  连接超时
            // SocketTimeoutException extends InterruptedIOException, so read and connect timeouts
            // land here.
            onException(e, ExceptionReason.CONNECT_TIMEOUT)
        } else if (e is JsonParseException || e is JSONException
            || e is ParseException) {   //  解析错误
            onException(e, ExceptionReason.PARSE_ERROR)
        } else if (e is EOFException) {//无网络抛出
            onException(e, ExceptionReason.CONNECT_NOTHING)
        } else if (e is SocketException) {//NoRouteToHostException
            onException(e, ExceptionReason.BAD_NETWORK)
        } else {
            onException(e, ExceptionReason.UNKNOWN_ERROR)
        }
        onFinish()
    }

    /**
     * 重载此方法增加拦截返回为-50、406、405的状态码
     */
    open fun onToken(code: Int) {}

    /**
     * 请求结束后，重载此方法用以执行一些后续逻辑
     */
    open fun onFinish() {}


    /**
     * text holds a string resource id, not the text itself; CONNECT_NOTHING reuses the
     * CONNECT_ERROR string, so both show the same message.
     */
    enum class ExceptionReason(val text: Int) {
        /**
         * 解析数据失败
         */
        PARSE_ERROR(R.string.parse_error),
        /**
         * 网络错误
         */
        BAD_NETWORK(R.string.bad_network),
        /**
         * 协议出错
         */
        CONNECT_ERROR(R.string.connect_error),
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT(R.string.connect_timeout),

        /**
         * 重连接口返回空
         * 相当于协议出错
         */
        CONNECT_NOTHING(R.string.connect_error),
        /**
         * 未知错误
         */
        UNKNOWN_ERROR(R.string.unknown_error),
        /**
         * 连接DNS错误
         */
        CONNECT_DNS_ERROR(R.string.connect_dns_error),
    }

    fun onFail(message: String) {
        d("Retrofit", "onFail: $message")
    }

    /**
     * Calls with two arguments resolve to the abstract onException, because Kotlin prefers the
     * overload that needs no default value. With view null, the error is only logged.
     */
    fun onException(e: Throwable, reason: ExceptionReason, view: IView? = null) {
        e.printStackTrace()
        d("Retrofit", Arrays.deepToString(e.stackTrace))
        // Only UNKNOWN_ERROR passes e.message along with the resource id; every other reason shows
        // its fixed string alone.
        when (reason) {
            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                view?.showMessageCode(reason.text, e.message)
            }
            else -> {
                view?.showMessage(reason.text)
            }
        }
    }
}
