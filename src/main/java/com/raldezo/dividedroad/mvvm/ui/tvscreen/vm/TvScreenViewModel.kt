/*
 * Sends two chained network requests and publishes the results through LiveData.
 * getTvScreenInfoOpenProjection sends the open request; on success it stores the chosen device and
 * the returned number, then starts getTvScreenServiceInfo, whose reply fills tvScreenInfoData.
 * Both requests register their subscription with addDispose, show loading when subscribed and hide
 * it in onFinish. They show the server message when a reply is not successful and pass token
 * errors and exceptions to the base class helpers along with the current view.
 */
package com.raldezo.dividedroad.mvvm.ui.tvscreen.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

class TvScreenViewModel : BaseViewModel<TvScreenModel>() {

    /**
     * Set only by getTvScreenServiceInfo, when its reply is successful.
     */
    val tvScreenInfoData = MutableLiveData<TvScreenInfoEntity>()

    /**
     * Holds the data field of a successful open reply and is set before the info request starts.
     */
    val tvScreenOpen = MutableLiveData<Int>()

    /**
     * Set only after the server accepts the open request, so observers never see a device whose
     * open failed.
     */
    val selectItemData = MutableLiveData<LelinkServiceInfo>()

    fun getTvScreenInfoOpenProjection(selectItem: LelinkServiceInfo) {
        val maps: MutableMap<String, String> = HashMap()
        maps["id"] = ""

        
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .openProjection(maps)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Runs when subscribed, before the request goes out, so the subscription is
                // registered and loading shows right away.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    // The observer is typed Any?, so the body is cast to BaseModel carrying Int
                    // data.
                    val data = o as BaseModel<Int>
                    if (data.success) {

                        // LiveData.setValue notifies active observers immediately, so observers of
                        // tvScreenOpen already find the selected device set.
                        selectItemData.value = selectItem
                        tvScreenOpen.value = data.data
                        // The info request is started only after a successful open.
                        getTvScreenServiceInfo()

                    } else {
                        // On an unsuccessful reply none of the LiveData fields change; only the
                        // message is shown.
                        iView?.showMessage(data.message)
                    }
                }

                override fun onToken(errorCode: Int) {
                    val context = iView?.context
                    // The as? cast yields null when the view's context is not an Activity.
                    onToken(context as? Activity, errorCode)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }


            })
    }


    //投屏获取服务时需要的参数
    fun getTvScreenServiceInfo() {
        // 创建一个Map对象来存储请求参数
        val maps = HashMap<String, String>()

        
        // Sends an empty parameter map; it is public, so it can also run without a prior open
        // request.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchProjectionInfo(maps)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    // Cast for the same reason as in the open request, here with
                    // TvScreenInfoEntity data.
                    val data = o as BaseModel<TvScreenInfoEntity>
                    if (data.success) {

                        tvScreenInfoData.value = data.data

                    } else {
                        // An unsuccessful reply leaves tvScreenInfoData unchanged.
                        iView?.showMessage(data.message)
                    }
                }

                override fun onToken(errorCode: Int) {
                    val context = iView?.context
                    onToken(context as? Activity, errorCode)
                }

                override fun onFinish() {
                    // Hides the loading indicator that this request showed when it was subscribed.
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }


            })
    }



}
