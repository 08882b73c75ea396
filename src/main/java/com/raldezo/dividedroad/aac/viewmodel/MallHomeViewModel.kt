/*
 * Fetches the mall's column list through the app's Retrofit service and publishes it to the
 * model's titleDatas LiveData for the view. Each getTitleDatas call makes one subscription and
 * registers it with addDispose. The loading indicator is shown on subscribe and hidden in onFinish
 * or onToken. Failures, unsuccessful responses and token codes are passed to the view through
 * BaseViewModel helpers.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.ColumnListRequestItem
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * 描述： 商城首页
 */
class MallHomeViewModel : BaseViewModel<MallHomeModel>(){


    /**
     * 获取标题集合
     */
    fun getTitleDatas(){

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchColumnList().compose(RetrofitUtils.handleResult())
                .doOnSubscribe {disposable ->
                    addDispose(disposable)
                    // Shown at subscription time, before any response arrives, and paired with
                    // hideLoading in onFinish and onToken.
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<ArrayList<ColumnListRequestItem>>>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)

                    }

                    override fun onFinish() { iView?.hideLoading() }
                    override fun onSuccess(response: BaseModel<ArrayList<ColumnListRequestItem>>) {

                        // On success an entry with empty columnId and label 全部 is inserted at
                        // index 0 before publishing, so three columns from the server become four
                        // titles; a null data skips the insert and publishes null.
                        if(response.success){
                            (response.data as ArrayList<ColumnListRequestItem>?)?.add(0, ColumnListRequestItem(columnId = "", columnName = "全部"))
                            model?.titleDatas?.setValue(response.data)

                        }else{
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(t: Int) {
                        iView?.hideLoading()
                        // Passes the token code t, and the view's context only if it is an
                        // Activity (null otherwise), to BaseViewModel's onToken.
                        onToken(iView?.context as? Activity, t)
                    }

                })
    }

}
