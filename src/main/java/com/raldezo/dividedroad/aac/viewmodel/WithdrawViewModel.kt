/*
 * Runs the withdrawal screen's server calls and keeps the results in the WithdrawModel or in
 * LiveData fields for the view. Each network method builds one Retrofit call through ServiceApi,
 * passes the subscription to addDispose, and usually pairs showLoading in doOnSubscribe with
 * hideLoading in onFinish. On success a method either fills the model (config, remind, card) and
 * calls notifyDataSetChange, or posts to cash, op2 or hint; on failure it shows the server
 * message. The binding calls (updateWeiXin, getTokens) set model.type and clear model.change, and
 * back() then uses that flag to absorb one back press. Alipay binding starts with appToAppAuth,
 * which fetches an authorization URL and hands it to zfb to open the SDK's auth task.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData

import com.alipay.sdk.app.OpenAuthTask
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.AlipayRequest
import com.raldezo.dividedroad.aac.model.request.WeChatRequest
import com.raldezo.dividedroad.aac.model.request.WithdrawRequest
import com.raldezo.dividedroad.aac.model.response.BankCardResponse
import com.raldezo.dividedroad.aac.model.response.CashRemindResponse
import com.raldezo.dividedroad.aac.model.response.CashResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.model.response.WithdrawResponse
import com.raldezo.dividedroad.aac.ui.activity.pay.WithdrawActivity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier

/**
 * model is the WithdrawModel from BaseViewModelApp and iView is the attached view. Every access to
 * either goes through a safe call, so when either is null, model updates and UI calls in the
 * callbacks are simply skipped.
 */
class WithdrawViewModel : BaseViewModelApp<WithdrawModel>() {

    /**
     * Holds the result of cashType. It is written on success, just before notifyDataSetChange.
     */
    var cash = MutableLiveData<WithdrawResponse>()
    /**
     * Receives the server message after a successful deleteUserAccount.
     */
    var hint = MutableLiveData<String>()
    /**
     * Holds the raw string returned by hasOperatorPssword2. It keeps its old value when the call
     * fails.
     */
    var op2 = MutableLiveData<String>()
    /**
     * Is true only while check() runs its setText call, so a caller can tell that a text change
     * came from check() and not from the user.
     */
    var check = false

    /**
     * Builds the title bar for the bank card page. It uses the same Koin scope id, qualifier and
     * settings as getActivityTitle and differs only in the string resource used for the title.
     */
    fun getActivityTitleCard(): TitleModel {
        val title = GlobalContext.get().koin
                .getOrCreateScope(WithdrawViewModel::class.java.simpleName, StringQualifier("title"))
                .get<TitleModel>()
        title.title = BaseApplication.getInstance().getString(R.string.str_mine_bank_card)
        title.color = R.color.black
        title.bar = true
        title.back = R.drawable.btn_back
        title.id = WithdrawViewModel::class.java.simpleName
        return title
    }

    /**
     * Sets the withdraw page title. The id is the class's simple name, the same string used as the
     * Koin scope id that supplies the TitleModel.
     */
    override fun getActivityTitle(): TitleModel {
        val title = GlobalContext.get().koin
                .getOrCreateScope(WithdrawViewModel::class.java.simpleName, StringQualifier("title"))
                .get<TitleModel>()
        title.title = BaseApplication.getInstance().getString(R.string.str_withdraw)
        title.color = R.color.black
        title.bar = true
        title.back = R.drawable.btn_back
        title.id = WithdrawViewModel::class.java.simpleName
        return title
    }

    /**
     * 余额提现
     */
    fun saveUserCash(code: String?) {
        // Creates the WithdrawRequest through Koin from four positional parameters, which must
        // follow the order of the definition: cash type as a string, model.rb, model.cardId, then
        // code. When model is null, the first three parameters are null.
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .saveWithdrawal(GlobalContext.get().koin.rootScope.get<WithdrawRequest> {
                    parametersOf(
                            model?.getCashType()?.toString(),
                            model?.rb,
                            model?.cardId,
                            code
                    )
                })
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    // Registers the subscription with addDispose before the request runs, then
                    // shows the loader that onFinish hides again.
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        // On success it shows the generic success string and leaves the page
                        // through iView.back(). A failed response only shows the server message,
                        // and the page stays open.
                        if (response.success) {
                            iView?.showMessage(R.string.success)
                            iView?.back()
                        } else iView?.showMessage(response.message)
                    }

                    // Passes the view's context on only if it is an Activity; otherwise the token
                    // handler gets null.
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        // Uses the base three-argument handler and passes the view so that the
                        // error can be reported there.
                        super.onException(e, reason, iView)
                    }

                    // Hides the loader shown in doOnSubscribe.
                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    /**
     * 获取提现配置
     */
    fun findAllCashConfig() {
        // Returns before building any request when the stored auth token equals the literal "nil".
        // In that case no loader appears and model.config keeps its previous value.
        if (GlobalContext.get().koin.rootScope.get<TokenModel>().authToken == "nil")
            return
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchCashConfig()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // Stores the payload as CashResponse, or null if it is missing.
                            // notifyDataSetChange then lets the view read the updated model.
                            model?.config = response.data as CashResponse?
                            notifyDataSetChange()
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        super.onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    /**
     * 获取提现页提示信息
     */
    fun cashPageOfGreateRBAndRb() {
        // Uses the same "nil" token guard as findAllCashConfig, so this call is also skipped for
        // that token.
        if (GlobalContext.get().koin.rootScope.get<TokenModel>().authToken == "nil")
            return
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchCashPageInfo()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // Puts the page reminder data into model.remind; the view picks it up
                            // after notifyDataSetChange.
                            model?.remind = response.data as CashRemindResponse?
                            notifyDataSetChange()
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        super.onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    /**
     * 查询用户绑定银行卡
     */
    fun findAccountById() {
        // Uses the same "nil" token guard as the other find methods.
        if (GlobalContext.get().koin.rootScope.get<TokenModel>().authToken == "nil")
            return
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchBankCard()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // model.card keeps the bound card. deleteUserAccount later sends its
                            // id, so until this load succeeds a delete sends null for that
                            // argument.
                            model?.card = response.data as BankCardResponse?
                            notifyDataSetChange()
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        super.onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    /**
     * 判断是否设置了操作密码
     */
    fun hasOperatorPssword2() {
        // Has no token guard, unlike the find methods, so it also runs when the token is "nil".
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .checkOperatorPassword()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // Only op2 is updated and notifyDataSetChange is not called, so the
                            // view has to observe op2 to react.
                            op2.value = response.data as String?
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        super.onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    /**
     * 查询提现信息
     */
    fun cashType() {
        // Always passes the constant "1". It calls the Boolean overload showLoading(true), unlike
        // the other methods here.
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchCashType("1")
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading(true)
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // Publishes the result through the cash LiveData and also through
                            // notifyDataSetChange.
                            cash.value = response.data as WithdrawResponse?
                            notifyDataSetChange()
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        super.onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    /**
     * After a binding call has set model.change to false, the first back press only sets it back
     * to true and returns true without calling super. The next press reaches super.back(). When
     * model is null or change is already true, it goes straight to super.
     */
    override fun back(): Boolean {
        if (model?.change == false) {
            model?.change = true
            return true
        }
        return super.back()
    }

    /**
     * 将输入的金额限制在最小与最大提现额度之间
     */
    fun check(text: AppCompatEditText, s: String) {
        check = true
        // Empty or unparsable input counts as 0.0. Example with min 10 and max 500: "3" becomes
        // 10.0, "800" becomes 500.0, "abc" becomes 10.0 and "42" stays 42.0.
        var amount = s.toDoubleOrNull() ?: 0.0
        if (amount < (model?.getMin() ?: 0.0)) {
            amount = model?.getMin() ?: 0.0
        }
        // When getMax() is null, the minimum is also the upper bound, so every value is pinned to
        // min. When both are null, the bound is 0.0 and any positive amount becomes 0.0.
        val max = model?.getMax() ?: model?.getMin()
        if (amount > (max ?: 0.0)) {
            amount = model?.getMax() ?: model?.getMin() ?: 0.0
        }
        // Writes back the Double's string form, so "42" shows as "42.0". setText fires the field's
        // text watchers again, which is why check is true during this call.
        text.setText(amount.toString())
        check = false
    }

    /**
     * 删除用户绑定的提现账户
     */
    fun deleteUserAccount(accountId: String?) {
        // Sends the accountId argument together with the card id loaded by findAccountById. If no
        // card has been loaded, the second argument is null.
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .deleteUserAccount(
                        accountId,
                        model?.card?.id
                )
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // On success the message goes to hint, finishNetwork is called and the
                            // view is told to refresh. model.card is not cleared here.
                            hint.value = response.message
                            iView?.finishNetwork()
                            notifyDataSetChange()
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        super.onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    /**
     * Updates the global LoginModel from the user detail response. It shows no loader, and its
     * error and finish callbacks are empty, so a failure changes nothing in the UI. Like the other
     * find methods, it skips the call when the token is "nil".
     */
    fun findUserDetailById() {
        if (GlobalContext.get().koin.rootScope.get<TokenModel>().authToken == "nil")
            return
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchUserDetail()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // This local model shadows the view model's WithdrawModel, so all
                            // writes below go to the Koin LoginModel.
                            val model = GlobalContext.get().koin.rootScope.get<LoginModel>()
                            // Account and phone fall back first to their current values and then
                            // to "". The name falls back straight to "", so a missing nickname
                            // clears it.
                            model.account = (response.data as UserResponse?)?.account ?: model.account ?: ""
                            model.name = (response.data as UserResponse?)?.nickname ?: ""
                            model.phone = (response.data as UserResponse?)?.phone ?: model.phone ?: ""
                            model.ertificationStatus =
                                (response.data as UserResponse?)?.ertificationStatus ?: 0
                            // Several flags come from the one whetherIsAgent code: 1 or 4 sets
                            // whetherIsAgent, 2 sets whetherIsVip, 3 sets whetherIsSVIP, and 4
                            // also sets whetherIsLoveEnergy. A null code makes all of them false.
                            model.whetherIsAgent =
                                (response.data as UserResponse?)?.whetherIsAgent == 1 ||
                                        (response.data as UserResponse?)?.whetherIsAgent == 4
                            model.whetherIsVip = (response.data as UserResponse?)?.whetherIsAgent == 2
                            model.whetherIsSVIP = (response.data as UserResponse?)?.whetherIsAgent == 3
                            model.whetherIsLoveEnergy =
                                (response.data as UserResponse?)?.whetherIsAgent == 4
                            (response.data as UserResponse?)?.whetherIsAgent?.let {
                                when {
                                    it == 0 -> {
                                        if ((response.data as UserResponse?)?.whetherMain == 1) {
                                            model.userLevel = 0
                                        } else {
                                            model.userLevel = -1
                                        }
                                    }
                                    else -> model.userLevel = it
                                }
                            }
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                    }

                    override fun onFinish() {
                    }
                })
    }

    /**
     * 修改提现信息(微信)
     */
    fun updateWeiXin(account: String?, openid: String?, unionId: String?) {
        // Creates the WeChatRequest from five positional parameters: account, openid and unionId,
        // with the last two always null in this call.
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .updateWeChat(GlobalContext.get().koin.rootScope.get<WeChatRequest> {
                    parametersOf(
                            account,
                            openid,
                            unionId,
                            null,
                            null
                    )
                })
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // Sets type to 2 and clears change, so the next back press is absorbed
                            // by back() instead of leaving the page.
                            model?.type = 2
                            model?.change = false
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        super.onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    /**
     * 提交支付宝授权码
     */
    fun getTokens(code: String?) {
        // Reads the logged-in user's id from LoginModel and pairs it with code to build the
        // AlipayRequest.
        val model = GlobalContext.get().koin.rootScope.get<LoginModel>()
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchPayTokens(GlobalContext.get().koin.rootScope.get<AlipayRequest> {
                    parametersOf(model.id, code)
                })
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // The qualified this is needed because the local model above shadows
                            // the view model's property. On success it sets type 3 and clears
                            // change, the same as updateWeiXin.
                            this@WithdrawViewModel.model?.type = 3
                            this@WithdrawViewModel.model?.change = false
                        } else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        super.onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
    }

    /**
     * Fetches an authorization URL and passes it to zfb together with the activity and callback,
     * which are carried through unchanged.
     */
    fun appToAppAuth(
            activity: WithdrawActivity,
            openAuthCallback: OpenAuthTask.Callback
    ) {
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchAppToAppAuth()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // A missing payload is passed on as an empty string, so zfb is still
                            // called.
                            val url = response.data as String?
                            zfb(url ?: "", activity, openAuthCallback)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                    ) {
                        onException(e, reason, iView)
                    }
                })
    }

    /**
     * 使用接口返回的授权链接发起支付宝账户授权
     */
    fun zfb(
            response: String,
            activity: WithdrawActivity,
            openAuthCallback: OpenAuthTask.Callback
    ) {
        // zfb places the URL in the params map under the "url" key.
        val params = HashMap<String, String>()
        params["url"] = response

        // Starts OpenAuthTask with the fixed first string argument, the AccountAuth business type,
        // the params map and a final true flag. The result arrives in openAuthCallback, not in
        // this method.
        OpenAuthTask(activity).execute(
                "__alipaysdkdemo__",
                OpenAuthTask.BizType.AccountAuth, params,
                openAuthCallback, true
        )
    }
}
