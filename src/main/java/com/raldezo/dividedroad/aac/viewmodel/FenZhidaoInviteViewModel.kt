/*
 * Loads the current user's invite record and pushes it into the model's LiveData for the view.
 * Subscribing registers the disposable and shows loading. On a successful result, the observer
 * fills both LiveData holders and calls finishNetwork; otherwise it shows the server message.
 * Token and exception callbacks go to the base class handlers, and onFinish hides loading.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.empty.InviteFriendEmptyResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

class FenZhidaoInviteViewModel : BaseViewModel<FenzhidaoInviteModel>() {

    /**
     * 邀请记录
     */
    fun findInviteData() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchInviterInfo()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(response: Any?) {
                    // The local model shadows the view model's model property, so the writes below
                    // reach it through this@FenZhidaoInviteViewModel. setValue is LiveData's
                    // main-thread setter.
                    val model = response as BaseModel<SeeInviteResponse>
                    if (model.success) {
                        model@ this@FenZhidaoInviteViewModel.model?.inviteResponse?.setValue(model.data)
                        // Wraps the single record in a list: null data gives an empty list, and
                        // any other data gives exactly one row.
                        val listDatas = arrayListOf<SeeInviteResponse>()
                        model?.data?.let {
                            listDatas.add(it)
                        }

                        val listModel = ListModel()
                        listModel.emptyExchange = InviteFriendEmptyResponse()
                        listModel.addList(listDatas, true)
                        model@ this@FenZhidaoInviteViewModel.model?.listModel?.setValue(listModel)

                        iView?.finishNetwork()
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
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
}
