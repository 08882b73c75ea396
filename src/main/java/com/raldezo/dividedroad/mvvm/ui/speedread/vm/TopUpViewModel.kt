package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.AuthTask
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.bean.PayType
import com.raldezo.dividedroad.aac.model.response.JiaoJuCommitOrderResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.api.ServiceApiMiddlePlatform
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.ShopListResponse
import com.raldezo.dividedroad.mvvm.entity.SpeedreadUserShopOrderDiamondScanCodePayResponse
import com.raldezo.dividedroad.mvvm.entity.SpeedreadUserShopOrderResponse
import com.raldezo.dividedroad.mvvm.event.PayStateEvent
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.AuthResult
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class TopUpViewModel : BaseViewModelApp<TopUpModel>() {
    /**商店列表*/
    var shopListResponse = MutableLiveData<ShopListResponse>()

    /**商店订单*/
    var speedreadUserShopOrderResponse = MutableLiveData<SpeedreadUserShopOrderResponse>()

    /**钻石扫码支付*/
    var speedreadUserShopOrderDiamondScanCodePayResponse = MutableLiveData<SpeedreadUserShopOrderDiamondScanCodePayResponse>()

    //购买记忆水晶状态
    var buyMemoryCrystalState = MutableLiveData<Int>()

    /**
     * 微信支付
     */
    private fun wechatPay(model: BaseModel<JiaoJuCommitOrderResponse>?) {
        // Each field is copied from the order response with safe calls, so a missing field is sent
        // as null rather than throwing here.
        val entity = PayReq()
        entity.appId = model?.data?.appid
        entity.partnerId = model?.data?.partnerid
        entity.prepayId = model?.data?.prepayid
        entity.nonceStr = model?.data?.noncestr
        entity.timeStamp = model?.data?.timestamp
        entity.packageValue = model?.data?.packageX
        entity.sign = model?.data?.sign
        // extData carries PayType.SpeedRead's name, so whoever receives the WeChat pay callback
        // can tell which flow started this request.
        entity.extData = PayType.SpeedRead.name
        // This only hands the request to the WeChat client; the outcome is not reported back to
        // this method.
        BaseApplicationApp.wxApi.sendReq(entity);
    }

    fun aliPay(response: BaseModel<String>) {
        // The Alipay auth call blocks, so the activity is captured, the call runs on the scheduler
        // given to subscribeOn, and the result is delivered on the main thread. The subscription
        // is registered with addDispose so it is tied to this view model.
        Observable.just(iView?.context as Activity?).doOnSubscribe { disposable -> addDispose(disposable) }.subscribeOn(Schedulers.io())
                .map {
                    // 构造AuthTask 对象
                    val authTask = AuthTask(it)
                    // 调用授权接口，获取授权结果
                    authTask.authV2(response?.data.toString(), true)
                }.map {
                    // The raw auth result is wrapped in AuthResult with the second argument true,
                    // and its resultStatus is read below.
                    AuthResult(it, true)
                }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Only result status "9000" is treated as success; any other status, including
                    // a null result, posts the failure event.
                    if (TextUtils.equals(it?.resultStatus, "9000")) {
                        // 支付成功
                        EventBus.getDefault().post(PayStateEvent(1, 1))
                    } else {
                        // Both branches post a PayStateEvent whose second argument is 1; only the
                        // first argument differs, 1 for success and 0 for anything else.
                        EventBus.getDefault().post(PayStateEvent(0, 1))
                    }
                }
    }

    /**
     * 商店列表
     */
    fun shopList() {
        // The shop list comes from the middle-platform service with the fixed argument "0"; the
        // other requests here go to the main ServiceApi.
        RetrofitHelper.getInstance().getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
                .getShopList("0")
                .compose(RetrofitUtils.handleResult<BaseModel<ShopListResponse>>())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    // The loading indicator is shown on subscribe and hidden in onFinish, which is
                    // expected to run on both success and error.
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<ShopListResponse>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(model: BaseModel<ShopListResponse>) {
                        // A response counts as success only when success is true; false or null
                        // shows the server message instead of publishing data.
                        if (model?.success == true) {
                            // l publishes the payload to observers of shopListResponse, and a null
                            // payload is passed through unchanged.
                            shopListResponse.setValue(model?.data)
                        } else {
                            iView?.showMessage(model?.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        // The context is cast with as?, so a context that is not an Activity
                        // reaches onToken as null instead of throwing.
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * 商店订单
     */
    fun speedreadUserShopOrder(shopId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchShopOrderByNo(shopId)
                .compose(RetrofitUtils.handleResult<BaseModel<SpeedreadUserShopOrderResponse>>())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<SpeedreadUserShopOrderResponse>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(model: BaseModel<SpeedreadUserShopOrderResponse>) {
                        if (model?.success == true) {
                            speedreadUserShopOrderResponse.setValue(model?.data)
                        } else {
                            iView?.showMessage(model?.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * 钻石扫码支付
     */
    fun speedreadUserShopOrderDiamondScanCodePay(shopId: String?, payType: String?) {
        val map = hashMapOf<String, String>()
        // Null ids and pay types are sent as empty strings instead of being left out of the
        // request map.
        map["shopId"] = shopId ?: ""
        map["payType"] = payType ?: ""
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .payByDiamondScanCode(map)
                .compose(RetrofitUtils.handleResult<BaseModel<SpeedreadUserShopOrderDiamondScanCodePayResponse>>())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<SpeedreadUserShopOrderDiamondScanCodePayResponse>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(model: BaseModel<SpeedreadUserShopOrderDiamondScanCodePayResponse>) {
                        if (model?.success == true) {
                            speedreadUserShopOrderDiamondScanCodePayResponse.setValue(model?.data)
                        } else {
                            iView?.showMessage(model?.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * 购买钻石: 支付宝
     */
    fun aliPayDiamondCommitOrder(shopId: String?) {
        val map = hashMapOf<String, String>()
        map["shopId"] = shopId ?: ""
        // 支付方式
        map["payType"] = "2"
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .commitDiamondOrder(map)
                .compose(RetrofitUtils.handleResult<BaseModel<String>>())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(model: BaseModel<String>) {
                        if (model?.success == true) {
                            // The response data string is what aliPay passes to authV2, so a
                            // successful order response has to carry it.
                            aliPay(response = model)
                        } else {
                            iView?.showMessage(model?.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * 购买钻石: 微信
     */
    fun weChatDiamondCommitOrder(shopId: String?) {
        val map = hashMapOf<String, String>()
        map["shopId"] = shopId ?: ""
        // 支付方式
        map["payType"] = "1"
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .commitDiamondOrderWithResponse(map)
                .compose(RetrofitUtils.handleResult<BaseModel<JiaoJuCommitOrderResponse>>())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<JiaoJuCommitOrderResponse>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(model: BaseModel<JiaoJuCommitOrderResponse>) {
                        if (model?.success == true) {
                            wechatPay(model = model)
                        } else {
                            iView?.showMessage(model?.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * 购买记忆水晶
     * */
    fun buyMemoryCrystal(shopId: String?, crystalState: Int?) {
        val map = hashMapOf<String, String>()
        // Only shopId is sent; crystalState stays on the client and is published once the purchase
        // succeeds.
        map["shopId"] = shopId ?: ""
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .buyMemoryCrystal(map)
                .compose(RetrofitUtils.handleResult<BaseModel<Any>>())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(model: BaseModel<Any>) {
                        if (model?.success == true) {
                            // The response data is ignored; observers receive the state the caller
                            // passed in, which may be null.
                            buyMemoryCrystalState.setValue(crystalState)
                        } else {
                            iView?.showMessage(model?.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }
}
