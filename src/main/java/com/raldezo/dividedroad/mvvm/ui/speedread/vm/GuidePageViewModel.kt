/*
 * Fetches the guide page image list from the middle-platform service and publishes it through
 * guidePageResponse. guidePage shows loading when it subscribes and hands the subscription to
 * addDispose. A successful response sets the LiveData to response.data. An unsuccessful one shows
 * response.message and keeps the previous list. Each call to guidePage starts a fresh request.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApiMiddlePlatform
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.GuidePageResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

class GuidePageViewModel : BaseViewModelApp<GuidePageModel>() {

    var guidePageResponse: MutableLiveData<List<GuidePageResponse>> = MutableLiveData()


    fun guidePage() {
        RetrofitHelper.getInstance().getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
            .getGuidePageImageList()
            .compose(RetrofitUtils.handleResult<BaseModel<List<GuidePageResponse>>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<List<GuidePageResponse>>>() {
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<List<GuidePageResponse>>) {
                    if (response.success) {
                        // The whole list is replaced, not appended to, and a null data field is
                        // published as null.
                        guidePageResponse.value = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                // Only the loading indicator is hidden here; unlike the other request observers in
                // this package, finishNetwork is not called.
                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }
}
