/*
 * Loads and updates the current user's speed-read profile, and publishes the results through
 * LiveData. Each of the three requests gets its service from RetrofitHelper and runs through
 * RetrofitUtils.handleResult. When it subscribes, it registers the disposable with addDispose and
 * shows the view's loading state. A DefaultObserverApp then handles the outcome: a successful
 * BaseModel writes to the matching LiveData, a failed one shows its message, and exceptions and
 * token codes go to the base-class handlers. iView is only used through safe calls, so a missing
 * view simply skips the UI feedback.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IView
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyUserInfoResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.functions.Consumer

class UserInformationViewModel : BaseViewModelApp<UserInformationModel>() {

    var speedreadMyUserInfoResponse: MutableLiveData<SpeedreadMyUserInfoResponse> = MutableLiveData()
    /**
     * Set to the string "true" after the server accepts a new head URL, and never reset.
     * LiveData's setValue still notifies observers when the same value is set again, so each
     * success is delivered.
     */
    var speedreadMySetHeadState: MutableLiveData<String> = MutableLiveData()
    /**
     * Follows the same rule as the head state, for the badge request.
     */
    var speedreadMySetBadgeState: MutableLiveData<String> = MutableLiveData()

    /**
     * Sends the badge value as given, including null; on success speedreadMySetBadgeState becomes
     * "true".
     */
    fun speedreadMySetBadge(value: String?) {
        RetrofitHelper
            .getInstance().getApiService(ServiceApi::class.java).setSpeedreadBadge(value)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                // Runs when the subscription starts, before the request goes out, so loading is
                // shown for the whole call and hidden again in onFinish.
                addDispose(it)
                iView?.showLoading()
            }).subscribe(
                object : DefaultObserverApp<BaseModel<String>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                    override fun onSuccess(response: BaseModel<String>) {
                        // A failed response leaves the LiveData untouched and only shows the
                        // server's message.
                        if (response.success) {
                            speedreadMySetBadgeState.value = "true"
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        // If the view is null or its context is not an Activity, the safe cast
                        // passes null to the base handler.
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    fun speedreadMySetHead(headUrl: String) {
        // The head URL is sent as a single-entry map under the key "headUrl".
        val params = HashMap<String, String>()
        params["headUrl"] = headUrl
        RetrofitHelper
            .getInstance().getApiService(ServiceApi::class.java).setSpeedreadHead(params)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it)
                iView?.showLoading()
            }).subscribe(
                object : DefaultObserverApp<BaseModel<String>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                    override fun onSuccess(response: BaseModel<String>) {
                        if (response.success) {
                            speedreadMySetHeadState.value = "true"
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * Fetches the profile; on success, the response's data payload is posted, not the BaseModel
     * wrapper.
     */
    fun speedreadMyUserInfo() {
        RetrofitHelper
            .getInstance().getApiService(ServiceApi::class.java).fetchSpeedreadUserInfo()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer {
                addDispose(it)
                iView?.showLoading()
            }).subscribe(
                object : DefaultObserverApp<BaseModel<SpeedreadMyUserInfoResponse>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                    override fun onSuccess(response: BaseModel<SpeedreadMyUserInfoResponse>) {
                        if (response.success) {
                            speedreadMyUserInfoResponse.value = response.data
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }
}
