/*
 * Fetches competition data for the speed-reading screens: the home page, all results for a level,
 * tourney results, an entry check and the match level list. Each public method builds a Retrofit
 * call and passes it through RetrofitUtils.handleResult. It registers the subscription with
 * addDispose while iView shows loading, then unwraps the BaseModel in onSuccess. A true success
 * flag publishes data to that method's LiveData field for the screen to observe. A false flag
 * shows the server message and leaves the field as it was. Besides the LiveData fields, the only
 * state kept between calls is checkId, which competitionCheck writes.
 */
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
import com.raldezo.dividedroad.mvvm.entity.CompetitionCheckResponse
import com.raldezo.dividedroad.mvvm.entity.CompetitionHomeResponse
import com.raldezo.dividedroad.mvvm.entity.CompetitionLookResultResponse
import com.raldezo.dividedroad.mvvm.entity.CompetitionTourneyResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.SingleEventLiveData

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ReadingCompetitionViewModel : BaseViewModelApp<ReadingCompetitionModel>() {

    //首页
    var competitionHomeResponse: MutableLiveData<CompetitionHomeResponse> = MutableLiveData()
    /**
     * Loads the home page data into competitionHomeResponse. It takes no arguments, so every call
     * sends the same request.
     */
    fun competitionHome() {
        // ServiceApi is used here, while indexMatchLevel below goes to the middle-platform service
        // instead; both come from the RetrofitHelper instance.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCompetitionHome()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                this@ReadingCompetitionViewModel.addDispose(disposable)
                // doOnSubscribe runs when subscribe() is called, before any response, so the
                // loading indicator appears at once and the disposable is registered before a
                // result can arrive; iView is nullable, so each UI call is skipped when it is
                // null.
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                // Errors are handed to the base class onException together with the current iView,
                // which may be null.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                // Hides loading and calls finishNetwork; every request in this class ends with the
                // same pair so the view can leave its loading state.
                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(o: Any) {
                    // The cast checks only BaseModel at run time; the type argument is erased, so
                    // a payload of another shape is not caught here but later, when an observer
                    // reads it.
                    val model = o as BaseModel<CompetitionHomeResponse>
                    val data = model.data
                    val message = model.message
                    val success = model.success
                    // Example: a response with success true and data D sets
                    // competitionHomeResponse to D; success false with message M shows M and keeps
                    // the previous value.
                    if (success) {
                        competitionHomeResponse.value = data
                    } else iView?.showMessage(message)
                }

                override fun onToken(errorCode: Int) {
                    // as? yields null when iView is null or its context is not an Activity, so
                    // onToken may receive a null Activity alongside the error code.
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

    //比赛查看全部成绩
    var competitionLookResultResponse: SingleEventLiveData<CompetitionLookResultResponse> = SingleEventLiveData()
    /**
     * Requests all results for parentLevel, which is passed through unchanged, null included, and
     * publishes them to competitionLookResultResponse.
     */
    fun competitionLookResult(parentLevel: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCompetitionResult(parentLevel)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                this@ReadingCompetitionViewModel.addDispose(disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(o: Any) {
                    // data may be null even when success is true; it is assigned unchanged, so
                    // observers must handle a null value.
                    val model = o as BaseModel<CompetitionLookResultResponse?>
                    val data = model.data
                    val message = model.message
                    val success = model.success
                    if (success) {
                        competitionLookResultResponse.value = data
                    } else iView?.showMessage(message)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

    //比赛锦标赛查看全部成绩
    var competitionTourneyResponse: SingleEventLiveData<CompetitionTourneyResponse> = SingleEventLiveData()
    /**
     * Same flow as competitionLookResult, but keyed by level against the tourney endpoint and
     * published to competitionTourneyResponse.
     */
    fun competitionTourney(level: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCompetitionTourney(level)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                this@ReadingCompetitionViewModel.addDispose(disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(o: Any) {
                    val model = o as BaseModel<CompetitionTourneyResponse?>
                    val data = model.data
                    val message = model.message
                    val success = model.success
                    if (success) {
                        competitionTourneyResponse.value = data
                    } else iView?.showMessage(message)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

    //比赛校验，成功后保存checkId
    var competitionCheckResponse: SingleEventLiveData<CompetitionCheckResponse> = SingleEventLiveData()
    /**
     * Holds the id of the last check that succeeded. It starts as an empty string and is replaced
     * only in competitionCheck's success branch, so after a failed check it still holds the
     * previous id.
     */
    var checkId: String? = ""
    /**
     * The parameter shadows the checkId property; inside the observer the plain name refers to the
     * parameter, which is why the property is reached through this@ReadingCompetitionViewModel.
     */
    fun competitionCheck(checkId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCompetitionCheck(checkId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                this@ReadingCompetitionViewModel.addDispose(disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(o: Any) {
                    val model = o as BaseModel<CompetitionCheckResponse>
                    val data = model.data
                    val message = model.message
                    val success = model.success
                    if (success) {
                        // Example: after competitionCheck("a1") succeeds, checkId becomes "a1"; it
                        // is stored before the response is published, so observers reacting to
                        // competitionCheckResponse already see it.
                        this@ReadingCompetitionViewModel.checkId = checkId
                        competitionCheckResponse.value = data
                    } else iView?.showMessage(message)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

    //获取比赛级别列表
    var indexTrainingLevelResponseList: SingleEventLiveData<MutableList<GameConfigInfoEntity>> = SingleEventLiveData()
    /**
     * Loads the level list for a level module id from the middle-platform service into
     * indexTrainingLevelResponseList; an empty or null list is published unchanged.
     */
    fun indexMatchLevel(levelModelId: String?) {
        RetrofitHelper.getInstance().getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java).
        getMatchLevelList(levelModelId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                this@ReadingCompetitionViewModel.addDispose(disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(o: Any) {
                    val model = o as BaseModel<MutableList<GameConfigInfoEntity>>
                    val data = model.data
                    val message = model.message
                    val success = model.success
                    if (success) {
                        indexTrainingLevelResponseList.value = data
                    } else iView?.showMessage(message)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }
}
