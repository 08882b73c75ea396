/*
 * Loads and saves the user's custom bottom tab menu through ServiceApi. Loading state and messages
 * go to iView, while the results go to listener. On subscribe, each request adds its subscription
 * to the view model's disposables and shows loading; onFinish hides it again. Failures and token
 * codes are handed to the base class's onException and onToken. Assign listener before calling
 * either method, because callbacks go through safe calls and are not delivered while it is null.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import android.app.Activity
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.TabSettingEntity
import com.raldezo.dividedroad.mvvm.ui.mine.listener.BottomTabSettingListener
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * 底栏设置ViewModel类
 */
class BottomTabSettingViewModel : BaseViewModel<BottomTabSettingModel>() {

    /**
     * Set by the owning screen; onSettingLoaded fires only from a successful fetch, and
     * onSaveResult fires on every save response that reaches onSuccess.
     */
    var listener: BottomTabSettingListener? = null

    // 获取底栏设置信息
    fun getTabSettingInfo(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserCustomMenu()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>(){
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(baseModel: BaseModel<*>) {
                    // The data is cast to TabSettingEntity?, so a null data field reaches the
                    // listener as a null entity. An unsuccessful response only shows its message,
                    // and the listener is not called.
                    if (baseModel.success) {
                        // 成功获取配置信息
                        listener?.onSettingLoaded(baseModel.data as TabSettingEntity?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(code: Int) {
                    // The context is passed only if it is an Activity; otherwise null reaches
                    // onToken.
                    onToken(iView?.context as? Activity,code)
                }

            })
    }

    // 保存底栏设置信息
    fun saveTabSettingInfo(
        userCustomMenu: String,
        userCustomMenuChild: String,
        operationPassword: String
    ) {
        // Builds the request body from the three arguments under the fixed keys userCustomMenu,
        // userCustomMenuChild and operationPassword.
        val hashMap: HashMap<String?, String?> = HashMap()
        hashMap["userCustomMenu"] = userCustomMenu
        hashMap["userCustomMenuChild"] = userCustomMenuChild
        hashMap["operationPassword"] = operationPassword
        val apiService =
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        apiService.updateUserCustomMenu(hashMap)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>(){
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(baseModel: BaseModel<*>) {
                    // Both branches show the server message; they differ only in the flag given to
                    // onSaveResult, which leaves the follow-up to the listener.
                    if (baseModel.success) {
                        // 成功提交修改
                        iView?.showMessage(baseModel.message)
                        listener?.onSaveResult(true,baseModel.message)
                    } else {
                        iView?.showMessage(baseModel.message)
                        listener?.onSaveResult(false , baseModel.message)
                    }

                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity,code)
                }

            })
    }

}
