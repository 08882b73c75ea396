/*
 * Runs a timed article quiz. guidePageTraining loads the level into guidePageTrainingResponse.
 * startTiming runs a one-second timer that moves the model's currentTime down or up.
 * articleTestSubmit builds a request from the level, the timer value and the options the user
 * marked, then posts the reply into articleTestSubmitResponse. Timers use their own
 * CompositeDisposable, apart from the requests handed to addDispose, so stopTime and clearTime
 * cancel timing only. Load the level and start timing before submitting, since the question list
 * and elapsed time both come from that state.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.api.ServiceApiMiddlePlatform
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.ArticleTestSubmitRequest
import com.raldezo.dividedroad.mvvm.entity.ArticleTestSubmitResponse
import com.raldezo.dividedroad.mvvm.entity.GuidePageTrainingResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class TopicViewModel : BaseViewModelApp<TopicModel>() {
    /**
     * Holds only timer subscriptions; clear() disposes them but leaves the container usable for
     * the next timer.
     */
    private val disposable = CompositeDisposable()
    var guidePageTrainingResponse: MutableLiveData<GuidePageTrainingResponse> = MutableLiveData()
    /**
     * Not assigned in this class; its value at submit time is copied into the request.
     */
    var guidePageId : String? = ""
    var articleTestSubmitResponse: MutableLiveData<ArticleTestSubmitResponse> = MutableLiveData()

    /**
     * 倒计时
     */
    private fun startCountDown(totalTime: Int?) {
        if (null == totalTime) {
            return
        }
        //清除之前的计时
        disposable.clear()
        // The countdown starts from the full time: with totalTime 60 the value goes 60, 59, … and
        // reaches 0 on the 60th tick, then the end toast shows.
        model?.currentTime = totalTime
        // Emits totalTime values, the first after a one-second delay and then one per second;
        // observeOn makes each change to currentTime happen on the main thread.
        Flowable.intervalRange(1, totalTime.toLong(), 1.toLong(), 1.toLong(), TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        )
            .doOnNext(Consumer<Long> {
                model?.currentTime = model?.currentTime!! - 1

            })
            .doOnComplete(Action { ToastUtils.showShortToast("倒计时结束！") })
            .doOnError(Consumer<Throwable> { it.printStackTrace() })
            .subscribe().let { disposable.add(it) }
    }

    /**
     * 计时
     */
    private fun startTimeWait(totalTime: Int?) {
        if (null == totalTime) {
            return
        }
        //清除之前的计时
        disposable.clear()
        // Counts up from 0 to totalTime; startTiming caps totalTime at 999, so this never passes
        // 999 seconds.
        model?.currentTime = 0
        Flowable.intervalRange(1, totalTime.toLong(), 1.toLong(), 1.toLong(), TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()
        )
            .doOnNext(Consumer<Long> {
                model?.currentTime = model?.currentTime!! + 1
            })
            .doOnComplete(Action { ToastUtils.showShortToast("计时结束！") })
            .subscribe().let { disposable.add(it) }
    }


    /**文章识记，答题成绩提交
     */
    fun articleTestSubmit(){
        val request = ArticleTestSubmitRequest()
        request.guidePageId = guidePageId
        request.trainingLevelId = guidePageTrainingResponse.value?.trainingLevelId
        // In countdown mode currentTime holds the remaining seconds, so elapsed time is timingTime
        // minus it: timingTime 60 with currentTime 45 sends "15". A null timingTime makes ust
        // null, which toString turns into the text "null".
        if (guidePageTrainingResponse.value?.timingType != null && guidePageTrainingResponse.value?.timingType == 2){
            val ust = if (guidePageTrainingResponse.value?.timingTime != null){ guidePageTrainingResponse.value?.timingTime?.minus(model?.currentTime!!) } else { null }
            request.useTime = ust.toString()
        }else{
            // In count-up mode currentTime already is the elapsed seconds; with no model useTime
            // stays null.
            request.useTime = model?.let { it.currentTime.toString() }
        }
        // Adds one entry per question of the loaded article; adds none if the level or article has
        // not loaded.
        guidePageTrainingResponse.value?.article?.questions?.forEachIndexed{ _, it->
            request.questions.add(ArticleTestSubmitRequest.Questions().apply {
                questionId = it.id
                // If several options are selected, the last one wins; with none selected,
                // subOptionId keeps the Questions default.
                it.options.forEachIndexed { _, it ->
                    if (it.isSelected){
                        subOptionId = it.id
                    }
                }
            })
        }

        RetrofitHelper.getInstance().getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
            .submitArticleTest(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it as Disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: Any) {
                    val baseModel = response as BaseModel<*>
                    // A reply with success false shows the server message and leaves the LiveData
                    // unchanged.
                    if (baseModel.success) {
                        articleTestSubmitResponse.setValue(baseModel.data as ArticleTestSubmitResponse?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(httpCode: Int) {
                    // Passes the hosting Activity when the view's context is one, otherwise null.
                    onToken(iView?.context as? Activity, httpCode)
                }
            })
    }


    /**文章识记页面
     */
    fun guidePageTraining(guide : String?){
        RetrofitHelper.getInstance().getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
            .getGuidePageTrainingLevel(guide)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it as Disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: Any) {
                    val baseModel = response as BaseModel<*>
                    if (baseModel.success) {
                        // This value later supplies the level id, timing settings and questions
                        // that articleTestSubmit reads.
                        guidePageTrainingResponse.setValue(baseModel.data as GuidePageTrainingResponse?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(httpCode: Int) {
                    onToken(iView?.context as? Activity, httpCode)
                }
            })
    }


    /**
     * 开始计时
     */
    fun startTiming(timingType: Int?, timingTime: Int?) {
        // timingType 2 selects a countdown from timingTime; any other value, null included, counts
        // up.
        if (timingType != null && timingType == 2) {
            startCountDown(timingTime)
        }else{
            // Clamps the count-up limit: 0 or less and anything above 999 both become 999 (1200
            // gives 999), while a null timingTime stays null and no timer starts.
            startTimeWait(if (timingTime != null && timingTime <= 0 ) {999} else if(timingTime != null && timingTime > 999 ) {999} else timingTime)
        }
    }

    /**
     * 停止计时 跨页面记得停止计时
     */
    fun stopTime() {
        // Stops ticking but keeps currentTime, so a later articleTestSubmit still reports the time
        // reached.
        disposable.clear()
    }

    /**
     * 清空时间
     */
    fun clearTime() {
        disposable.clear()
        // Unlike stopTime, also resets the value, so a count-up submit after this reports 0.
        model?.currentTime = 0
    }

}
