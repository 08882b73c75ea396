package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.api.ServiceApiMiddlePlatform
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.GuidePageLevelResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.functions.Consumer

/**
 * Each request adds its disposable to the base view model via addDispose, and every view call goes
 * through iView?, so a missing view skips the UI update.
 */
class AssessViewModel : BaseViewModelApp<AssessModel>() {

    //获取引导页层级
    var guidePageLevelResponse: MutableLiveData<List<GuidePageLevelResponse>> = MutableLiveData()

    //肯特前测试
    fun testGrade() {
        // Loading starts in doOnSubscribe, and onFinish hides it, so the indicator covers the
        // whole request.
        RetrofitHelper.getInstance().getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
                .guidePageLevelList
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<BaseModel<List<GuidePageLevelResponse>>>() {

                    override fun onSuccess(response: BaseModel<List<GuidePageLevelResponse>>) {
                        if (response.success) {
                            // Only a successful response reaches observers; a failed one shows the
                            // server message and leaves the LiveData unchanged.
                            guidePageLevelResponse.setValue(response.data)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        // Token codes go to the base handler; if the view's context is not an
                        // Activity, null is passed instead.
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

    //跳过肯特阅读法前测试
    fun testSkip() {
        // This request posts no LiveData, so nothing in this class observes a successful skip.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .skipSpeedreadTest()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {

                    override fun onSuccess(response: BaseModel<Any>) {
                        // Only a failure is reported to the user; a successful response body is
                        // ignored.
                        if (!response.success) {
                            iView?.showMessage(response.message)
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
