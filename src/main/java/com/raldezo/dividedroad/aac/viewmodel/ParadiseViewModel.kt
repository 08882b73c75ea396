/*
 * Sends sign-in, task and paradise requests through the Retrofit ServiceApi and passes the results
 * to the view and to ParadiseModel. Every method builds the same chain: make the call, pass it
 * through RetrofitUtils.handleResult(), register the subscription with addDispose and show loading
 * on subscribe, then handle the outcome in a DefaultObserverApp whose onSuccess casts the payload
 * to BaseModel and checks success. Some results are pushed into model fields through setValue.
 * Others are stored as plain fields, and then iView.finishNetwork() tells the view to read them.
 * After a successful reward claim, getTaskRewards goes on to call getTasksList.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.aac.model.request.Sign
import com.raldezo.dividedroad.aac.model.response.ParadiseInfoResponse
import com.raldezo.dividedroad.aac.model.response.SignData
import com.raldezo.dividedroad.aac.model.response.TaskList
import com.raldezo.dividedroad.aac.model.response.TaskListResponse
import com.raldezo.dividedroad.aac.model.response.TaskRewardsResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.aac.model.response.FindSigninListResponse

/**
 * Both model and iView are nullable, and every access uses ?., so when either is null the update
 * or view call is skipped without error.
 */
class ParadiseViewModel : BaseViewModel<ParadiseModel>() {

    // 提交签到
    fun commitSign(sign: SignData) {
        // The date and getIntegral values go through EmptyUtil.nullToEmpty before Sign is built,
        // so the request is made from those two values only.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .saveSignin(
                        Sign(
                                EmptyUtil.nullToEmpty(sign.date),
                                EmptyUtil.nullToEmpty(sign.getIntegral)
                        )
                )
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    // The subscription is handed to addDispose before loading shows, and every
                    // method in this class does the same in this order.
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(any: Any) {
                        // This is a checked class cast: a payload that is not a BaseModel throws
                        // ClassCastException here, before the success flag is read.
                        any as BaseModel<*>
                        if (any.success) {
                            // This publishes the SignData that was passed in, not the response
                            // data, so observers learn which entry was signed.
                            model?.singleSuccess?.setValue(sign)
                        } else {
                            iView?.showMessage(any.message)
                        }
                    }

                    override fun onToken(token: Int) {
                        // Unlike getNewTask and the others, this token path does not hide loading
                        // itself and relies on onFinish to hide it.
                        onToken(iView?.context as? Activity, token)
                    }

                    override fun onFinish() {
                        // This is the only place commitSign hides loading, because its success
                        // branch never calls hideLoading.
                        iView?.hideLoading()
                    }
                })
    }

    // 开始任务时，转换任务
    fun getNewTask(taskId: String, pos: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchNewTask(taskId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(any: Any) {
                        any as BaseModel<*>
                        // This method requires both success and non-null data. A successful reply
                        // with null data goes to the message branch instead.
                        if (any.success && any.data != null) {
                            iView?.hideLoading()
                            model?.showSwitchDialog?.setValue(true)
                            model?.newTask = any.data as TaskList
                            // The new task is stamped with the pos given by the caller, so the
                            // list position travels with the task that finishNetwork exposes.
                            model?.newTask?.taskPos = pos
                            iView?.finishNetwork()
                        } else {
                            iView?.showMessage(any.message)
                        }
                    }

                    override fun onToken(token: Int) {
                        // Loading is hidden before token handling as well as in onFinish, so it
                        // can be hidden twice on this path.
                        iView?.hideLoading()
                        onToken(iView?.context as? Activity, token)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    // 领取任务奖励
    fun getTaskRewards(taskId: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .drawTaskReward(taskId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(any: Any) {
                        any as BaseModel<*>
                        if (any.success) {
                            iView?.hideLoading()
                            model?.showRewardsDialog?.setValue(true)
                            // The reward payload is cast without a null check. A null data passes
                            // the cast only if TaskRewardsResponse is nullable on the model.
                            model?.taskReward = any.data as TaskRewardsResponse
                            // This starts a separate request to refresh the tasks after a claim.
                            // That request shows and hides its own loading.
                            getTasksList()
                        } else {
                            iView?.showMessage(any.message)
                        }
                    }

                    override fun onToken(token: Int) {
                        iView?.hideLoading()
                        onToken(iView?.context as? Activity, token)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    // 查询天堂签到信息
    fun getParadiseInfo() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchParadiseIndex()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(any: Any) {
                        any as BaseModel<*>
                        if (any.success) {
                            iView?.hideLoading()
                            // paradiseInfo is a plain field, not an observable one, so the view
                            // picks it up only through the finishNetwork call that follows.
                            model?.paradiseInfo = any.data as ParadiseInfoResponse
                            iView?.finishNetwork()
                        } else {
                            iView?.showMessage(any.message)
                        }
                    }

                    override fun onToken(token: Int) {
                        iView?.hideLoading()
                        onToken(iView?.context as? Activity, token)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    // 查询签到天数列表
    fun getSignDatas() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSigninInfo()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(any: Any) {
                        any as BaseModel<*>
                        if (any.success) {
                            // The cast to List<SignData>? is unchecked. Element types are not
                            // verified at runtime, so a wrong element type fails only when an
                            // element is read.
                            model?.singleDatas?.setValue(any.data as List<SignData>?)
                        } else {
                            iView?.showMessage(any.message)
                        }
                    }

                    override fun onToken(token: Int) {
                        onToken(iView?.context as? Activity, token)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    // 查询任务列表 已有替代方法
    @Deprecated("")
    fun getTaskList() {
        // This calls fetchSigninList and posts a List<FindSigninListResponse> into taskList.
        // getTasksList instead stores a TaskListResponse in the tasks field.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSigninList()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(any: Any) {
                        any as BaseModel<*>
                        if (any.success) {
                            model?.taskList?.setValue(any.data as List<FindSigninListResponse>?)
                        } else {
                            iView?.showMessage(any.message)
                        }
                    }

                    override fun onToken(token: Int) {
                        onToken(iView?.context as? Activity, token)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    // 查询任务列表
    fun getTasksList() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchTaskList()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(any: Any) {
                        any as BaseModel<*>
                        if (any.success) {
                            iView?.hideLoading()
                            // The whole TaskListResponse replaces tasks. getTaskRewards also
                            // reaches this point after each successful claim.
                            model?.tasks = any.data as TaskListResponse
                            iView?.finishNetwork()
                        } else {
                            iView?.showMessage(any.message)
                        }
                    }

                    override fun onToken(token: Int) {
                        iView?.hideLoading()
                        onToken(iView?.context as? Activity, token)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

}
