/*
 * Loads the questions shown on an exercise answer screen and keeps them in LiveData for the view.
 * Questions come either from an error record or from a favorites query, and a later favorites
 * check writes each question's collect flag into those same entities. The view model also deletes
 * error or favorite records and turns video play credentials into SuperPlayerModel instances.
 * Every request uses the same chain: a Retrofit service call, the handleResult transform, a
 * subscribe hook that registers the disposable and shows loading, and a DefaultObserverApp whose
 * onFinish hides loading. checkFavoriteByTopicId must run only after questionList holds a value.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.VideoResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.entity.QusetionCollectEntity
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId

class ExerciseResultAnswerViewModel() : BaseViewModel<ExerciseResultAnswerModel>() {

    /**
     * Filled by getQuestionListByErrorId or getQuestionListByCollectId. checkQuestionsCollect then
     * changes its entities in place without calling setValue, so observers learn of the new
     * whetherCollect values only through collectStatus.
     */
    var questionList = MutableLiveData<List<ExeQuestionEntity>>()

    /**
     * videoKnowledge and videoAnalyze are filled from the same endpoint, and this field is the
     * only thing that tells the two results apart.
     */
    var videoKnowledge = MutableLiveData<SuperPlayerModel>()
    var videoAnalyze = MutableLiveData<SuperPlayerModel>()
    var isEndQuestion = false


    var questionEntity = MutableLiveData<ExeQuestionEntity>()
    var thisPosition = 0


    /**
     * Set to true only when cancelCollectError succeeds. It is never reset here, so it stays true
     * for later observers.
     */
    var isCancelCollect = MutableLiveData<Boolean>()
    var collectStatus = MutableLiveData<Boolean>()


    /**
     * The ids string is expected to be comma-joined topic ids, as built by getQuestionsIdsForList.
     * The reply carries the collect state of each topic.
     */
    fun checkFavoriteByTopicId(ids: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).checkFavoriteTopics(ids)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<List<QusetionCollectEntity>>>() {
                override fun onSuccess(t: BaseModel<List<QusetionCollectEntity>>) {
                    if (t!!.success) {
                        /*比对数据*/
                        if(t.data!=null) checkQuestionsCollect(t.data!!)

                        // Posted on every successful reply, including one with null data, in which
                        // case no flags were changed.
                        collectStatus.setValue(true)

                    } else {
                        // On a failed reply only the message is shown, and collectStatus keeps its
                        // previous value.
                        iView?.showMessage(t.message)
                    }
                }

                override fun onToken(code: Int) {
                    // Passes the view's context to the base token handler when it is an Activity,
                    // and passes null otherwise.
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    // Runs when the request ends, so loading is hidden on both success and error.
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // Error handling is delegated to the base class together with the current
                    // view.
                    onException(e, reason, iView)
                }

            })

    }

    /**
     * Builds a map from topic id to whetherCollection. Entries with a null or empty id are
     * skipped, and for a repeated id the last entry wins. Each local question then gets the mapped
     * value, or 0 when its topicId is missing from the map or mapped to null. Example: remote
     * entries {A→1, B→null} with local topics [A, B, C] give flags 1, 0, 0.
     */
    fun checkQuestionsCollect(remoteQuestions: List<QusetionCollectEntity>) {
        var  allCollect= mutableMapOf <String, Int?>();
        for (index in remoteQuestions.indices){
            val collectId = remoteQuestions[index].resourcesTopicId
            if(collectId?.isNotEmpty() == true)
            allCollect[collectId!!]=remoteQuestions[index].whetherCollection
        }
        // The !! throws a NullPointerException if questionList has no value yet, for example
        // before a loader succeeds or after a reply with null data.
        questionList.value!!.run {
            for (index in indices){
                this[index].whetherCollect=allCollect[this[index].topicId]?:0
            }
        }

    }
    /*取消收藏*/
    fun cancelCollectError(ids: String,isFinish:Boolean=false) {
        val map = mutableMapOf<String, String>()
        map.put("ids", ids)
        // Removes favorites for the given ids. On success it shows the message, raises
        // isCancelCollect, and closes the view only when isFinish is true.
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteFavoriteTopic(ids)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>?>() {
                override fun onSuccess(t: BaseModel<*>?) {
                    if (t!!.success) {
                        iView?.showMessage(t.message)
                        isCancelCollect.setValue(true)
                        // With the default isFinish of false, the screen stays open and can react
                        // to isCancelCollect.
                        if(isFinish) iView?.finish()
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

            })
    }

    /*删除错题*/
    fun delError(ids: String) {
        // Deletes the error records for ids. On success the screen is always closed after the
        // message is shown.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).deletePracticeError(ids)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>?>() {
                override fun onSuccess(t: BaseModel<*>?) {
                    if (t!!.success) {
                        iView?.showMessage(t.message)
                        // Closing here means the caller does not have to refresh questionList
                        // after the delete.
                        iView?.finish()
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

            })

    }


    fun delCollectError(ids: String) {
        // Uses a different delete endpoint than cancelCollectError. Unlike that method, it never
        // sets isCancelCollect and always closes the view on success.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).deleteFavoriteTopicById(ids)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>?>() {
                override fun onSuccess(t: BaseModel<*>?) {
                    if (t!!.success) {
                        iView?.showMessage(t.message)
                        iView?.finish()
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

            })

    }

    /**
     * Turns the play credentials returned for txId into a SuperPlayerModel for the knowledge
     * video.
     */
    fun getKnowledgePlay(txId: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchChapterSuperPlay(txId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<VideoResponse?>?>() {
                override fun onSuccess(t: BaseModel<VideoResponse?>?) {
                    if (t!!.success) {
                        /*点播视频模型*/
                        val model = SuperPlayerModel()
                        // appID arrives as a string and is parsed with toInt, so a null data or
                        // appID, or a non-numeric value, throws inside onSuccess.
                        model.appId = t.data!!.appID!!.toInt() // 配置 AppId
                        val videoId = SuperPlayerVideoId()
                        // fileId and pSign are copied as they come and may be null, in which case
                        // the player receives no video id or signature.
                        videoId.fileId = t.data?.fileID
                        videoId.pSign = t.data?.sign
                        model.videoId = videoId
                        videoKnowledge.setValue(model)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

            })
    }

    /**
     * Same request and model building as getKnowledgePlay, differing only in that the result goes
     * to videoAnalyze.
     */
    fun getAnalyzePlay(txId: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchChapterSuperPlay(txId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<VideoResponse?>?>() {
                override fun onSuccess(t: BaseModel<VideoResponse?>?) {
                    if (t!!.success) {
                        /*点播视频模型*/
                        val model = SuperPlayerModel()
                        model.appId = t.data!!.appID!!.toInt() // 配置 AppId
                        val videoId = SuperPlayerVideoId()
                        videoId.fileId = t.data?.fileID
                        videoId.pSign = t.data?.sign
                        model.videoId = videoId
                        videoAnalyze.setValue(model)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

            })
    }

    /**
     * Joins the topicIds of list into one comma-separated string, for example topics 3, 7 and 9
     * give "3,7,9". An empty list gives an empty string.
     */
    fun getQuestionsIdsForList(list: List<ExeQuestionEntity>): String {
        var ids = ""
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                ids += list[i].topicId.toString()
                // Only the upper bound matters here, since i is never negative. It stops a
                // trailing comma after the last id.
                if (i >= 0 && i < list.size - 1) {
                    ids += ","
                }
            }
        }
        return ids
    }


    /**
     * The error-detail endpoint returns a single question, which is wrapped in a list so the
     * screen can treat both sources the same way.
     */
    fun getQuestionListByErrorId(id: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchErrorDetail(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<ExeQuestionEntity?>?>() {
                override fun onSuccess(t: BaseModel<ExeQuestionEntity?>?) {
                    if (t!!.success) {
                        var list: MutableList<ExeQuestionEntity> = mutableListOf();
                        // Null data yields an empty list, and that empty list is still posted
                        // below.
                        if (t.data != null) list.add(t.data!!)
                        questionList.setValue(list)
                    } else {
                        iView?.showMessage(t.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

            })
    }

    fun getQuestionListByCollectId(id: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchFavoriteQuestions(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<List<ExeQuestionEntity>?>?>() {
                override fun onSuccess(t: BaseModel<List<ExeQuestionEntity>?>?) {
                    if (t!!.success) {
                        // The data is posted as it comes and may be null. A later
                        // checkFavoriteByTopicId would then fail in checkQuestionsCollect.
                        questionList.setValue(t.data)
                    } else {
                        // On failure questionList keeps its previous value and only the message is
                        // shown.
                        iView?.showMessage(t.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

            })
    }


}
