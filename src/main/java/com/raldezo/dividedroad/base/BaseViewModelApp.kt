/*
 * A shared base view model that loads dictionaries, protocol and agreement data, audio and video
 * resources, a personalized-recommendation state and an operator-password flag over Retrofit and
 * RxJava. Every request follows the same path: it gets ServiceApi from RetrofitHelper, composes
 * RetrofitUtils.handleResult(), and registers the disposable through addDispose in doOnSubscribe.
 * Most requests also call showLoading there. The observer's onSuccess then checks
 * response.success, and failures go to showMessage, onToken or onException. Results reach callers
 * through lambda callbacks, the op event, or saveDict, which stores dictionary lists both in the
 * DbManager DAO session and in a Koin-registered DictModel. Every view call goes through the
 * nullable iView, so a detached view silently skips UI updates.
 */
package com.raldezo.dividedroad.base

import android.app.Activity

import com.raldezo.base.aac.model.response.AudioResponse
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.VideoResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.bean.DictBean
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.model.response.ItemResponse
import com.raldezo.dividedroad.aac.viewmodel.SingleLiveEvent
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.KoubeiAgreementEntity
import com.raldezo.dividedroad.mvvm.entity.ProtocolVersion
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DbManager
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

/**
 * Subclasses supply the model type T. They inherit the request helpers, which rely on the base
 * class's iView, addDispose, onToken and onException.
 */
abstract class BaseViewModelApp<T : IModel> : BaseViewModel<T>() {
    //是否有操作密码的查询结果
    var op = SingleLiveEvent<String>()
    fun addCourseToIndex(courseId: String) {
    }

    /**
     * 根据编码获取字典项
     * @param code String?
     */
    fun findDictItemByCode(code: String?) {
        // Five fixed codes are routed to dedicated endpoints, and any other code, including null,
        // falls through to the generic fetchDictItems(code). For example,
        // "INTENSIVE:TRAINING:GRADE" goes to fzdGradeFindAll, while an unrecognized code goes to
        // the generic call. Every branch passes the same code on to saveDict, so the stored row
        // and the Koin qualifier always match the code the caller asked for.
        if ("INTENSIVE:TRAINING:DEGREEOFDIFFICULTY" == code) {
            fzdExerciseLevelFindAll(code)
        } else if ("INTENSIVE:TRAINING:GRADE" == code) {
            fzdGradeFindAll(code)
        } else if ("INTENSIVE:TRAINING:SUBJECT" == code) {
            fzdSubjectFindAll(code)
        } else if ("INTENSIVE:TRAINING:TEACHINGEDITION" == code) {
            fzdCourseVersionFindAll(code)
        } else if ("INTENSIVE:TRAINING:BOOK" == code) {
            fzdVolumeFindAll(code)
        } else {
            // Generic dictionary lookup: the server receives the code itself and returns the item
            // list for it.
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchDictItems(code)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    // Showing the loader when the subscription starts pairs with hideLoading in
                    // onFinish, so the indicator covers the whole request.
                    iView?.showLoading()
                }
                .subscribe(object :
                    DefaultObserverApp<BaseModel<MutableList<ItemResponse>?>>() {
                    override fun onSuccess(response: BaseModel<MutableList<ItemResponse>?>) {
                        // finishNetwork is called only on a successful response. On a server-side
                        // failure the message is shown and nothing is saved, so any earlier cached
                        // dictionary stays as it was.
                        if (response.success) {
                            iView?.finishNetwork()
                            response.let {
                                // response.let always runs here because response is non-null.
                                // saveDict receives the whole model, and its data list may still
                                // be null.
                                saveDict(it, code)
                            }
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        // The safe cast gives null when iView is absent or its context is not an
                        // Activity. The inherited handler receives that null in such cases.
                        onToken(iView?.context as? Activity, code)

                    }

                    override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason
                    ) {
                        // Delegates to the inherited three-argument onException, which receives
                        // the view so it can report the error.
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        // Runs after both success and failure paths, so the loader shown in
                        // doOnSubscribe is hidden whatever the outcome.
                        iView?.hideLoading()
                    }

                })
        }
    }

    /**
     * 获取协议版本号
     * @param onSuccess Function1<ProtocolVersion?, Unit>
     */
    fun findProtocolVersion(onSuccess: (ProtocolVersion?) -> Unit) {
        // Unlike the dictionary requests, this one shows no loader. The result goes only to the
        // caller's onSuccess lambda, and response.data is passed through unchanged, so it may be
        // null.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchProtocolVersion()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<ProtocolVersion>>() {
                override fun onSuccess(response: BaseModel<ProtocolVersion>) {
                    if (response.success) {
                        onSuccess.invoke(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)

                }

                // onException and onFinish are empty. On a network error the caller's lambda is
                // never invoked and no message is shown.
                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                }

                override fun onFinish() {
                }

            })
    }

    fun fzdCourseVersionFindAll(code: String?) {
        // Same flow as the generic branch, but the course-version endpoint takes no code argument.
        // The code is used only as the storage key in saveDict.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCourseVersions()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<MutableList<ItemResponse>?>>() {
                override fun onSuccess(response: BaseModel<MutableList<ItemResponse>?>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        response.let {
                            saveDict(it, code)

                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)

                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

            })
    }

    /**
     * Before saving, this variant prepends an extra item whose itemValue is "0". It requires
     * response.data to be non-null on success, because the !! throws otherwise.
     */
    fun fzdExerciseLevelFindAll(code: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchExerciseLevels()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<MutableList<ItemResponse>?>>() {
                override fun onSuccess(response: BaseModel<MutableList<ItemResponse>?>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        response.let {
                            // Builds a new list: for example, server items [A, B] become [item
                            // "0", A, B]. saveDict later stamps itemText with the code on the
                            // added item as well.
                            val l = ArrayList<ItemResponse>()
                            l.add(ItemResponse().apply {
                                itemValue = "0"
                            })
                            l.addAll(response.data!!)
                            // The prefixed list is written back into response.data so that
                            // saveDict, which reads data from the model, stores and publishes it.
                            response.data = l

                            saveDict(it, code)

                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)

                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

            })
    }

    fun fzdGradeFindAll(code: String?) {
        // Grade dictionary. The response handling matches the generic branch, so the saved list is
        // exactly what the server returned.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchAllGradeItems()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<MutableList<ItemResponse>?>>() {
                override fun onSuccess(response: BaseModel<MutableList<ItemResponse>?>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        response.let {
                            saveDict(it, code)

                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)

                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

            })
    }

    fun fzdSubjectFindAll(code: String?) {
        // Subject dictionary, handled the same way as the grade request with only the endpoint
        // differing.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchAllSubjects()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<MutableList<ItemResponse>?>>() {
                override fun onSuccess(response: BaseModel<MutableList<ItemResponse>?>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        response.let {
                            saveDict(it, code)

                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)

                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

            })
    }

    fun fzdVolumeFindAll(code: String?) {
        // Volume dictionary, again differing from the grade and subject requests only in the
        // endpoint called.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchAllVolumes()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<MutableList<ItemResponse>?>>() {
                override fun onSuccess(response: BaseModel<MutableList<ItemResponse>?>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        response.let {
                            saveDict(it, code)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)

                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

            })
    }

    /**
     * This method is open so subclasses can change how dictionaries are persisted. All the
     * dictionary requests above call it after a successful response. It writes the data in two
     * places: the local DAO through insertOrReplace, which overwrites an existing row with the
     * same key, and the in-memory DictModel that Koin resolves with the code as its qualifier.
     */
    open fun saveDict(
        response: BaseModel<MutableList<ItemResponse>?>,
        code: String?
    ) {
        // Each item's itemText is overwritten with the dictionary code, so every stored item
        // records which dictionary it belongs to. When data is null, this step is skipped and a
        // null list is stored.
        response.data?.forEach { item -> item.itemText = code }
        val daoSession = DbManager.getDaoSession()

        daoSession.dictBeanDao.insertOrReplace(DictBean(code, response.data))
        (GlobalContext.get().koin.get<DictModel>(StringQualifier(code ?: ""))).items = response.data

    }

    /**
     * 获取语音资源
     */
    fun getAudioResById(id: String?, onSuccess: (responese: AudioResponse?) -> Unit) {
        // A null id stops the method before any request, so no loader is shown and the callback
        // never fires.
        if (id == null) {
            iView?.showMessage("音频id为空！")
            return
        }
        // This request uses DefaultObserver instead of DefaultObserverApp, and its onToken only
        // shows the code as text instead of calling the shared onToken handler.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAudioResource(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserver<BaseModel<AudioResponse>>() {
                override fun onSuccess(response: BaseModel<AudioResponse>) {
                    if (response.success) {

                        // The AudioResponse is handed over as-is, and it may be null if the server
                        // sent no data.
                        onSuccess.invoke(response.data)

                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    // Only displays "onToken" followed by the code, with no navigation or other
                    // token handling.
                    iView?.showMessage("onToken $code")

                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

            })
    }


    /**
     * Fetches chapter playback data and converts it into a SuperPlayerModel before invoking the
     * callback. It guards against a null id and uses the same plain DefaultObserver token handling
     * as the audio request.
     */
    fun getVideoResById(id: String?, onSuccess: (responese: SuperPlayerModel?) -> Unit) {
        if (id == null) {
            iView?.showMessage("视频id为空！")
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchChapterSuperPlay(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserver<BaseModel<VideoResponse>>() {
                override fun onSuccess(response: BaseModel<VideoResponse>) {
                    if (response.success) {

                        onSuccess.invoke(SuperPlayerModel().apply {
                            // appID is converted with toInt(). When data or appID is null, the
                            // Elvis operator falls back to 0: an absent appID gives appId = 0.
                            appId = response.data?.appID?.toInt() ?: 0
                            videoId = SuperPlayerVideoId().apply {
                                // fileId and pSign are copied directly from the response and stay
                                // null when data is missing. The callback is still invoked, with a
                                // model whose video id has null fields.
                                fileId = response.data?.fileID
                                pSign = response.data?.sign
                            }
                        })

                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    iView?.showMessage("onToken $code")

                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

            })
    }

    /**
     * 获取个性化推荐状态
     * @param onSuccess Function1<String, Unit>
     */
    fun getPersonalizedState(onSuccess: (state: String?) -> Unit) {
        // BaseModel<*> accepts any data type, because the callback only needs a string form of the
        // state.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchRecommendedProfile()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    // The loader is hidden here, in onToken and again in onFinish, so hideLoading
                    // can run twice for one request.
                    iView?.hideLoading()

                    if (response.success) {
                        // The string template stringifies any value. A null data becomes the text
                        // "null", not a Kotlin null, so the callback's nullable parameter never
                        // actually receives null from this call.
                        onSuccess.invoke("${response.data}")
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    iView?.hideLoading()

                    // The loader is hidden before token handling, in case the handler leaves the
                    // current screen.
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()

                }

            })
    }


    /**
     * 获取koubei 协议
     * @param onSuccess Function1<KoubeiAgreementEntity?, Unit>
     */
    fun getKoubeiAgreement(onSuccess: (responese: KoubeiAgreementEntity?) -> Unit) {
        // Loads the parent agreement and passes it to the caller's lambda. Here finishNetwork is
        // called in onFinish instead of onSuccess, so it runs after errors too.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchParentAgreement()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<KoubeiAgreementEntity>>() {
                override fun onSuccess(response: BaseModel<KoubeiAgreementEntity>) {
                    if (response.success) {
                        // The entity is passed through unchanged and may be null.
                        onSuccess.invoke(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // Called after hideLoading on every completed request, whether it succeeded or
                    // failed.
                    iView?.finishNetwork()
                }

            })
    }

    /**
     * 是否有操作密码
     */
    fun hasOperatorPssword() {
        // Unlike the callback-based requests, this one publishes its result through the op event,
        // so observers of op receive the server's answer.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkOperatorPassword()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        // Only a successful response updates op. On failure a message is shown and
                        // op keeps its previous value.
                        op.value = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    // Hides the loader shown in doOnSubscribe. No finishNetwork call is made for
                    // this request.
                    iView?.hideLoading()
                }

            })
    }
}
