/*
 * Fetches grade levels from the service API and routes the outcome to the model or the view.
 * selectGradeLevel builds a Retrofit request, passes it through handleResult and registers the
 * subscription with the base view model. On success it publishes the list into the model's
 * LiveData; an unsuccessful response shows its message instead. Token callbacks and exceptions are
 * forwarded to base-class handlers, given the view's context or the view itself.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.SelectGradleAndLevelResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class EvaluationSystemDifficultyViewModel(
) : BaseViewModel<EvaluationSystemDifficultyModel>() {


    fun selectGradeLevel() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchGradeLevels()
            .compose(RetrofitUtils.handleResult<BaseModel<ArrayList<SelectGradleAndLevelResponse>>>())
            .doOnSubscribe(Consumer<Disposable> {
                // Hands the subscription to addDispose at subscribe time, before any result
                // arrives.
                addDispose(it)
            })
            .subscribe(object : DefaultObserverApp<BaseModel<ArrayList<SelectGradleAndLevelResponse>>>() {
                override fun onSuccess(o: BaseModel<ArrayList<SelectGradleAndLevelResponse>>) {
                    if (o.success) {
                        // Both model and its LiveData are reached through safe calls, so a null
                        // model skips the update.
                        model?.newSelectAreaResponse?.value = o.data
                    } else {
                        iView?.showMessage(o.message)
                    }
                }

                override fun onToken(token: Int) {
                    super.onToken(token)
                    // A context that is not an Activity is passed on as null.
                    onToken(iView?.context as? Activity, token)
                }

                // Errors are passed to the view as a message after a network failure.
                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {

                }
            })
    }



}
