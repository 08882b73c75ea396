/*
 * Looks up one agent by phone number and shows the match as a one-row list, or sends a chosen
 * agent id as the new inviter and closes the screen. Both requests register their subscription
 * with addDispose and show loading when subscribed, and hide loading in onFinish. A search result
 * goes through model.listmodel, which the view observes. An inviter update, once accepted, returns
 * RESULT_OK to the screen that opened this one.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.empty.SearchEmptyResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.model.request.InviteAgentIdRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

import java.util.ArrayList

class SearchInvitePeopleViewModel : BaseViewModel<SearchInvitePeopleModel>() {
    fun findAgentByPhone(phone: String) {
        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)//获取Interface
        // The data is nullable: a successful search may find no agent.
        val observable: io.reactivex.Observable<BaseModel<SearchInvitePeopleBean?>> = apiService.findAgentByPhone(phone)
        observable.compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                //添加关系、弹框
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<SearchInvitePeopleBean?>>() {
                override fun onToken(reason: Int) {
                    onToken((iView?.context as? Activity), reason)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    //网络获取完成
                    iView?.finishNetwork()
                    iView?.hideLoading()
                }

                override fun onSuccess(t: BaseModel<SearchInvitePeopleBean?>) {
                    if (!t.success)
                        // On failure only the message is shown; the current list stays as it was.
                        iView?.showMessage(t.message)
                    else {
                        // A new ListModel replaces the previous search result, so rows from
                        // earlier searches are dropped.
                        model?.listmodel?.setValue(ListModel())
                        model?.listmodel?.value?.emptyExchange = SearchEmptyResponse()
                        model?.listmodel?.value?.single = true
                        model?.listmodel?.value?.select = true
                        model?.listmodel?.value?.del = true
                        // The list gets one row when an agent was found and no rows when t.data is
                        // null.
                        model?.listmodel?.value?.addList(ArrayList<SearchInvitePeopleBean>().apply { t.data?.let { add(it) } }, false)
                        // Setting the same object again notifies observers after the flags and
                        // rows are filled; the first setValue had already notified them with an
                        // empty ListModel.
                        model?.listmodel?.setValue(model?.listmodel?.value)
                        // An empty result still publishes the empty list first, then shows a short
                        // toast.
                        if(t.data == null){
                            ToastUtils.showShortToastIn(iView as Context,"没有搜索到数据")
                        }

                    }
                }
            })
    }

    /**
     * Sends agentId as the new inviter.
     */
    fun updateFromInfo(agentId: String){
        val inviteAgentIdRequest = InviteAgentIdRequest(agentId)
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .updateInviterInfo(inviteAgentIdRequest)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    //添加关系、弹框
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                    override fun onToken(reason: Int) {
                        onToken(iView?.context as? Activity, reason)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(t: BaseModel<String>) {
                        // Both branches show the server message; only a successful reply goes on
                        // to close the screen.
                        if (!t.success) {
                            iView?.showMessage(t.message)
                        } else {
                            iView?.showMessage(t.message)
                            // Loading is hidden before the activity finishes; onFinish hides it
                            // once more.
                            iView?.hideLoading()
                            val activity = iView?.context as? Activity
                            val intent = Intent()
                            // RESULT_OK with an empty Intent tells the screen that opened this one
                            // for a result that the inviter changed.
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        }
                    }

                })
    }

}
