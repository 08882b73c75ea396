/*
 * Talks to the server for the add-child screen: it checks whether an entered sub-account is
 * registered, and it saves up to three new sub-accounts in one batch request. Both calls go
 * through RetrofitHelper's ServiceApi, pass the response through RetrofitUtils.handleResult, and
 * hand their Disposable to addDispose on subscribe. Results reach the screen through iView
 * messages, the caller's callbacks or addSonState. Token and exception cases go to the shared base
 * handlers.
 */
package com.raldezo.dividedroad.mvvm.ui.addsub.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.SaveSonUserBatchRequest
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable

class AddChildViewModel : BaseViewModelApp<AddChildModel>() {
    /**
     * Set to true only after a successful batch save; nothing here ever sets it to false.
     */
    var addSonState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * When the server reports success, exactly one callback runs: hasRegister if data is true,
     * unRegister if data is false or null. On a failed response only the message is shown.
     */
    fun checkSonIsRegister(
        account: String,
        hasRegister: () -> Unit = {},
        unRegister: () -> Unit = {},
    ) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).checkSonAccount(account)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<Boolean>>() {
                override fun onSuccess(resp: BaseModel<Boolean>) {
                    if (resp.success) {
                        if (resp.data == true) {
                            hasRegister.invoke()
                        } else {
                            unRegister.invoke()
                        }
                    } else {
                        iView?.showMessage(resp.message)
                    }
                }

                override fun onToken(code: Int) {
                    // The view's context is passed only if it is an Activity; otherwise the base
                    // handler gets null.
                    onToken(iView?.context as? Activity, code)
                }

                // Errors go to the shared exception handler.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                // No loading indicator is shown for this check, so there is nothing to hide.
                override fun onFinish() {}
            })
    }

    fun refreshData() {

    }

    /**
     * Builds one entry for each filled slot from 1 to 3, in order, and all entries share the
     * single pwd value. A slot counts only when its accountN key is present, while a missing nameN
     * passes null. Example: account1=a, name1=x, account3=c, pwd=p gives two entries, (a, x, p)
     * and (c, null, p).
     */
    fun saveSonUserBatch(accountInfo: HashMap<String, String>) {
        val data = ArrayList<SaveSonUserBatchRequest.SonUserBatch>()
        if (accountInfo["account1"] != null) {
            data.add(
                SaveSonUserBatchRequest.SonUserBatch(
                    accountInfo["account1"] as String,
                    accountInfo["name1"],
                    accountInfo["pwd"]
                )
            )
        }

        if (accountInfo["account2"] != null) {
            data.add(
                SaveSonUserBatchRequest.SonUserBatch(
                    accountInfo["account2"] as String,
                    accountInfo["name2"],
                    accountInfo["pwd"]
                )
            )
        }

        if (accountInfo["account3"] != null) {
            data.add(
                SaveSonUserBatchRequest.SonUserBatch(
                    accountInfo["account3"] as String,
                    accountInfo["name3"],
                    accountInfo["pwd"]
                )
            )
        }

        val request = SaveSonUserBatchRequest(data)
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveSonUserBatch(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // The loading indicator appears when the request is subscribed, and onFinish hides
                // it.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(resp: BaseModel<String>) {
                    if (resp.success) {
                        addSonState.value = true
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
