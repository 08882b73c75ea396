package com.raldezo.base.net

import com.raldezo.base.api.AppConfig
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

object RetrofitUtils {

    /**
     * Runs the request on the io threads and delivers the response on the main thread. The
     * response passes whole, whatever its code: DefaultObserver sends -50/405/406 to onToken and
     * the callers read success and message.
     */
    @JvmStatic
    fun <T> handleResult(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> getService(service: Class<T>): T = RetrofitHelper.getInstance().getApiService(service)

    @JvmStatic
    fun getRetrofitBuilder(): Retrofit.Builder = RetrofitHelper.getInstance().builder(AppConfig.appHost)

    @JvmStatic
    fun getMiddlePlatformRetrofitBuilder(): Retrofit.Builder =
        RetrofitHelper.getInstance().builder(AppConfig.dcHostBackup)
}
