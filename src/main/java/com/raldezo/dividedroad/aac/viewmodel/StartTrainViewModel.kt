/*
 * Drives a word-matching training screen. The caller fills the two word arrays. Each array is then
 * reordered and wrapped in a single-select list model the first time selectListLeft or
 * selectListRight is read, so the arrays must be populated before that first read. completeTrain
 * sends the model's selectResult to the service and publishes the reply through
 * model.completeTrainResponse, with the local correct count copied in. smsTime is a per-tick
 * countdown on model.count that stops at zero.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.view.View

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.bean.CommitSelectWordResult
import com.raldezo.dividedroad.aac.bean.WordBean
import com.raldezo.dividedroad.aac.model.response.CompleteTrainResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

import java.util.ArrayList
import java.util.Collections

class StartTrainViewModel : BaseViewModel<StartTrainModel>() {
    var view: View? = null
    val arrayLeft = ArrayList<WordBean>()
    val arrayRight = ArrayList<WordBean>()
    /**
     * listData runs once, at the first read, and reorders arrayLeft in place.
     */
    val selectListLeft by lazy {
        listData(arrayLeft)
    }
    val selectListRight by lazy {
        listData(arrayRight)
    }
    var selectViews: MutableList<View> = ArrayList()
    var matchFirstSelectView: MutableList<View> = ArrayList()

    fun completeTrain(commitFailure: () -> Unit) {
        val size = selectViews.size

        // Nothing selected counts as unanswered: a short toast is shown, the screen finishes, and
        // no request is sent.
        if (size <= 0) {
        ToastUtils.showShortToastIn(iView?.context, "超时未作答")
            iView?.finish()
            return
        }
        // Sends an empty result object rather than null when nothing was recorded.
        if (model?.selectResult == null) {
            model?.selectResult = CommitSelectWordResult()
        }
        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        apiService.completeWordTrain(model?.selectResult)
                .compose(RetrofitUtils.handleResult()).doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }.subscribe(object : DefaultObserverApp<BaseModel<CompleteTrainResponse>>() {
                    override fun onSuccess(response: BaseModel<CompleteTrainResponse>) {
                        if (response.success) {
                            response.data?.apply {
                                // The locally kept correctCount replaces the reply's correct value
                                // before the data is published.
                                correct = model?.correctCount!!
                            }
                            model?.completeTrainResponse?.setValue(response.data)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason,iView)
                        // Only connection-level failures reach commitFailure, and every reason
                        // still passes through the shared onException first.
                        when (reason) {
                            DefaultObserver.ExceptionReason.BAD_NETWORK,
                            DefaultObserver.ExceptionReason.CONNECT_ERROR,
                            DefaultObserver.ExceptionReason.CONNECT_TIMEOUT -> {
                                commitFailure.invoke()
                            }
                            else -> {}
                        }
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                    override fun onToken(status: Int) {
                        onToken(iView?.context as? Activity, status)
                    }
                })
    }

    /**
     * Shuffles each half of datas separately and writes both back into the same list, so no item
     * crosses halves. With 5 words, size is 2: indices 0–1 form the left part and indices 2–4 the
     * right part.
     */
    fun listData(datas: ArrayList<WordBean>): SelectListModel {
        val model = SelectListModel()
        model.single = true
        val size = datas.size / 2
        val left = ArrayList<WordBean>()
        for (i in 0 until size) {
            left.add(datas[i])
        }
        Collections.shuffle(left)
        val right = ArrayList<WordBean>()
        val size2 = datas.size
        for (i in size until size2) {
            right.add(datas[i])
        }
        Collections.shuffle(right)
        datas.clear()
        datas.addAll(left)
        datas.addAll(right)
        model.addList(datas, true)
        return model
    }

    /**
     * Decrements model.count once per call and holds it at zero, so 2 goes to 1, then 0, then
     * stays 0.
     */
    fun smsTime() {
        if (model?.count!! > 0) {
            model?.count = model?.count?.minus(1) ?: 0
        }
    }
}
