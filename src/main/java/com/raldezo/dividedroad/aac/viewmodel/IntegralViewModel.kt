/*
 * Drives the points-exchange screen. Each method sends one ServiceApi request and routes the
 * result either into the IntegralModel's LiveData fields or to the view. All five methods share
 * one pipeline. handleResult is composed in, and doOnSubscribe registers the Disposable through
 * addDispose and shows loading. A DefaultObserverApp then hides loading in onFinish, forwards
 * errors to onException and token codes to onToken. A response whose success flag is false only
 * shows its message. No method reads another's result, so they can be called in any order.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.CatResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.GoodRequest
import com.raldezo.dividedroad.aac.model.response.GoodDetailResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import java.util.ArrayList
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse

/**
 * 积分兑换的首页
 */
class IntegralViewModel : BaseViewModelApp<IntegralModel>(){
    /**
     * 获取一个默认地址
     */
    fun findDefaultAdress(){
        // A service proxy is fetched from RetrofitHelper on every call, and the default address
        // lands in model.local. When the view or model is null at callback time, the ?. calls
        // simply skip it.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchDefaultAddress()
                .compose(RetrofitUtils.handleResult<BaseModel<LocalResponse>>())
                .doOnSubscribe {
                    // The Disposable is passed to addDispose as soon as the subscription starts,
                    // so it is registered before any result can arrive.
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<LocalResponse>>(){
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<LocalResponse>) {
                        // The early return keeps the failure message from showing after a
                        // successful result has been stored.
                        if(response.success){
                            // MutableLiveData.setValue must run on the main thread, so this relies
                            // on results being delivered there; a null data is still set as the
                            // value.
                            model?.local?.setValue(response.data)
                            return
                        }
                        iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        // The safe cast yields null when the view is gone or its context is not an
                        // Activity, and onToken then receives that null.
                        onToken(iView?.context as? Activity?,code)
                    }
                })
    }

    /**
     * 获取这个商品详情
     */
    fun findGoodDetail(id:String?){
        // id is forwarded as given, null included, and the detail is stored in model.detail.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchGoodDetail(id)
                .compose(RetrofitUtils.handleResult<BaseModel<GoodDetailResponse>>())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<GoodDetailResponse>>(){
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<GoodDetailResponse>) {
                        if(response.success){
                            model?.detail?.setValue(response.data)
                            return
                        }
                        iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity?,code)
                    }
                })
    }
    /**
     * 查询商品分类
     */
    fun findMallCatsByPage(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchMallCategoryPage("1",Int.MAX_VALUE.toString())
                .compose(RetrofitUtils.handleResult<BaseModel<BaseListModel<List<CatResponse>>>>())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<CatResponse>>>>(){
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<BaseListModel<List<CatResponse>>>) {
                        if(response.success){
                            //添加一个全部
                            val list = ListModel().apply {
                                data = response.data
                            }
                            // Builds the tags with a local entry first: server categories [A, B]
                            // become [all, A, B], where all is a bare CatResponse that carries
                            // only the localized str_all name.
                            val remoteData = ArrayList<IModel>().apply {
                                val all = CatResponse().apply {
                                    this.catName = BaseApplication.getInstance().getString(R.string.str_all)
                                }
                                add(all)
                                addAll(response.data?.list!!)
                            }
                            // Rows are added before the ListModel is set on tags, so observers
                            // receive it already filled.
                            list.addList(remoteData,true)
                            model?.tags?.setValue(list)
                        }else{
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity?,code)
                    }
                })
    }

    /**
     * 获取积分数据
     */
    fun findUserDetailById(){
        // Takes no parameter and stores the returned user detail in model.data.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchUserDetail()
                .compose(RetrofitUtils.handleResult<BaseModel<UserResponse>>())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<UserResponse>>(){
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<UserResponse>) {
                        if(response.success){
                            // The user detail is stored in data, which this screen reads for the
                            // points balance.
                            model?.data?.setValue(response.data)
                            return
                        }
                        iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity?,code)
                    }
                })
    }

    /**
     * 兑换商品
     */
    fun saveMallOrder(request: GoodRequest?){
        // The request is passed through as given, and on success the response body is never read.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .saveMallOrder(request)
                .compose(RetrofitUtils.handleResult<BaseModel<Any>>())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<Any>>(){
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<Any>) {
                        if(response.success){
                            // The success string is shown first and back() is called after it, so
                            // the message is issued before the view leaves.
                            iView?.showMessage(R.string.success)
                            iView?.back()
                            return
                        }
                        iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity?,code)
                    }
                })
    }


}
