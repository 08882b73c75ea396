/*
 * Runs the requests behind a word-pair training level and routes each result to LiveData, to the
 * model's LiveData fields, or to a caller's callback. Every request method follows the same
 * pipeline: build a string map of parameters if any, get the ServiceApi from RetrofitHelper, apply
 * RetrofitUtils.handleResult(), register the subscription and show loading on subscribe, then
 * subscribe with a DefaultObserverApp. A response whose success flag is true delivers its data;
 * any other response shows the server message in the view. getWordByRandom reads the model's
 * checkPoint, so that value should be set before it is called.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.FindWordMusicResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.WordPairTrainEntity
import com.raldezo.dividedroad.mvvm.entity.WordPairWords
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.HashMap

class LevelTrainingViewModel : BaseViewModel<LevelTrainingModel>() {

    /**
     * Receives the generated pair list from startWordPairTraining; it is only written when the
     * server reports success.
     */
    var trainResponse = MutableLiveData<List<WordPairTrainEntity>>()

    /**
     * Asks the server to generate word pairs for the given level and publishes them through
     * trainResponse rather than a callback.
     */
    fun startWordPairTraining(levelId: String) {
        val item = HashMap<String, String>()
        item["levelId"] = levelId
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).generateWordPairs(item)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Any> {
                // Registering the subscription with the base view model lets it be disposed later;
                // the cast is needed because the consumer is typed as Any.
                addDispose(it as Disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<List<WordPairTrainEntity>>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Hands the error and its reason to BaseViewModel together with the view, so
                    // error reporting stays in one place.
                    onException(e, reason, iView)
                }

                // Hides the loading indicator that was shown when the subscription started.
                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(response: BaseModel<List<WordPairTrainEntity>>) {
                    // A false success flag is not treated as an exception; only the server's
                    // message reaches the view, and trainResponse keeps its old value.
                    if (response.success)
                        trainResponse?.value = response.data
                    else
                        iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    // The safe cast passes null when the view or its context is missing or the
                    // context is not an Activity.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Submits the translation chosen for one word in a level; b is only invoked on a successful
     * response and receives the server's updated WordPairWords.
     */
    fun postWordPairOption(
        levelId: String,
        wordId: String,
        translate: String,
        b: (WordPairWords) -> Unit
    ) {
        val item = HashMap<String, String>()
        item["levelId"] = levelId
        item["wordId"] = wordId
        item["translate"] = translate
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java).submitWordPairWord(item)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Any> {
                addDispose(it as Disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<WordPairWords>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(response: BaseModel<WordPairWords>) {
                    if (response.success)
                        // The non-null assertion throws if the server reports success but sends no
                        // data.
                        b.invoke(response.data!!)
                    else
                        iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Reports that the level is finished, with the time spent passed as a string, and hands the
     * server's string result to b.
     */
    fun finishWordPair(levelId: String, timeSpent: String, b: (String) -> Unit) {
        val item = HashMap<String, String>()
        item["levelId"] = levelId
        item["timeSpent"] = timeSpent
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).finishWordMatch(item)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Any> {
                addDispose(it as Disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success)
                        // A null data field on success becomes an empty string, so b always
                        // receives a non-null value; for example, success with data null calls
                        // b("").
                        b.invoke(response.data ?: "")
                    else
                        iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Loads background music and stores it in the model's backgroundMusic LiveData; nothing is
     * stored when the model or that field is null.
     */
    fun findWordMusic() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchWordMusic()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Any> {
                addDispose(it as Disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<FindWordMusicResponse>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(response: BaseModel<FindWordMusicResponse>) {
                    if (response.success)
                        model?.backgroundMusic?.value = response.data
                    else
                        iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun getWordByRandom() {
        // The checkpoint id comes from the model and is null when the model, the checkpoint or its
        // value is not set yet, in which case null is passed to fetchRandomWord.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java).fetchRandomWord(model?.checkPoint?.value?.id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Any> {
                addDispose(it as Disposable)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<WordByRandom>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onSuccess(response: BaseModel<WordByRandom>) {
                    if (response.success)
                        // The random word is published through the model's wordBeanRandom field
                        // instead of a callback.
                        model?.wordBeanRandom?.value = response.data
                    else
                        iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

}
