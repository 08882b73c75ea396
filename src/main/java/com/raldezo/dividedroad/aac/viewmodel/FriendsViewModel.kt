/*
 * Fetches the friend list and the user's own QR card and copies the results into FriendsModel.
 * Both calls follow one pattern. doOnSubscribe registers the disposable and shows loading.
 * onSuccess hides loading, writes model fields and calls finishNetwork. Token errors hide loading
 * before the base token handler runs, exceptions go to the base handler, and onFinish hides
 * loading again.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.FriendListResponse
import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * @desc 好友
 */
class FriendsViewModel : BaseViewModel<FriendsModel>() {

    /**
     * 获取好友列表
     */
    fun getUserList(page: Int, pageSize: Int) {
        // page and pageSize are passed to fetchFriendList unchanged. Nothing here tracks the
        // current page or merges pages, so each success replaces friendList wholesale.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchFriendList(page, pageSize)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(response: Any?) {
                    val model = response as BaseModel<FriendListResponse>
                    iView?.hideLoading()

                    // Expects the response to carry data; the !! here throws without it, as does
                    // the one on friendApplyCount below.
                    model@ this@FriendsViewModel.model?.friendList = model.data!!.friendList

                    model@ this@FriendsViewModel.model?.apply {
                        applyCount = model?.data?.friendApplyCount!!
                        // Inside apply, applyCount and showRedPoint belong to FriendsModel, while
                        // model still means the response. The red dot's getter derives from
                        // applyCount: 3 gives true and 0 gives false.
                        showRedPoint = (applyCount ?: 0) > 0
                    }

                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    iView?.hideLoading()

                    // The context is passed as an Activity only when it is one; otherwise the base
                    // handler receives null.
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

    /**
     * 我的二维码
     */
    fun getMyQrcode() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchVisitingCard()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {

                override fun onSuccess(response: Any?) {
                    val model = response as BaseModel<FriendsQrcodeResponse>
                    iView?.hideLoading()

                    // data is stored as is, so a response without data resets qrCodeInfo to null.
                    model@ this@FriendsViewModel.model?.qrCodeInfo = model.data

                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    iView?.hideLoading()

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
