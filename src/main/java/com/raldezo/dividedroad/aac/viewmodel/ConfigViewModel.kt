/*
 * Loads customer-service contact details, configuration values and agreement texts from ServiceApi
 * and writes each reply into the shared ConfigModel, then tells observers the data changed. Every
 * request runs through the same Rx chain: RetrofitUtils.handleResult, a subscribe hook that
 * registers the Disposable and shows loading, and a DefaultObserverApp that sends errors and token
 * codes to the base view model and hides loading when finished. findAboutBug and
 * findUserAgreementByPageCode are thin wrappers over fzdProtocolTypeDetail, which picks the model
 * field by comparing the request code against fixed codes. onCleared empties the config map before
 * the base cleanup runs.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.AgreementResponse
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.ServiceResponse
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ConfigViewModel : BaseViewModelApp<ConfigModel>() {
    /**
     * 服务电话接口
     */
    fun findServicePhone() {
        // The result is unwrapped by handleResult before it reaches onSuccess, which still treats
        // it as a BaseModel and checks its success flag.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchServicePhone()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    // Registering the Disposable lets the base view model cancel the request, and
                    // loading is shown as soon as the subscription starts.
                    addDispose(disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onException(throwable: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Delegates to the base view model's three-argument onException, which
                    // receives the view so it can report the failure.
                    onException(throwable, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: Any?) {
                    // On success the model is updated; otherwise only the server message is shown
                    // and the model keeps its old values.
                    response as BaseModel<*>
                    if (response.success) {
                        // Null data or a null field becomes an empty string, so a reply with data
                        // null sets both customerPhone and customerTime to "".
                        model?.customerPhone =
                            (response.data as ServiceResponse?)?.servicePhone ?: ""
                        model?.customerTime =
                            (response.data as ServiceResponse?)?.serviceWorkTime ?: ""
                        model?.notifyChange()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    // The view's context is passed only when it is an Activity; any other context
                    // becomes null.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * 按配置编码查询配置内容，结果以编码为键存入 map
     */
    fun selectByConfig(code: String?) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchCourseConfig(code)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    addDispose(disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onException(throwable: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(throwable, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: Any?) {
                    response as BaseModel<*>
                    if (response.success) {
                        // A null code is stored under the key "" and null data as "", so calling
                        // twice with the same code overwrites the earlier value.
                        model?.map?.put(code ?: "", response.data as String? ?: "")
                        model?.notifyChange()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 按固定编码查询协议内容，结果写入 findAboutBug
     */
    fun findAboutBug() {
        // The reply for this code lands in findAboutBug through the code match in
        // fzdProtocolTypeDetail.
        fzdProtocolTypeDetail("121f7bcb7c482dfabac763cced9bef97")
    }

    /**
     * 关于用户注册协议接口
     */
    fun findUserAgreementByPageCode() {
        // The reply for this code lands in findUserAgreementByPageCode through the same code
        // match.
        fzdProtocolTypeDetail("01a440a623c2baedcc31cbe5fa6cc286")
    }

    /**
     * 公共协议查询方法
     */
    fun fzdProtocolTypeDetail(code: String?) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchProtocolById(code)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    addDispose(disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onException(throwable: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(throwable, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: Any?) {
                    response as BaseModel<*>
                    if (response.success) {
                        // This compares the code passed to fzdProtocolTypeDetail, not the onToken
                        // parameter of the same name. Three codes share findAboutFzdByCode, and a
                        // code matching none of the branches writes no field.
                        if ("121f7bcb7c482dfabac763cced9bef97" == code) {
                            model?.findAboutBug = response.data as String? ?: ""
                        } else if ("01a440a623c2baedcc31cbe5fa6cc286" == code) {
                            model?.findUserAgreementByPageCode = response.data as String? ?: ""
                        } else if ("26e795fca6107f2c9cb2344b137f552c" == code) {
                            model?.gain = response.data as String? ?: ""
                        } else if ("04167ff3a8c2d116b9214e4c6574edbe" == code ||
                            "03dc2af45f9711ea9e870221860e9b7e" == code ||
                            "6e19db40a5f24d448d066fa06052243a" == code
                        ) {
                            model?.findAboutFzdByCode = response.data as String? ?: ""
                        }
                        // Runs for every successful reply, including codes that matched no branch.
                        notifyDataSetChange()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 关于我们接口
     */
    fun findAboutFzdByCode() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchAboutAgreement()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    addDispose(disposable)
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onException(throwable: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(throwable, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: Any?) {
                    response as BaseModel<*>
                    if (response.success) {
                        // The same field is also written by fzdProtocolTypeDetail for three codes,
                        // so whichever reply arrives last decides its value.
                        model?.findAboutFzdByCode =
                            (response.data as AgreementResponse?)?.pageContent ?: ""
                        notifyDataSetChange()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    override fun onCleared() {
        // Clears the map before the base class runs its own cleanup.
        model?.map?.clear()
        super.onCleared()
    }
}
