/*
 * Loads the points-scheme data for a volume, grade and level, and publishes it into the model's
 * LiveData. The request is wrapped with RetrofitUtils.handleResult, and its disposable is
 * registered through addDispose on subscribe. The view shows loading at that point and hides it in
 * onFinish. The response is cast to BaseModel, and its data is posted only when success is true;
 * otherwise the view shows the response message.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IView
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.FindCheckAddScoreResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable

class PointsSchemeViewModel : BaseViewModel<PointsSchemeModel>() {
    /**
     * 获取积分方案数据
     */
    fun findCheckaddscore(volumeId:String,gradleId:String,levelId:String) {
        // The service method takes grade, level and volume in that order, which differs from this
        // method's parameter order.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchCheckAddScore(gradleId,levelId,volumeId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    val baseView: IView? = iView
                    baseView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(response: Any) {
                        val baseResponse: BaseModel<FindCheckAddScoreResponse> = response as BaseModel<FindCheckAddScoreResponse>
                        if (baseResponse.success) {
                            val baseView: IView? = iView
                            baseView?.finishNetwork()
                            var model: PointsSchemeModel? = model
                            if (model != null) {
                                var liveData: MutableLiveData<FindCheckAddScoreResponse>? = model?.findCheckAddScoreData
                                if (liveData != null) {
                                    // LiveData.setValue must be called on the main thread, so this
                                    // callback has to run there.
                                    liveData.setValue(baseResponse.data)
                                }
                            }
                        } else {
                            val baseView: IView? = iView
                            baseView?.showMessage(baseResponse.message)
                        }
                    }


                    override fun onFinish() {
                        val baseView: IView? = iView
                        baseView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(errorCode: Int) {
                        super.onToken(errorCode)
                        // The token error is forwarded with the view's context only when that
                        // context is an Activity; otherwise null is passed.
                        val activity = iView?.context as? Activity
                        onToken(activity, errorCode)
                    }
                })

    }
}
