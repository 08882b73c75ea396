/*
 * Holds the server calls behind the next-step flow: an existence check for an entered account, and
 * a save of a single sub-account. Both use the same Retrofit and RxJava chain, with disposables
 * kept by addDispose and token or exception cases handed to the base handlers. The check reports
 * through the caller's callbacks. The save reports only through messages on iView.
 */
package com.raldezo.dividedroad.mvvm.ui.addsub.vm

import android.annotation.SuppressLint
import android.app.Activity
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.viewmodel.UserModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable

class NextStepViewModel : BaseViewModelApp<NextStepModel>() {
    fun refreshData() {

    }

    /**
     * The result works the reverse way from a plain lookup: a successful response means the
     * account is free, so unRegister runs, and the response data is not read.
     */
    fun checkSonIsRegister(
        account: String,
        hasRegister: () -> Unit = {},
        unRegister: () -> Unit = {},
    ) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).checkAccountExists(account)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(resp: BaseModel<Any>) {
                    if (resp.success) {
                        unRegister.invoke()
                    } else if (resp.code == 525) {
                        // code 525: the account is already registered
                        hasRegister.invoke()
                    } else {
                        // Any other failure code shows the server's message and runs neither
                        // callback.
                        iView?.showMessage(resp.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                // Errors are reported to the view; neither callback runs.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {}
            })

    }

    @SuppressLint("CheckResult")
    fun saveSonUser(accountInfo: HashMap<String, String>) {
        // The request carries the entered account and password, keys "account" and "pwd".
        val model = UserModel()
        // A missing key leaves the matching field null.
        model.account = accountInfo["account"]
        model.password = accountInfo["pwd"]

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveSonAccountInfo(model)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                // Loading is shown on subscribe and hidden in onFinish.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Boolean>>() {
                // Success shows a fixed confirmation text and failure shows the server's message.
                // No LiveData is updated, so the screen learns the outcome only from the message.
                override fun onSuccess(resp: BaseModel<Boolean>) {
                    if (resp.success) {
                        iView?.showMessage("SVIP子账号已成功添加！")
                    } else {
                        iView?.showMessage(resp.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

}
