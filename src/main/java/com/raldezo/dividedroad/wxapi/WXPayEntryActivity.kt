/*
 * Receives WeChat payment results and routes them by the extData string carried in the response.
 * onCreate and onNewIntent pass the intent to the SDK, which calls back into onResp. Results whose
 * extData matches SpeedRead, JiaoJu or a "TVScreenService,…" prefix each get their own handling
 * and return early. Any other result that reaches the pay-command branch opens the order detail
 * screen. Every handled branch finishes this activity, so it stays open only while a result is
 * being dispatched.
 */
package com.raldezo.dividedroad.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.raldezo.base.utils.ActivityCollector
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.PayType
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.ui.activity.my.JiaojuOrderActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallDetailsActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.MallPayActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderDetailActivity
import com.raldezo.dividedroad.mvvm.event.PayCourseEventBus
import com.raldezo.dividedroad.mvvm.event.PayStateEvent
import com.raldezo.dividedroad.mvvm.event.TvScreenServicePayEvent
import com.raldezo.dividedroad.mvvm.ui.mine.TvScreenServicePayResultActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // setIntent is needed so that the later read of the extdata extra in onResp sees this new
        // intent rather than the one that first launched the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp is PayResp) {
            val extData = resp.extData
            // SpeedRead results are only broadcast: PayStateEvent(1, 0) for errCode 0, and
            // PayStateEvent(2, 0) for any failure or cancel.
            if (!TextUtils.isEmpty(extData) && extData == PayType.SpeedRead.name) {
                when (resp.errCode) {
                    0 -> {
                        EventBus.getDefault().post(PayStateEvent(1, 0))
                        finish()
                    }
                    else -> {
                        EventBus.getDefault().post(PayStateEvent(2, 0))
                        finish()
                    }
                }
                // Returning here keeps a handled result from also reaching the generic
                // order-detail branch below.
                return
            }
            if (!TextUtils.isEmpty(extData) && extData == PayType.JiaoJu.name) {
                when (resp.errCode) {
                    0 -> {
                        startActivity(Intent(this, JiaojuOrderActivity::class.java))
                        finish()
                        //删除商城购买页面
                        ActivityCollector.finishActivity(MallPayActivity::class.java.name)
                        ActivityCollector.finishActivity(MallDetailsActivity::class.java.name)
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        ToastUtils.showShortToastIn(this, "取消支付")
                        finish()
                    }
                    else -> finish()
                }
                return
            }
            // Trailing empty pieces are dropped, so "X,a," gives ["X","a"], and a null or empty
            // extData gives an empty array, which fails the size check below.
            val strings = extData.orEmpty().split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            // This branch needs at least two parts, and the first must equal the TVScreenService
            // name; for "TVScreenService,text" the second part becomes the desc extra of the
            // result screen.
            if (!TextUtils.isEmpty(extData) && strings.size > 1 && strings[0] == PayType.TVScreenService.name) {
                when (resp.errCode) {
                    0 -> {
                        val desc = strings[1]
                        val intent = Intent(this, TvScreenServicePayResultActivity::class.java)
                        intent.putExtra("desc", desc)
                        startActivity(intent)
                        EventBus.getDefault().post(TvScreenServicePayEvent())
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        ToastUtils.showShortToastIn(this, "取消支付")
                    }
                }
                // This runs for every errCode, so failures other than a cancel close the screen
                // without any message.
                finish()
                return
            }
        }

        // This is reached by non-PayResp responses and by any PayResp whose extData matched none
        // of the cases above; response types other than the pay command are ignored.
        if (resp!!.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val myOrderId = intent.getStringExtra("_wxapi_payresp_extdata")
            val intent = Intent(this, OrderDetailActivity::class.java)
            val order = OrderResponse()
            order.id = myOrderId
            intent.putExtra("order", order)
            intent.putExtra("wechat", true)
            val message = "onPayFinish, errCode = $resp"
            if (resp.errCode == 0) {
                // The pay flag is set only on success, so the detail screen finds it absent after
                // a failure or a cancel.
                intent.putExtra("pay", true)
            }
            startActivity(intent)
            finish()
            EventBus.getDefault().post(PayCourseEventBus())
        }
    }
}
