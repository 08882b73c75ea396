/*
 * Drives the word-pair training screens: each public method fetches one resource from ServiceApi
 * through RetrofitHelper and RetrofitUtils.handleResult, then reports back by posting to a
 * LiveData field or by invoking a callback the caller passes in. Every request follows the same
 * lifecycle. Subscribing registers the Disposable with addDispose and shows loading, and finishing
 * hides it. A BaseModel whose success is false is shown as a message, errors go to onException,
 * and token codes go to onToken with the view's Activity. The record list is the only call that
 * keeps state: startTime and endTime hold a date window that a refresh resets and each successful
 * page moves further back.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.WordPairGradeGroup
import com.raldezo.dividedroad.mvvm.entity.WordPairLevelInfo
import com.raldezo.dividedroad.mvvm.entity.WordPairRecordEntity
import com.raldezo.dividedroad.mvvm.entity.WordPairResultEntity
import com.raldezo.dividedroad.mvvm.entity.WordPairWords
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Results that screens observe are held in the MutableLiveData fields, while results used once go
 * to the callback passed to the method.
 */
class WordPairViewModel : BaseViewModelApp<WordPairModel>() {
    var currentLevel: WordPairLevelInfo? = null
    /**
     * Date window in yyyy-MM-dd for the next getWordPairRecordList request. Both values stay null
     * until a call with refresh = true, and they carry over between calls so that a call without
     * refresh fetches the page after the last one.
     */
    private var startTime: String? = null
    private var endTime: String? = null

    var gradeGroup = MutableLiveData<List<WordPairGradeGroup>>()
    var levelInfos = MutableLiveData<List<WordPairLevelInfo>>()
    var currentGradeName = ""

    var levelWords = MutableLiveData<List<WordPairWords>>()
    var trainResult = MutableLiveData<WordPairResultEntity>()
    var trainRecords = MutableLiveData<WordPairRecordEntity>()

    /**
     * Loads the checkpoint list for the given difficulty, publishes it to model.checkPoints and
     * also stores it in PreferenceUtil under CHECK_POINT_ALL.
     */
    @Deprecated("弃用")
    fun getCheckPointDatas(hard: String) {
        // doOnSubscribe runs as subscribe attaches the observer, so the Disposable is registered
        // with addDispose and loading is shown before any result arrives.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCheckpointList(hard).compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable: Disposable? ->
            addDispose(disposable!!)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<Any>() {
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e = e, reason = reason, view = iView)
            }

            override fun onSuccess(response: Any) {
                // The observer is typed Any, so the payload type is asserted here with an
                // unchecked cast; because generics are erased, a payload of another shape only
                // fails where its data is used.
                response as BaseModel<ArrayList<CheckPoint>>
                // When success is false, the server answered but refused the request, so its
                // message is shown and nothing is published.
                if (response.success) {
                    model?.checkPoints?.setValue(response.data)
                    PreferenceUtil.put("CHECK_POINT_ALL", response.data)
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                // Passes null as the Activity when the view is absent or its context is not an
                // Activity.
                this.onToken(iView?.context as? Activity, code)
            }
        })
    }

    /**
     * Loads the knowledge-point grades into a single-select list with the first entry preselected.
     * model.selectGradle is set to that first entry only when no gradleBean is passed, so a choice
     * the caller already holds is kept.
     */
    @Deprecated("弃用")
    fun getGradleData(gradleBean: GradleBean?) {
        val service = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        service.fetchKnowledgePoints().compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable: Disposable? ->
            addDispose(disposable!!)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<Any>() {
            // Unlike the other requests, this one only hides loading and does not call
            // finishNetwork.
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e = e, reason = reason, view = iView)
            }

            override fun onSuccess(response: Any) {
                response as BaseModel<MutableList<GradleBean>>
                if (response.success) {
                    val models = SelectListModel()
                    models.addList(response.data, true)
                    models.single = true
                    val firstV = response.data?.get(0)
                    models.selectSigle(firstV)
                    if (null == gradleBean) model?.selectGradle?.setValue(response.data?.get(0))
                    model?.gradleDatas?.setValue(models)
                    // levelDatas keeps the raw list next to the wrapped selection model.
                    model?.levelDatas = response.data
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                this.onToken(iView?.context as? Activity, code)
            }
        })
    }

    /**
     * Fetches the levels of one grade and publishes them to levelInfos.
     */
    fun getLevelInfo(gradeId: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchWordPairLevels(gradeId).compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable: Disposable? ->
            addDispose(disposable!!)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<Any>() {
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e = e, reason = reason, view = iView)
            }

            override fun onSuccess(response: Any) {
                response as BaseModel<List<WordPairLevelInfo>>
                if (response.success) {
                    // Each level is stamped with the gradeId it was requested with before
                    // publishing. The map changes and returns the same objects, and a null data
                    // list publishes null.
                    levelInfos.setValue(response.data?.map { data ->
                        data.gradeId = gradeId
                        data
                    })
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                this.onToken(iView?.context as? Activity, code)
            }
        })
    }

    /**
     * Loads one page of training records. With refresh = true the window is reset to the current
     * Monday–Sunday week; otherwise the window left by the previous success is reused. The
     * callback receives whether older records exist and the page's records, and it is not called
     * on failure.
     */
    fun getWordPairRecordList(refresh: Boolean, onSuccess: (Boolean, List<WordPairRecordEntity.Record>?) -> Unit) {
        if (refresh) {
            val currentDate = Date(System.currentTimeMillis())
            // A fixed locale keeps the yyyy-MM-dd output the same whatever the device locale is.
            val daySdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val mondayDate = GregorianCalendar()
            // Setting Monday as the first day makes the week run Monday to Sunday; with a
            // Sunday-first week, a call on a Sunday would resolve Monday to the following day.
            mondayDate.firstDayOfWeek = Calendar.MONDAY
            mondayDate.time = currentDate
            mondayDate.set(Calendar.DAY_OF_WEEK, mondayDate.firstDayOfWeek)
            startTime = daySdf.format(mondayDate.time)
            val sundayDate = GregorianCalendar()
            sundayDate.firstDayOfWeek = Calendar.MONDAY
            sundayDate.time = currentDate
            // MONDAY + 6 is one past SATURDAY, and the lenient calendar resolves it to the Sunday
            // that ends this Monday-first week. For example, on a Wednesday the window runs from
            // the Monday two days earlier to the Sunday four days later.
            sundayDate.set(Calendar.DAY_OF_WEEK, sundayDate.firstDayOfWeek + 6)
            endTime = daySdf.format(sundayDate.time)
        }
        val service = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        service.fetchWordPairRecords(startTime, endTime).compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable: Disposable? ->
            addDispose(disposable!!)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<Any>() {
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e = e, reason = reason, view = iView)
            }

            override fun onSuccess(response: Any) {
                response as BaseModel<WordPairRecordEntity>
                if (response.success) {
                    // hasBefore is compared as the string "1". Any other value, including null
                    // data, leaves the window unchanged, so a later call without refresh would
                    // request the same range again.
                    if (response.data?.hasBefore == "1") {
                        // 下一页的结束日期为当前开始日期的前一天
                        val curStartDate = startTime
                        // Example: if the page just loaded started on a Monday, the next page ends
                        // on the Sunday before it. If parsing fails, endTime becomes an empty
                        // string instead of the exception propagating.
                        endTime = try {
                            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                            val date = formatter.parse(curStartDate!!)
                            val cal = Calendar.getInstance()
                            cal.time = date
                            cal.add(Calendar.DATE, -1)
                            val yesterday = cal.time
                            formatter.format(yesterday)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        // The next start comes from the server's beforeDate, so the next page need
                        // not span exactly one week. It is assigned only after endTime has been
                        // derived from the old start.
                        startTime = response.data?.beforeDate
                    }
                    // Runs after the window has moved, so a caller that loads more when it gets
                    // true receives the older page next.
                    onSuccess.invoke(response.data?.hasBefore == "1", response.data?.records)
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                this.onToken(iView?.context as? Activity, code)
            }
        })
    }

    /**
     * Fetches the result report for one training session and publishes it to trainResult.
     */
    fun getWordPairReport(reportId: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchWordPairReport(reportId).compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable: Disposable? ->
            addDispose(disposable!!)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<Any>() {
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e = e, reason = reason, view = iView)
            }

            override fun onSuccess(response: Any) {
                response as BaseModel<WordPairResultEntity>
                if (response.success) {
                    trainResult.setValue(response.data)
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                this.onToken(iView?.context as? Activity, code)
            }
        })
    }

    /**
     * Fetches the rule text through fetchProtocolTypeDetail and hands it to the callback, which
     * may receive null data.
     */
    fun getWordPairRule(onSuccess: (String?) -> Unit) {
        val service = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        service.fetchProtocolTypeDetail().compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable: Disposable? ->
            addDispose(disposable!!)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<Any>() {
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e = e, reason = reason, view = iView)
            }

            override fun onSuccess(response: Any) {
                response as BaseModel<String>
                if (response.success) {
                    onSuccess.invoke(response.data)
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                this.onToken(iView?.context as? Activity, code)
            }
        })
    }

    /**
     * Fetches the words of one level into levelWords; levelId is passed on even when it is null.
     */
    fun getWordPairWords(levelId: String?) {
        val service = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        service.fetchLevelWords(levelId).compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable: Disposable? ->
            addDispose(disposable!!)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<Any>() {
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e = e, reason = reason, view = iView)
            }

            override fun onSuccess(response: Any) {
                response as BaseModel<List<WordPairWords>>
                if (response.success) {
                    levelWords.setValue(response.data)
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                this.onToken(iView?.context as? Activity, code)
            }
        })
    }

    /**
     * Loads the grade groups into gradeGroup for the grade picker.
     */
    fun fetchGradeGroups() {
        val service = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        service.fetchWordPairGradeGroups().compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable: Disposable? ->
            addDispose(disposable!!)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<Any>() {
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e = e, reason = reason, view = iView)
            }

            override fun onSuccess(response: Any) {
                response as BaseModel<List<WordPairGradeGroup>>
                if (response.success) {
                    gradeGroup.setValue(response.data)
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                this.onToken(iView?.context as? Activity, code)
            }
        })
    }

    // 校验是否进行过词语配对训练
    fun checkIsFirstWordPair(onSuccess: (String) -> Unit) {
        // Calls addWordMatchIntegral and hands back its string payload, mapping null to an empty
        // string so that the callback's non-null parameter always receives a value.
        val service = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        service.addWordMatchIntegral().compose(RetrofitUtils.handleResult()).doOnSubscribe { disposable: Disposable? ->
            addDispose(disposable!!)
            iView?.showLoading()
        }.subscribe(object : DefaultObserverApp<Any>() {
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e = e, reason = reason, view = iView)
            }

            override fun onSuccess(response: Any) {
                response as BaseModel<String>
                if (response.success) {
                    onSuccess.invoke(response.data ?: "")
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(code: Int) {
                this.onToken(iView?.context as? Activity, code)
            }
        })
    }
}
