/*
 * Drives an exercise-answering screen: it loads a practice question set or the daily ten-question
 * set, submits answers, fetches answer analyses and video playback info, manages favourite folders
 * and favourite flags, and saves the daily ten-question session in MMKV. Every network method
 * follows one pattern. It obtains ServiceApi from RetrofitHelper, composes
 * RetrofitUtils.handleResult, registers the subscription through addDispose while showing loading,
 * then a DefaultObserverApp either posts the result to a LiveData field or shows the server
 * message. The plain var fields such as courseId, topicId, gradeId, duration and thisPosition must
 * be set before the calls that read them. questionList and analysisMap are shared with
 * saveTenQuestionHistory and checkQuestionsCollect, and both of those methods change the list's
 * entries in place.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.VideoResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.MyCollectionResponse
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.AnalysisEntity
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerCardRequest
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerEntity
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.entity.ExerciseTenCacheInfo
import com.raldezo.dividedroad.mvvm.entity.QusetionCollectEntity
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DateUtil
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class ExerciseAnswerViewModel : BaseViewModel<ExerciseAnswerModel>() {
    /**
     * Sent as the topic id by fetchQuestionList and as tquestionTopicId by postExeTopicSubmit.
     */
    var topicId: String? = null
    var courseId: String? = null
    var frameworkBelongId: String? = null
    var nextTopicId: String? = null
    /**
     * Starts at 1 and is sent unchanged with both the topic question request and the topic
     * submission.
     */
    var difficultyGrade: Int = 1
    /**
     * Converted to a string and sent as the "type" field of each getQuestionAnalyze request.
     */
    var type: Int = 1
    /**
     * Selects the daily ten-question set and is sent with its submission. It is also stored in the
     * cache, and readTenQuestion compares it to decide whether the cached session still applies.
     */
    var gradeId: String? = null
    var subjectName: String? = ""
    var gradeName: String? = null
    /**
     * Receives the string data returned by either submission method, so one observer covers both
     * answer paths.
     */
    var reportId: MutableLiveData<String?> = MutableLiveData()
    var videoAnalyze: MutableLiveData<SuperPlayerModel?> = MutableLiveData()
    var videoKnowledge: MutableLiveData<SuperPlayerModel?> = MutableLiveData()
    /**
     * Replaced as a whole by fetchQuestionList and getTenQuestionList. saveTenQuestionHistory and
     * checkQuestionsCollect change its elements without calling setValue, so observers are not
     * notified of those changes.
     */
    var questionList: MutableLiveData<ArrayList<ExeQuestionEntity>> = MutableLiveData()
    var icon: MutableLiveData<String?> = MutableLiveData()
    /**
     * Maps topic id to analysis. Entries build up across getQuestionAnalyze calls instead of being
     * replaced.
     */
    var analysisMap: MutableLiveData<HashMap<String?, AnalysisEntity?>?> = MutableLiveData()
    var errorFeedBack: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Receives the server message when a question fetch returns code 9016 or 9017.
     */
    var quesDelete: MutableLiveData<String?> = MutableLiveData()
    /**
     * Always receives a list from fetchCollectList, which is empty on failure or exception.
     */
    var collectList: MutableLiveData<List<MyCollectionResponse?>?> = MutableLiveData()
    var addCollect: MutableLiveData<Boolean?> = MutableLiveData()
    var cancelCollect: MutableLiveData<Boolean?> = MutableLiveData()
    var cancelCollectQuestion: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Set to true after a favourite check succeeds, whether or not any status data came back.
     */
    var collectStatus: MutableLiveData<Boolean?> = MutableLiveData()


    /**
     * Sent with both submissions and written into the ten-question cache.
     */
    var duration: Long = 0
    var isEndQuestion: Boolean = false
    /**
     * Written into the cache as the saved position by saveTenQuestionHistory.
     */
    var thisPosition: Int = 0
    /**
     * Requests a question set for courseId, frameworkBelongId, difficultyGrade and topicId, and
     * posts the list to questionList when it succeeds.
     */
    fun fetchQuestionList() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .generateTopics(courseId, frameworkBelongId, difficultyGrade, topicId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                // addDispose receives the subscription before the request runs, and the loading
                // indicator shown here is matched by hideLoading in onFinish.
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    // A successful response is cast directly to an ArrayList of ExeQuestionEntity.
                    // Other codes only produce a message, except 9016, which is also forwarded.
                    if (model.success) {
                        //成功逻辑
                        questionList.setValue(model.data as ArrayList<ExeQuestionEntity>?)
                    } else if (model.code == 9016) {
                        //触发删除逻辑
                        iView?.showMessage(model.message)
                        // Posts the same message to quesDelete so the screen can react beyond the
                        // toast.
                        quesDelete.setValue(model.message)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Hands the error to the base class handler together with the current view.
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    // Passes the view context only if it is an Activity. Otherwise onToken
                    // receives null.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Loads the user's favourite folders into collectList. Neither failure path shows a message.
     */
    fun fetchCollectList() {

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserFavorites()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        //获取列表数据后回调
                        collectList.setValue(model.data as List<MyCollectionResponse?>?)
                    } else {
                        // A failed response posts an empty list, so observers can treat the result
                        // as a list and need no null branch.
                        collectList.setValue(ArrayList<MyCollectionResponse?>())
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // An exception also posts an empty list instead of going to the shared
                    // exception handler.
                    collectList.setValue(ArrayList<MyCollectionResponse?>())
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

    /**
     * Fetches a string into icon. The showLoading flag controls both showing and hiding the
     * indicator, so a silent refresh leaves it untouched.
     */
    fun getQuestionListIcon(showLoading: Boolean) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .topicAnswerUnlock()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                addDispose(it)
                if (showLoading) iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        // Only a success updates icon. Otherwise the previous value stays and the
                        // server message is shown.
                        icon.setValue(model.data as String?)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    if (showLoading) iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Submits answers for the topic practice flow, building the request from the current field
     * values. gradeId is always null here, unlike in the ten-question submission.
     */
    fun postExeTopicSubmit(answerList: List<ExeAnswerEntity>?) {
        val request = ExeAnswerCardRequest(
            courseId = courseId,
            frameworkBelongId = frameworkBelongId,
            difficultyGrade = difficultyGrade,
            tquestionTopicId = topicId,
            answers = answerList,
            duration = duration,
            gradeId = null
        )
        // On success the returned string goes to reportId.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .submitPracticeAnswers(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        //成功逻辑
                        reportId.setValue(model.data as String?)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Submits the daily ten-question answers. All topic fields are null and only gradeId
     * identifies the set. filterNotNull drops empty slots, so [a, null, b] is sent as [a, b], and
     * a null list is sent as null.
     */
    fun postTenExeTopicSubmit(answerList: List<ExeAnswerEntity?>?) {
        val request = ExeAnswerCardRequest(
            courseId = null,
            frameworkBelongId = null,
            difficultyGrade = null,
            tquestionTopicId = null,
            gradeId = gradeId,
            answers = answerList?.filterNotNull(),
            duration = duration
        )
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .submitEveryDayTopic(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        reportId.setValue(model.data as String?)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Sends an error report for one question. courseId1 and type1 are parameters separate from the
     * courseId and type fields.
     */
    fun savaFeedbackProblem(
        courseId1: String?,
        questionId: String?,
        feedbackContent: String?,
        type1: String?
    ) {
        // The user id comes from the LoginModel held by Koin rather than from this view model.
        val loginModel = GlobalContext.get().koin.get<LoginModel>()
        val userId = loginModel.id

        // Null courseId, questionId and content are sent as empty strings, while type and userId
        // are passed through as given, including null.
        val request: HashMap<String?, String?> = HashMap()
        request["courseId"] = courseId1 ?: ""
        request["questionId"] = questionId ?: ""
        request["feedbackContent"] = feedbackContent ?: ""
        request["type"] = type1
        request["userId"] = userId

        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .submitProblemRecord(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        // On success, errorFeedBack is set to true and a fixed confirmation
                        // message is shown instead of the server's message.
                        errorFeedBack.setValue(true)
                        iView?.showMessage("反馈成功")
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

    /**
     * Fetches playback info for txId and turns it into a SuperPlayerModel for videoAnalyze.
     */
    fun getAnalyzePlay(txId: String) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchChapterSuperPlay(txId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        val superPlayerModel = SuperPlayerModel()
                        // appID is asserted non-null and parsed with toInt, so a missing or
                        // non-numeric value throws inside onSuccess.
                        superPlayerModel.appId = (model.data as VideoResponse).appID!!.toInt()
                        val superPlayerVideoId = SuperPlayerVideoId()
                        // fileID and sign from the same response become the fileId and pSign of
                        // the video id attached below.
                        superPlayerVideoId.fileId = (model.data as VideoResponse).fileID
                        superPlayerVideoId.pSign = (model.data as VideoResponse).sign
                        superPlayerModel.videoId = superPlayerVideoId
                        videoAnalyze.setValue(superPlayerModel)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Uses the same service call and the same conversion as getAnalyzePlay. The only difference is
     * that the result goes to videoKnowledge, so the two players are loaded and observed
     * separately.
     */
    fun getKnowledgePlay(txId: String) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchChapterSuperPlay(txId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        val superPlayerModel = SuperPlayerModel()
                        superPlayerModel.appId = (model.data as VideoResponse).appID!!.toInt()
                        val superPlayerVideoId = SuperPlayerVideoId()
                        superPlayerVideoId.fileId = (model.data as VideoResponse).fileID
                        superPlayerVideoId.pSign = (model.data as VideoResponse).sign
                        superPlayerModel.videoId = superPlayerVideoId
                        videoKnowledge.setValue(superPlayerModel)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * The topicId parameter shadows the field of the same name. The request and the map key both
     * use the parameter.
     */
    fun getQuestionAnalyze(topicId: String) {
        val request = HashMap<String?, String?>()
        request["courseId"] = courseId
        request["topicId"] = topicId
        request["type"] = type.toString()
        // courseId and type are read from the fields at call time.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchTopicAnswerUnlock(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        // Reuses the existing map, or starts a new one when it is null or empty.
                        // For example, with {A} present and topicId B, the result is {A, B}. A
                        // repeated topic replaces its earlier entry.
                        val map =
                            analysisMap.value.let { if (it.isNullOrEmpty()) HashMap() else it }
                        // Posting the same map instance again still notifies observers, because
                        // setValue always dispatches.
                        map[topicId] = model.data as AnalysisEntity?
                        analysisMap.setValue(map)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Overwrites the shared cache key with an empty string instead of removing it. readTenQuestion
     * then falls back to a fresh ExerciseTenCacheInfo if parsing yields null.
     */
    fun clearTenQuestionHistory() {
        getDefaultMMKV().encode("exe_save_ten_question_key", "")
    }

    /**
     * Returns the cached daily session only if it belongs to the current user, the current day and
     * the current gradeId. Otherwise it returns an empty ExerciseTenCacheInfo.
     */
    fun readTenQuestion(): ExerciseTenCacheInfo {
        val json = getDefaultMMKV().decodeString("exe_save_ten_question_key")

        val gson = Gson()
        val dataType = object : com.google.gson.reflect.TypeToken<ExerciseTenCacheInfo?>() {}.type
        // The stored JSON is parsed as ExerciseTenCacheInfo. A null result is replaced with a new
        // instance, so the comparisons below never dereference null.
        var exerciseTenCacheInfo = gson.fromJson<ExerciseTenCacheInfo?>(json, dataType)

        if (exerciseTenCacheInfo == null) {
            exerciseTenCacheInfo = ExerciseTenCacheInfo()

        }

        val loginModel = GlobalContext.get().koin.get<LoginModel>()
        val id = loginModel.id

        val currentDate = DateUtil.formatDate(System.currentTimeMillis(), "yyyy/MM/dd")
        // Any mismatch discards the cache. For example, a session saved on the previous day
        // formats to a different yyyy/MM/dd string and fails the date check, even for the same
        // user and grade.
        if (exerciseTenCacheInfo.userId != id
            || currentDate != exerciseTenCacheInfo.date
            || exerciseTenCacheInfo.gradeId != gradeId
        ) {
            return ExerciseTenCacheInfo()
        } else {
            return exerciseTenCacheInfo
        }
    }

    /**
     * Saves the current ten-question session under the same key that readTenQuestion and
     * clearTenQuestionHistory use. It returns without writing when no questions are loaded.
     */
    fun saveTenQuestionHistory() {

        val currentDate = DateUtil.formatDate(System.currentTimeMillis(), "yyyy/MM/dd")
        val questions = questionList.value
        val analyses = analysisMap.value

        // This early return leaves any earlier cached session in place.
        if (questions.isNullOrEmpty()) {
            return
        }

        (analyses.takeIf { !it.isNullOrEmpty() && it.size > 0 }
            ?.let {
                // Copies each loaded analysis into the question with the matching topicId. With
                // questions [t1, t2] and analyses {t2: x}, only t2 gets x and t1 keeps its current
                // answerAnalysis.
                questions.size.let { questionListSize ->
                    for (i in 0 until questionListSize) {
                        it.containsKey(questions[i].topicId).let { isKeyContain ->
                            if (isKeyContain) {
                                questions[i].answerAnalysis = it[questions[i].topicId]
                            }
                        }
                    }
                }


            })

        // The snapshot records the position, duration, today's date, gradeId, the questions (now
        // holding their analyses) and the current user id, which are the fields readTenQuestion
        // checks on load.
        ExerciseTenCacheInfo().apply {
            position = thisPosition
            duration = this@ExerciseAnswerViewModel.duration
            date = currentDate
            gradeId = this@ExerciseAnswerViewModel.gradeId
            questionList = this@ExerciseAnswerViewModel.questionList.value
            val loginModel = GlobalContext.get().koin.get<LoginModel>()
            userId = loginModel.id
        }.let { info ->
            getDefaultMMKV().encode(
                "exe_save_ten_question_key",
                Gson().toJson(
                    info,
                    object : com.google.gson.reflect.TypeToken<ExerciseTenCacheInfo?>() {}.type
                )
            )
        }
    }

    /**
     * Adds topicId to the favourite folder identified by id. addCollect becomes true only on
     * success, and the server message is shown either way.
     */
    fun postAddCollect(id: String, topicId: String) {
        val request = java.util.HashMap<String, String>()
        request["userFavoriteId"] = id
        request["resourcesTopicId"] = topicId
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .addFavoriteTopic(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        //成功逻辑
                        addCollect.setValue(true)
                        iView?.showMessage(model.message)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Deletes favourites by passing ids straight to the service. On success it sets
     * cancelCollectQuestion to true and, when done is true, closes the view through iView.finish.
     */
    fun cancelCollectError(ids: String, done: Boolean) {
        val request = java.util.HashMap<String, String>()
        request["ids"] = ids
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteFavoriteTopic(ids)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        //成功逻辑
                        iView?.showMessage(model.message)
                        cancelCollectQuestion.setValue(true)
                        if (done) {
                            iView?.finish()
                        }
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Sends name to the cancel endpoint and sets cancelCollect to true on success.
     */
    fun postCancelCollect(name: String) {
        val request = java.util.HashMap<String, String>()
        request["name"] = name
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .cancelCollectGrade(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        //成功逻辑
                        cancelCollect.setValue(true)
                        iView?.showMessage(model.message)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Creates a favourite folder named name. It does not post a LiveData itself.
     */
    fun postCreateCollect(name: String) {
        val params = HashMap<String, String>()
        params["folderName"] = name
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .saveFavoriteData(params)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        // A successful creation triggers fetchCollectList, so the new folder
                        // reaches the screen through collectList.
                        fetchCollectList()
                        iView?.showMessage(model.message)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Loads the daily ten questions for gradeId into questionList, using the same result handling
     * as fetchQuestionList.
     */
    fun getTenQuestionList() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchEveryDayTenQuestions(gradeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        //成功逻辑
                        questionList.setValue(model.data as ArrayList<ExeQuestionEntity>?)
                    } else if (model.code == 9017) {
                        // Here code 9017, not 9016, is the one that also forwards the message to
                        // quesDelete.
                        iView?.showMessage(model.message)
                        quesDelete.setValue(model.message)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /** The topic ids of the list joined with commas, as checkFavoriteByTopicId sends them. */
    fun getQuestionsIdsForList(list: List<ExeQuestionEntity>): String =
        list.joinToString(",") { it.topicId.toString() }

    /**
     * Requests favourite status for a comma-separated list of topic ids, such as the string from
     * getQuestionsIdsForList, and applies the result to questionList.
     */
    fun checkFavoriteByTopicId(topicIds: String) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .checkFavoriteTopics(topicIds)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> {
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        (model.data as List<QusetionCollectEntity>?)?.let {
                            checkQuestionsCollect(it)
                        }
                        collectStatus.setValue(true)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Builds a map from topic id to favourite flag, skipping entries with a null or empty
     * resourcesTopicId. If an id appears twice, the later entry wins. It expects questionList to
     * already hold a value.
     */
    fun checkQuestionsCollect(resultList: List<QusetionCollectEntity>) {
        val map = HashMap<String, Int>()
        //遍历接口获取收藏状态map
        for (index in resultList.indices) {
            resultList[index].let { entity ->
                if (!entity.resourcesTopicId.isNullOrEmpty()) {
                    // The non-null assertion is covered by the isNullOrEmpty check just above.
                    map[entity.resourcesTopicId!!] = entity.whetherCollection
                }
            }
        }
        //修改当前列表收藏状态
        val currentList = questionList.value!!
        // Questions missing from the result get 0. With results {t1: 1} and questions [t1, t2], t1
        // becomes 1 and t2 becomes 0, even if t2 was set before.
        for (index in currentList.indices) {
            currentList[index].let { entity ->
                entity.whetherCollect =
                    map[entity.topicId] ?: 0
            }
        }

    }
}
