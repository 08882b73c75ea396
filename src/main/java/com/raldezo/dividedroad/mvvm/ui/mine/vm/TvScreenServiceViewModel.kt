/*
 * Loads the data for the TV screen service page: the projection info, a list of services and a
 * list of payment history entries. Each of the three methods sends its own request and posts the
 * result into its own LiveData field, so the view observes those fields and the methods need no
 * fixed call order. Every request shows loading when subscribed and hides it in onFinish. When
 * success is false it shows the server message, and it forwards token codes and exceptions to the
 * base class handlers.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity
import com.raldezo.dividedroad.mvvm.entity.TvScreenPayHistoryEntity
import com.raldezo.dividedroad.mvvm.entity.TvScreenServiceEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

import java.util.HashMap

class TvScreenServiceViewModel : BaseViewModel<TvScreenServiceModel>(){
    /**
     * Filled by getTvScreenServiceInfo; setValue is called even when data is null.
     */
    val tvScreenInfoData = MutableLiveData<TvScreenInfoEntity>()
    /**
     * Declared var, so assigning a new MutableLiveData would leave existing observers attached to
     * the old instance. getTvScreenServiceList posts its results here.
     */
    var serviceEntityList = MutableLiveData<List<TvScreenServiceEntity>>()
    var servicePayHistoryEntityList = MutableLiveData<List<TvScreenPayHistoryEntity>>()

    /**
     * Sends an empty parameter map, so the request carries no filters.
     */
    fun getTvScreenServiceInfo(){
        val hashMap = HashMap<String, String>()
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchProjectionInfo(hashMap)
            .compose(RetrofitUtils.handleResult<BaseModel<TvScreenInfoEntity>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // Loading shows once the Disposable has gone to addDispose; onFinish below hides
                // it again.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<TvScreenInfoEntity>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<TvScreenInfoEntity>) {
                    if(response.success){
                        tvScreenInfoData.setValue(response.data)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                // A context that is not an Activity becomes null through as? before it reaches the
                // base onToken.
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    fun getTvScreenServiceList(){
        val hashMap = HashMap<String, String>()
        // Only page 1 with pageSize 100 is requested, and nothing asks for further pages. The list
        // therefore holds at most what the server returns for that one page.
        hashMap["page"] = "1"
        hashMap["pageSize"] = "100"
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchProjectionServices(hashMap)
            .compose(RetrofitUtils.handleResult<BaseModel<List<TvScreenServiceEntity>>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<List<TvScreenServiceEntity>>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<List<TvScreenServiceEntity>>) {
                    if(response.success){
                        // Each success replaces the whole list, not appends to it.
                        serviceEntityList.setValue(response.data)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * Same request shape as getTvScreenServiceList, page 1 with size 100, sent to
     * fetchProjectionOrders. Each successful result replaces the whole history list.
     */
    fun getTvScreenServicePayHistoryList(){
        val hashMap = HashMap<String, String>()
        hashMap["page"] = "1"
        hashMap["pageSize"] = "100"
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchProjectionOrders(hashMap)
            .compose(RetrofitUtils.handleResult<BaseModel<List<TvScreenPayHistoryEntity>>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<List<TvScreenPayHistoryEntity>>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<List<TvScreenPayHistoryEntity>>) {
                    if(response.success){
                        // A success with null data still posts null, so observers must handle an
                        // empty value.
                        servicePayHistoryEntityList.setValue(response.data)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

}
