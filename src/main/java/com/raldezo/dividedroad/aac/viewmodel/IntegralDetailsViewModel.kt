/*
 * Drives a points-detail screen. Each public method sends one request through ServiceApi, and the
 * response lands either in the shared IntegralDtailsModel (list, total, upgrade info) or in this
 * class's own LiveData flags and game URLs. Every request uses the same chain: handleResult
 * transforms the stream, doOnSubscribe hands the disposable to addDispose, and a
 * DefaultObserverApp routes the result to success, failure message, exception and token callbacks.
 * exchangeIntegral and integralToday call findUserStyleUpgrade on success, so the upgrade info is
 * fetched again after the points change.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.FindUserStyleUpgradeResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.PintuGameUrlInfo
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.functions.Consumer
import com.raldezo.base.base.IModel

class IntegralDetailsViewModel : BaseViewModel<IntegralDtailsModel>() {

     /**
      * Set to true by exchangeIntegral when the server answers code 21243. This class never sets
      * it back to false.
      */
     var highestLevel =  MutableLiveData<Boolean>()
     /**
      * Set to true by exchangeIntegral only for code 21241, and the server message is still shown
      * with it. Like highestLevel, this class never resets it.
      */
     var noFenbi =  MutableLiveData<Boolean>()
    //拼图游戏
    val pintuGameH5Url: MutableLiveData<String> = MutableLiveData()
    //领地游戏
    val lingdiGameH5Url: MutableLiveData<String> = MutableLiveData()

    /**
     * 积分明细列表
     */
    fun getIntegralList(pageNum:Int,pageSize:Int) {
        // pageNum and pageSize go to the server unchanged. The page number stored afterwards is
        // the server's currentPage, not the argument.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchIntegralList(pageNum,pageSize)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable)
                    // Loading is shown as soon as the request is subscribed, and onFinish hides
                    // it, so the two must stay paired.
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: Any) {
                        val model: BaseModel<*> = response as BaseModel<*>
                        if (model.success) {
                           model?.let {  model?.data?.let{
                                // When data is present, pageNum takes the server's currentPage, or
                                // 1 if currentPage is null. When data is null, the elvis branch
                                // sets it to 1. Both writes are skipped while the shared model's
                                // list is null.
                                this@IntegralDetailsViewModel.model?.list?.pageNum = (model.data as BaseListModel<*>?)?.currentPage?:1

                           } ?: let {
                                this@IntegralDetailsViewModel.model?.list?.pageNum = 1

                            }

                        }
                            // list.data is replaced with the whole page wrapper, which may be
                            // null, before the page's items are appended.
                            this@IntegralDetailsViewModel.model?.list?.data = model?.data as BaseListModel<*>?
                            iView?.finishNetwork()
                            // The second argument is true only when currentPage equals 1. For
                            // example, currentPage 3 appends with false, and a null page passes a
                            // null list with false.
                            this@IntegralDetailsViewModel.model?.list?.addList((model?.data as BaseListModel<*>?)?.list as List<IModel>?, (model?.data as BaseListModel<*>?)?.currentPage == 1)
                            notifyDataSetChange()


                        } else {
                         // A failed result shows the server message and leaves the list and
                         // pageNum untouched.
                         iView?.showMessage(model?.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)

                    }

                    override fun onToken(tokenCode: Int) {
                     // The as? cast yields null when the view's context is not an Activity, so the
                     // base handler gets null instead of a cast failure.
                     onToken(iView?.context as? Activity, tokenCode)
                    }
                })
    }

    /**
     * 总积分
     */
    fun getTotalIntegral() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchTotalIntegral()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(response: Any) {
                        val model: BaseModel<*> = response as BaseModel<*>
                        if (model.success) {
                            // The data is cast to String and written into the shared model's
                            // total, so null data sets total to null. Nothing is written while the
                            // ViewModel's model is null.
                            this@IntegralDetailsViewModel.model?.total?.value = model?.data as String?
                        } else {
                            iView?.showMessage(model?.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)

                    }

                    override fun onFinish() {
                        iView?.hideLoading()

                    }

                })
    }



    /**
     * 查询用户升级信息
     */
    fun findUserStyleUpgrade(activityId : String?) {
        // activityId may be null, and both internal callers pass null. It is forwarded to
        // fetchStyleUpgrade as it is.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchStyleUpgrade(activityId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(response: Any) {
                        val model: BaseModel<*> = response as BaseModel<*>
                        if (model.success) {
                            // Each result replaces findUserStyleUpgradeData, so refreshes
                            // triggered from exchangeIntegral or integralToday reach the same
                            // observers.
                            this@IntegralDetailsViewModel.model?.findUserStyleUpgradeData?.value = model.data as FindUserStyleUpgradeResponse?

                        } else {
                            iView?.showMessage(model.message)

                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)

                    }

                    override fun onFinish() {
                        iView?.hideLoading()

                    }

                })
    }

    /**
     * 兑换积分
     */
    fun exchangeIntegral() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .exchangeIntegral()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(response: Any) {
                        val model: BaseModel<*> = response as BaseModel<*>
                        // The branches are checked in order. Success comes first. Code 21243 only
                        // sets highestLevel and shows no message. Every other failure shows the
                        // message, and also sets noFenbi when the code is 21241.
                        if (model.success) {
                            // The upgrade info is fetched again after a successful exchange. That
                            // nested call runs its own loading show and hide, separate from this
                            // request.
                            findUserStyleUpgrade(null)
                            // Success uses showMessageNotIntercept, while the failure branches use
                            // showMessage.
                            iView?.showMessageNotIntercept(model.message)
                        } else if(model.code==21243) {
                            //已是最高等级
                            highestLevel.value = true
                        } else {
                            //分币不足
                            if(model.code==21241) {
                                noFenbi.value = true
                            }
                            iView?.showMessage(model.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)

                    }

                    override fun onFinish() {
                        iView?.hideLoading()

                    }

                })
    }

    /**
     * 今日积分，成功后刷新用户升级信息
     */
    fun integralToday() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .integralToday()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable)
                    iView?.showLoading()
                })
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(response: Any) {
                        val model: BaseModel<*> = response as BaseModel<*>
                        if (model.success) {
                            // Success shows no message here, so the only visible effect is the
                            // refreshed upgrade info.
                            findUserStyleUpgrade(null)
                        } else {
                            iView?.showMessage(model.message)

                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)

                    }

                    override fun onFinish() {
                        iView?.hideLoading()

                    }

                })
    }


    /**
     * 领地培训地址获取
     */
    fun findManorTrainUrl() {
        // This request and findpintuH5Url never call showLoading, which is why their onFinish
        // bodies are empty.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchManorTrainUrl()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable)
                })
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(response: Any) {
                        val model: BaseModel<*> = response as BaseModel<*>
                        if (model.success) {
                            // TextUtils.isEmpty treats null and the empty string alike, so
                            // lingdiGameH5Url only receives a non-empty URL. Otherwise a
                            // placeholder message is shown and the LiveData keeps its previous
                            // value.
                            if (TextUtils.isEmpty(model.data as CharSequence?)) {
                                iView?.showMessage("敬请期待")
                            } else {
                                lingdiGameH5Url.value = model.data as String?
                            }
                        } else {
                            iView?.showMessage(model.message)

                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)

                    }

                    override fun onFinish() {

                    }

                })
    }

    /**
     * 拼图游戏地址获取
     */
    fun findpintuH5Url() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchPintuGameUrl()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(Consumer { disposable -> addDispose(disposable)
                })
                .subscribe(object : DefaultObserverApp<Any>() {
                    override fun onSuccess(response: Any) {
                        val model: BaseModel<*> = response as BaseModel<*>
                        if (model.success) {
                            // The URL sits in configValue. Null data makes url null through the
                            // safe call, so it takes the same placeholder path as an empty value.
                            var pintuGameUrlInfo =  model.data as  PintuGameUrlInfo?
                            var url = pintuGameUrlInfo?.configValue
                            if (TextUtils.isEmpty(url)) {
                                iView?.showMessage("敬请期待")
                            } else {
                                pintuGameH5Url.value = url
                            }
                        } else {
                            iView?.showMessage( model.message)

                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)
                    }

                    override fun onFinish() {

                    }

                })
    }


}
