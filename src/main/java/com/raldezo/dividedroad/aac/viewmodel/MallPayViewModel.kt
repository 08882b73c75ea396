/*
 * Runs checkout for mall goods and JiaoJu orders: it checks the chosen pay type, sends the order
 * through ServiceApi with Retrofit and RxJava, then passes the server's reply to the WeChat SDK,
 * the Alipay AuthTask or the fenbi payment. MallPayModel holds the shared state: goodsId and
 * commodityBuysNums feed order requests, locationDatas holds the address loaded by
 * findAddressByPage, mallCommitOrder holds the fenbi order that payOrder pays, and mallPayResponse
 * receives the sureOrder result. Every request registers its disposable with addDispose and passes
 * token and error callbacks to the base handlers. A successful payment opens an order screen and
 * closes MallPayActivity and MallDetailsActivity through ActivityCollector.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.alipay.sdk.app.AuthTask
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.dividedroad.aac.bean.PayType
import com.raldezo.dividedroad.aac.model.request.IdRequest
import com.raldezo.dividedroad.aac.model.request.JiaoJuCommitOrderRequest
import com.raldezo.dividedroad.aac.model.request.MallCommitOrderRequest
import com.raldezo.dividedroad.aac.model.request.MallPayOrderRequest
import com.raldezo.dividedroad.aac.model.response.JiaoJuCommitOrderResponse
import com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.model.response.WeChatPayResponse
import com.raldezo.dividedroad.aac.ui.activity.my.JiaojuOrderActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallDetailsActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.MallPayActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderDetailActivity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.AuthResult
import com.raldezo.dividedroad.utils.SubAccountUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.raldezo.dividedroad.aac.model.response.MallCommitOrder
import com.raldezo.dividedroad.aac.model.response.MallPayResponse

/**
 * Pay-type codes used throughout, per the inline branch comments: 1 WeChat, 2 Alipay, 3 fenbi, and
 * -1 when nothing was chosen.
 */
class MallPayViewModel: BaseViewModel<MallPayModel>() {

    /**
     * 提交订单
     */
    fun commitOrder(remark:String?="",payType:Int){
        // -1 stops the call before any request is built. Values other than 1, 2 and 3 pass this
        // check but match no branch below, so nothing is sent.
        if (payType==-1){
            iView?.showMessage("请选择支付方式")
            return
        }
        // Goods id, quantity and address id come from the shared model. A missing address is
        // passed on as null here, while the JiaoJu commitOrder refuses to continue without one.
        val request = MallCommitOrderRequest(model?.goodsId,model?.commodityBuysNums,remark,model?.locationDatas?.value?.id,payType)
        // Each branch uses a different endpoint: 3 goes to submitMallOrder, 2 to submitMallOrderId
        // and 1 to commitMallOrder.
        if (payType==3){//分币支付
            fenbiPay(request)
        }else if (payType==2){//支付宝支付
            aliPay(request)
        }else if(payType==1){//微信支付
            weChatPay(request)
        }
    }

    /**
     * 微信支付
     */
    private fun weChatPay(request: MallCommitOrderRequest) {
        // Creates the mall order through commitMallOrder, and the reply is read as WeChat prepay
        // parameters.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .commitMallOrder(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registering the disposable lets the base view model cancel the request when it
                // is cleared, and showLoading here pairs with hideLoading in onFinish.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(value: Any?) {
                    val response = value as BaseModel<*>
                    if (response.success){
                        // The cast to BaseModel<JiaoJuCommitOrderResponse> is unchecked because
                        // generics are erased, so the data type is only tested when wechatPay
                        // reads its fields.
                        wechatPay(response as BaseModel<JiaoJuCommitOrderResponse>)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // Token codes go to the base handler, with the view's context if it is an
                    // Activity and null otherwise.
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

            })
    }

    /**
     * 微信支付
     */
    private fun wechatPay(model: BaseModel<JiaoJuCommitOrderResponse>?) {
        // Copies the server's signed prepay fields into a PayReq one for one. The package value
        // comes from packageX here, not from packageStr as in the order-id flow.
        val req = PayReq()
        req.appId = model?.data?.appid
        req.partnerId = model?.data?.partnerid
        req.prepayId = model?.data?.prepayid
        req.nonceStr = model?.data?.noncestr
        req.timeStamp = model?.data?.timestamp
        req.packageValue = model?.data?.packageX
        req.sign = model?.data?.sign
        // extData returns with the WeChat pay result. This flow tags it with the JiaoJu name,
        // while weChatPay(orderId) stores the order id there instead.
        req.extData = PayType.JiaoJu.name
        // sendReq only opens WeChat. The payment outcome arrives later through the WeChat
        // callback, not in this view model.
        BaseApplicationApp.wxApi.sendReq(req)
    }

    /**
     * 订单支付
     */
    fun orderPay(payType:Int,remark:String?){
        if (payType==-1){
            iView?.showMessage("请选择支付方式")
            return
        }
        // Only payType and remark are filled, and goods, quantity and address stay null for this
        // order-level payment.
        val request = MallCommitOrderRequest(null,null,null,null,payType,remark)
        // Fenbi returns without sending a request, so only WeChat (1) and Alipay (2) go on.
        if (payType==3){//分币支付
            return
        }else if (payType==2){//支付宝支付
            aliPay(request)
        }else if(payType==1){//微信支付
            weChatPay(request)
        }
    }

    /**
     * 支付宝支付
     */
    private fun aliPay(request: MallCommitOrderRequest) {
        // The reply from submitMallOrderId is taken as the signed Alipay order string, which the
        // BaseModel<String> overload of aliPay hands to AuthTask.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .submitMallOrderId(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(value: Any?) {
                    val response = value as BaseModel<*>
                    if (response.success){
                        // The cast picks the BaseModel<String> overload of aliPay, not this
                        // request overload.
                        aliPay(response as BaseModel<String>)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

            })

    }

    /**
     * 分币支付
     */
    private fun fenbiPay(request: MallCommitOrderRequest) {
        // Fenbi payment takes two steps. This call only creates the order and stores it in
        // mallCommitOrder, and payOrder later pays it using that stored id and order number.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .submitMallOrder(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(value: Any?) {
                    val response = value as BaseModel<*>
                    if (response.success){
                        // Observers of mallCommitOrder are notified here, and a null data value is
                        // stored as null.
                        model?.mallCommitOrder?.setValue(response.data as MallCommitOrder?)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

            })
    }

    /**
     * 更新支付订单状态
     */
    fun updateStatusOfPayOrder(orderId: String?){
        // IdRequest comes from Koin with orderId as its parameter, so the request carries only
        // that id.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).updateOrderPayStatus(GlobalContext.get().koin.get<IdRequest> { parametersOf(orderId) }).compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(value: Any?) {
                    val response = value as BaseModel<*>
                    if (response.success){
                        // The detail screen receives a new OrderResponse holding only the id, and
                        // its other fields keep their defaults.
                        val intent = Intent(iView?.context, OrderDetailActivity::class.java)
                        val response = OrderResponse()
                        response.id = orderId
                        intent.putExtra("order",response)
                        iView?.startActivity(intent, null, false)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

            })
    }

    /**
     * 支付宝支付
     */
    private fun aliPay(model: BaseModel<String>) {
        // Emits the view's context as an Activity for the Alipay SDK. The disposable is registered
        // so that clearing the view model cancels the wait.
        Observable.just(iView?.context as Activity?)
            .doOnSubscribe {
                addDispose(it)
            }
            .subscribeOn(Schedulers.io())
            .map {
                //支付宝返回
                val alipay =
                AuthTask(it);
                // authV2 blocks until the user leaves the Alipay flow, which is why the chain runs
                // on the io scheduler. model here is the parameter holding the server's signed
                // string, not the view model's model.
                alipay.authV2(model.data.toString(),true)
            }
            .map {
                // Wraps the SDK's result map in AuthResult so that resultStatus can be read on the
                // main thread.
                val authResult =
                    AuthResult(
                        it,
                        true
                    )
                authResult
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { authResult ->
                if (TextUtils.equals(authResult?.resultStatus, "9000")) {
                    //支付成功后续处理

                    val intent = Intent(iView?.context, JiaojuOrderActivity::class.java)
                    // Only resultStatus 9000 takes the success path and opens the order list. Any
                    // other status does nothing.
                    iView?.startActivity(intent, null, true)

                    // Removes the pay and detail screens by class name through ActivityCollector,
                    // once the order list has been started.
                    ActivityCollector.finishActivity(MallPayActivity::class.java.name)
                    ActivityCollector.finishActivity(MallDetailsActivity::class.java.name)
                }
            }
    }

    /**
     *微信支付
     */
    fun weChatPay(orderId: String?,flag:Boolean) {
        // Asks for WeChat prepay parameters for an order that already exists, using an IdRequest
        // built from orderId.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).createWeChatPay(GlobalContext.get().koin.get<IdRequest> { parametersOf(orderId) }).compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(value: Any?) {
                    val response = value as BaseModel<*>
                    if (response.success){
                        val req = PayReq();
                        val data = response.data as WeChatPayResponse?
                        req.appId = data?.appid
                        req.partnerId = data?.partnerid
                        req.prepayId= data?.prepayid
                        // This response names the package field packageStr, unlike packageX in
                        // JiaoJuCommitOrderResponse.
                        req.packageValue = data?.packageStr
                        req.nonceStr= data?.noncestr
                        req.timeStamp= data?.timestamp
                        req.sign= data?.sign
                        // extData carries orderId, so the WeChat result can be tied back to this
                        // order.
                        req.extData = orderId
                        BaseApplicationApp.wxApi.sendReq(req)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

            })
    }


    /**
     * 提交订单
     */
    fun commitOrder(jiaojuData: JiaoJuDetailResponse,payType:Int) {
        // The address is checked before the pay type, so if neither is set the user is asked for
        // an address first.
        val locationData = model?.locationDatas?.value
        if (locationData==null){
            iView?.showMessage("请添加收货地址")
            return
        }
        if (payType==-1){
            iView?.showMessage("请选择支付方式")
            return
        }

        // The ¥ sign is stripped from the price text, so ¥128.00 is sent as 128.00. The address
        // fields are read again from the same LiveData value checked above.
        val request = JiaoJuCommitOrderRequest(SubAccountUtil.getAccountId(),model?.locationDatas?.value?.cityName,payType,model?.locationDatas?.value?.areaName,jiaojuData.id,model?.locationDatas?.value?.address,jiaojuData.price.replace("¥",""),model?.locationDatas?.value?.provinceName,jiaojuData.orderNo)
        // Pay type 1 goes to submitJiaoJuOrder and then WeChat. Every other value, including 2 and
        // 3, goes to commitRealOrder and then the Alipay flow.
        if (payType==1){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .submitJiaoJuOrder(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(value: Any?) {
                    val response = value as BaseModel<*>
                    if (response.success){
                        // The reply is read as WeChat prepay data and tagged with the JiaoJu name
                        // in wechatPay.
                        wechatPay(response as BaseModel<JiaoJuCommitOrderResponse>)
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

            })
        }else{
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .commitRealOrder(request)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onSuccess(value: Any?) {
                        val response = value as BaseModel<*>
                        if (response.success){
                            // Here the reply is treated as the signed Alipay string.
                            aliPay(response as BaseModel<String>)
                        }else{
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }
                })
        }
    }

    /**
     * 查询收货地址
     */
    fun findAddressByPage(page: Int) {
        // Fetches one page of addresses, with the second argument fixed at 1, and keeps only the
        // first entry as the delivery address.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAddressPage(page.toString(),"1")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(value: Any?) {
                    val response = value as BaseModel<*>
                    if (response.success){
                        // A null or empty list clears locationDatas, which makes the JiaoJu
                        // commitOrder stop with the add-address message.
                        if (((response.data as BaseListModel<*>?)?.list as List<*>?).isNullOrEmpty()){
                            model?.locationDatas?.setValue(null)
                        }else{
                            // For example, a page with three addresses stores only list[0] as the
                            // current address.
                            model?.locationDatas?.setValue(((response.data as BaseListModel<*>?)?.list as List<*>?)?.get(0) as LocalResponse?)
                        }
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

            })
    }

    /**
     * 支付超市订单
     */
    fun payOrder() {
        // Both values come from the order that fenbiPay stored. If that step has not succeeded,
        // both are sent as null.
        val request = MallPayOrderRequest(model?.mallCommitOrder?.value?.id,model?.mallCommitOrder?.value?.orderNo)
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .payMallOrder(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(value: Any?) {
                    val response = value as BaseModel<*>
                    if (response.success){
                        iView?.apply {
                            // The fenbi confirmation dialog only exists on MallPayActivity, so it
                            // is dismissed only when the view is that screen.
                            if (iView is MallPayActivity){
                                (this as MallPayActivity).fenbiPayConfigDialog.dismiss()
                            }
                            val intent = Intent(context, JiaojuOrderActivity::class.java)
                            // Unlike the Alipay path, this starts the order list straight from the
                            // context, not through iView.startActivity.
                            context.startActivity(intent)
                            ActivityCollector.finishActivity(MallPayActivity::class.java.name)
                            ActivityCollector.finishActivity(MallDetailsActivity::class.java.name)
                        }
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

            })
    }

    /**
     * 确认订单
     */
    fun sureOrder(addressId: String? = "",couponId:String?="") {
        // Confirms the mall order with goods, quantity, address and coupon. It shows no loading
        // indicator, so onFinish has nothing to hide.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .confirmMallOrder(model?.goodsId,model?.commodityBuysNums,addressId,couponId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(value: Any?) {
                    val response = value as BaseModel<*>
                    if (response.success){
                        // The confirmed order summary is published through mallPayResponse for the
                        // view to show.
                        model?.mallPayResponse?.setValue(response.data as MallPayResponse?)
                    }else{
                        // On failure the message is shown and the view is finished as an Activity,
                        // which closes the checkout screen.
                        iView?.showMessage(response.message)
                        (iView as Activity?)?.finish()
                    }
                }

                override fun onFinish() {
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }
            })
    }
}
