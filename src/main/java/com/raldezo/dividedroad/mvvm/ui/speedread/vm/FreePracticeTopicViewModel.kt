/*
 * Loads free-practice content from the middle-platform service: poetryInfo fetches a poem by id
 * and articleInfo fetches an article's questions by id. Both build the same chain, in which the
 * response passes through RetrofitUtils.handleResult, the subscription goes to addDispose and
 * loading is shown on subscribe, and a DefaultObserverApp routes the result. A successful response
 * is published to poetryLiveData or articleLiveData. An unsuccessful one shows the server message
 * and leaves that LiveData unchanged. Each request writes only its own LiveData field.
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
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadArticleEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.PoetryEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

class FreePracticeTopicViewModel : BaseViewModelApp<FreePracticeTopicModel>() {

    var levelModelId:String? = ""

    var indexTrainingId:String? = ""

    var poetryLiveData: MutableLiveData<PoetryEntity> = MutableLiveData()

    var articleLiveData: MutableLiveData<FastReadArticleEntity> = MutableLiveData()


    /**
     * Requests the poem for poetryId. If response.success is false, response.message is shown and
     * poetryLiveData keeps its last value, so observers get no new emission.
     */
    fun poetryInfo(poetryId: String) {
        RetrofitHelper.getInstance().getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
            .getPoetry(poetryId)
            .compose(RetrofitUtils.handleResult<BaseModel<PoetryEntity>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                // Loading is shown when the request is subscribed, before any response arrives,
                // and is hidden again in onFinish.
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<PoetryEntity>>() {
                override fun onToken(code: Int) {
                    // Only an Activity context is handed on, otherwise null.
                    onToken(iView?.context as? Activity, code)
                }

                // Errors go to the parent's three-argument overload together with the current
                // view, which may be null.
                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<PoetryEntity>) {
                    if (response.success) {
                        // response.data is stored as it arrives, so a null body reaches observers
                        // as null.
                        poetryLiveData.value = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                // Hides the loading indicator and calls finishNetwork; both steps are skipped when
                // there is no view.
                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * Same flow as poetryInfo, but it calls getArticleQuestions and publishes to articleLiveData.
     */
    fun articleInfo(articleId: String) {
        RetrofitHelper.getInstance()
            .getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
            .getArticleQuestions(articleId)
            .compose(RetrofitUtils.handleResult<BaseModel<FastReadArticleEntity>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<FastReadArticleEntity>>() {
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<FastReadArticleEntity>) {
                    if (response.success) {
                        articleLiveData.value = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }


}
