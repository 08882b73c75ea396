/*
 * Loads the invite list for the invite-friends red-pack screen and publishes it twice: as a new
 * ListModel of rows carrying an empty-state object, and as the raw response. Loading is shown on
 * subscribe, and onFinish ends both loading and the view's network state.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.empty.InviteFriendRedPackEmptyResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * 邀请好友  领取红包
 */
class InviteFirendGetPackViewModel : BaseViewModel<InviteFirendGetPackModel>() {

    fun inviteList() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchInviteList().compose(RetrofitUtils.handleResult<BaseModel<InviteListModel>>())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<InviteListModel>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // finishNetwork is called in onFinish alongside hideLoading, on whatever path
                    // ended the request.
                    iView?.finishNetwork()
                }

                override fun onSuccess(response: BaseModel<InviteListModel>) {
                    if (response.success) {
                        // Every success installs a new ListModel, so earlier rows are replaced
                        // rather than appended to.
                        model?.listmodel?.setValue(ListModel())
                        // The InviteFriendRedPackEmptyResponse is attached before addList;
                        // inviteList itself may be null, since data is read with ?..
                        model?.listmodel?.getValue()
                            ?.emptyExchange = InviteFriendRedPackEmptyResponse()
                        model?.listmodel?.getValue()
                            ?.addList(response.data?.inviteList, false)
                        // The full response is kept apart from the rows so other fields stay
                        // reachable.
                        model?.inviteListModel?.setValue(response.data)
                        return
                    }
                    iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity?, code)
                }
            })
    }
}
