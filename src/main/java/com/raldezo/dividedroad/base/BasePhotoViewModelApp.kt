/*
 * Fetches dictionary item lists from the network and caches each one both in the local database
 * and in a Koin-provided DictModel, and checks whether an operator password exists. Every request
 * follows the same shape: the handleResult transformer is applied, the disposable is registered
 * with addDispose so the base view model can dispose it, and loading is shown on subscribe and
 * hidden in onFinish. Failures go to the inherited onException, and token codes go to the
 * inherited onToken. findDictItemByCode is the entry point for dictionaries; it picks an endpoint
 * and each success ends in saveDict.
 */
package com.raldezo.dividedroad.base

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BasePhotoViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.bean.DictBean
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.model.response.ItemResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DbManager

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

/**
 * Subclasses supply the model type T; iView, addDispose, onException and onToken all come from
 * BasePhotoViewModel.
 */
abstract class BasePhotoViewModelApp<T : IModel> : BasePhotoViewModel<T>() {

    /**
     * Writes one fetched dictionary to two places, the database row and the in-memory DictModel,
     * both keyed by the dictionary code rather than by anything in the response.
     */
    private fun saveDict(model: BaseModel<List<ItemResponse>>, key: String?) {
        // Each item is stamped with the dictionary code in itemText, so the items keep the code
        // they were loaded under. When data is null, nothing is stamped, and a DictBean with null
        // items is still written.
        model.data?.forEach { it.itemText = key }
        val dictBeanDao = DbManager.getDaoSession().dictBeanDao
        // insertOrReplace lets a repeated fetch of the same dictionary overwrite the earlier row
        // instead of failing.
        dictBeanDao.insertOrReplace(DictBean(key, model.data))
        // The DictModel is resolved by a named qualifier equal to the code, and a null code
        // becomes the empty name. Koin needs a definition registered under that exact name, or
        // this lookup throws after the database write has already happened.
        val dictModel: DictModel = GlobalContext.get().koin.get(
            DictModel::class,
            qualifier = StringQualifier(key ?: ""),
            parameters = null
        )
        // The resolved DictModel has its items set to the same list that was just saved to the
        // database.
        dictModel.items = model.data
    }
    
    //根据字典code请求字典列表并保存到本地
    fun findDictItemByCode(code: String?) {
        // Five codes are matched exactly and go to their own endpoints. Each dedicated method is
        // still handed the code so that saveDict stores its result under that code. For example,
        // "INTENSIVE:TRAINING:GRADE" calls fetchAllGradeItems and caches the result as
        // "INTENSIVE:TRAINING:GRADE". A null code matches none of the five and falls through to
        // the generic branch.
        if (code == "INTENSIVE:TRAINING:DEGREEOFDIFFICULTY") {
            fzdExerciseLevelFindAll(code)
        } else if (code == "INTENSIVE:TRAINING:GRADE") {
            fzdGradeFindAll(code)
        } else if (code == "INTENSIVE:TRAINING:SUBJECT") {
            fzdSubjectFindAll(code)
        } else if (code == "INTENSIVE:TRAINING:TEACHINGEDITION") {
            fzdCourseVersionFindAll(code)
        } else if (code == "INTENSIVE:TRAINING:BOOK") {
            fzdVolumeFindAll(code)
        } else {
            // The generic endpoint takes the code as a parameter and returns the same BaseModel of
            // ItemResponse list shape as the dedicated endpoints.
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchDictItems(code)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    // Loading is shown when the request is subscribed, not when it completes.
                    // onFinish is the only place it is hidden.
                    iView?.showLoading()
                }
                .subscribe(object :
                    DefaultObserverApp<BaseModel<List<ItemResponse>>>() {
                    override fun onSuccess(response: BaseModel<List<ItemResponse>>) {
                        // A response whose success flag is false still reaches onSuccess. Only
                        // that flag decides between caching the data and showing the server
                        // message.
                        if (response.success) {
                            iView?.finishNetwork()
                            saveDict(response, code)
                        } else {
                            // When success is false, the message is shown, finishNetwork is not
                            // called and nothing is cached.
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason
                    ) {
                        // This two-argument override calls the view model's three-argument
                        // onException with the current view, not itself.
                        onException(e, reason, iView)
                    }

                    // onFinish hides the loading indicator that was shown on subscribe.
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    // Inside this override, code is the Int token code and shadows the dictionary
                    // code parameter. If the view's context is not an Activity, or the view is
                    // null, null is passed on.
                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
        }
    }

    /**
     * This method fetches course versions and handles the response exactly as the generic branch
     * does. Apart from the code argument, only the service method differs.
     */
    fun fzdCourseVersionFindAll(code: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseVersions()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<List<ItemResponse>>>() {
                override fun onSuccess(response: BaseModel<List<ItemResponse>>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        saveDict(response, code)
                    } else {
                        iView?.showMessage(response.message)
                    }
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

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * This method fetches exercise levels; it is reached for the DEGREEOFDIFFICULTY code.
     */
    fun fzdExerciseLevelFindAll(code: String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchExerciseLevels()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<List<ItemResponse>>>() {
                override fun onSuccess(response: BaseModel<List<ItemResponse>>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        saveDict(response, code)
                    } else {
                        iView?.showMessage(response.message)
                    }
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

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * This method fetches all grade items and caches them under whatever code the caller passes.
     */
    fun fzdGradeFindAll(code: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAllGradeItems()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<List<ItemResponse>>>() {
                override fun onSuccess(response: BaseModel<List<ItemResponse>>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        saveDict(response, code)
                    } else {
                        iView?.showMessage(response.message)
                    }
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

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * This method fetches all subjects and caches them under the given code.
     */
    fun fzdSubjectFindAll(code: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAllSubjects()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<List<ItemResponse>>>() {
                override fun onSuccess(response: BaseModel<List<ItemResponse>>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        saveDict(response, code)
                    } else {
                        iView?.showMessage(response.message)
                    }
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

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * This method fetches all volumes; it is reached for the BOOK code.
     */
    fun fzdVolumeFindAll(code: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAllVolumes()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<List<ItemResponse>>>() {
                override fun onSuccess(response: BaseModel<List<ItemResponse>>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        saveDict(response, code)
                    } else {
                        iView?.showMessage(response.message)
                    }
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

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /** 检查操作密码*/
    var op = MutableLiveData<String>()
    /**
     * Observers of op receive the server's operator-password data. Unlike the dictionary requests,
     * this does not call finishNetwork and writes nothing to the database.
     */
    fun hasOperatorPssword() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkOperatorPassword()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<String?>>() {
                override fun onSuccess(response: BaseModel<String?>) {
                    if (response.success) {
                        // The response data is nullable, so op can be set to null on a successful
                        // call. Setting value rather than calling postValue expects this callback
                        // to run on the main thread.
                        op.value = response.data
                    } else {
                        // When success is false, op is left unchanged, so observers see no new
                        // value and only the message appears.
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                // onFinish hides the loading indicator here as well, pairing with the showLoading
                // call made on subscribe.
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // As in the dictionary requests, the token code is passed to the base handler
                    // with the view's Activity, or with null if there is none.
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }
}
