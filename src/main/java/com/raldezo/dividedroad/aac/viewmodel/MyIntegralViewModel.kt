/*
 * Loads mall data for the integral screens through Retrofit and RxJava and publishes the results
 * into the LiveData fields of MyIntegralModel. Both methods build the same chain: create the
 * service call, pass it through RetrofitUtils.handleResult, register the subscription with
 * addDispose and show the loading view on subscribe, then hide the loading view on finish. A
 * successful BaseModel has its data pushed into the model, while an unsuccessful one only shows
 * its message. Errors and token events go to the shared handlers in the base class.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.MyGoodDetailResponse

class MyIntegralViewModel : BaseViewModelApp<MyIntegralModel>() {

    fun findMallCatsByPage(){
        // Requests page "1" with Int.MAX_VALUE as the page size, so all categories arrive in one
        // response and no further paging is done.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchMallCategoryPage("1",Int.MAX_VALUE.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer<Disposable> {
                    // Registering the disposable lets the base class cancel the request later;
                    // showLoading here is paired with hideLoading in onFinish.
                    addDispose(it)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }
                    override fun onToken(enterpriseId: Int) {
                        // The safe cast passes null on when the view's context is not an Activity.
                        onToken(iView?.context as? Activity, enterpriseId)
                    }

                    override fun onSuccess(`object`: Any?) {
                        // The payload arrives untyped, so anything other than a BaseModel throws
                        // ClassCastException here.
                        val result = `object` as BaseModel<*>
                        if(result.success){
                            // ListModel keeps the raw page in data and its list items, cast to
                            // IModel, through addList; setting tags hands the whole wrapper to
                            // observers.
                            val data = ListModel()
                            data.data = result.data as BaseListModel<*>?
                            data.addList((result.data as BaseListModel<*>?)?.list as List<IModel>?,true)
                            model?.tags?.setValue(data)
                        }else{
                            iView?.showMessage(result.message)
                        }
                    }
                })
    }

    fun findMallOrderDetailByOid(oid:String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchMallOrderDetail(oid)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer<Disposable> {
                    addDispose(it)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(enterpriseId: Int) {
                        onToken(iView?.context as? Activity, enterpriseId)
                    }

                    override fun onSuccess(`object`: Any?) {
                        val result = `object` as BaseModel<*>
                        if(result.success){
                            // The value is stored even when data is null, so observers then
                            // receive null in place of any earlier detail.
                            model?.detail?.setValue(result.data as MyGoodDetailResponse?)
                        }else{
                            iView?.showMessage(result.message)
                        }
                    }

                })
    }

}
