/*
 * Fetches the learning-effect result for a training code and exposes it through a LiveData for the
 * view to observe. Subscribing registers the disposable with addDispose and shows the view's
 * loading indicator. A successful response posts its payload, a failed one shows its message, and
 * token and exception cases go to the shared handlers. The finish callback hides loading.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.LearningEffectResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class PersonalityIntroductionViewModel : BaseViewModelApp<PersonalityIntroductionModel>() {

    /**
     * Set with postValue, so it can be updated off the main thread; a null payload is posted as
     * null.
     */
    var learningEffectResponse = MutableLiveData<LearningEffectResponse>()

    fun learningEffect(trainingCode : String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchLearningEffect(trainingCode)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable);iView?.showLoading()}
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success){
                        learningEffectResponse.postValue(response.data as LearningEffectResponse?)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(handleCode: Int) {
                    // The safe cast gives null when there is no view or its context is not an
                    // Activity.
                    onToken(iView?.context as? Activity, handleCode)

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
