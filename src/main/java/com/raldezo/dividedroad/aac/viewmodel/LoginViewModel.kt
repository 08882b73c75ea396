/*
 * Drives the login screens: each public method builds a request from the shared model's phone,
 * captcha, account or password fields, sends it through the Retrofit ServiceApi, and reports back
 * through iView loading, messages and navigation. Replies from the captcha, sub-account, password,
 * one-time-token, WeChat and QQ logins all reach loginOrBind. On success, loginOrBind stores the
 * token and profile flags in SharedPreferences and MMKV, registers the push alias and opens
 * HomeActivity. A successful SMS send starts a countdown of 60 on the model, which the screen
 * steps down through smsTime. The model is the shared state: toSub, toUser and toAgree change it
 * and then refresh the screen. The requests read from it, so its fields must be set before the
 * call that reads them.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver.ExceptionReason
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.LoginRequest
import com.raldezo.dividedroad.aac.model.request.QQRequest
import com.raldezo.dividedroad.aac.model.request.SubLoginRequest
import com.raldezo.dividedroad.aac.model.request.UserRequest
import com.raldezo.dividedroad.aac.model.request.WeChatRequest
import com.raldezo.dividedroad.aac.model.response.AuthResponse
import com.raldezo.dividedroad.aac.model.response.QQResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.model.response.WeChatResponse
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.user.ScaleLoginActivity
import com.raldezo.dividedroad.aac.ui.fragment.login.UserInfoFragment
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.event.QQWechatBindEvent
import com.raldezo.dividedroad.mvvm.entity.LoginInfo
import com.raldezo.dividedroad.mvvm.entity.PasswordLoginRequest
import com.raldezo.dividedroad.mvvm.entity.ResetPasswordRequest
import com.raldezo.dividedroad.mvvm.ui.login.BindQQOrWXPopup
import com.raldezo.dividedroad.mvvm.ui.login.LoginType
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.CleanCacheUtil
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.smtt.utils.Md5Utils
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * Each request subscribes with an anonymous DefaultObserverApp. Its onToken passes the view's
 * context, cast to Activity, to the shared onToken, and most of its onException methods pass
 * through to the shared onException. Model and view access mostly goes through ?., so a missing
 * model or view skips that step.
 */
class LoginViewModel:BaseViewModelApp<LoginModel>(), KoinComponent {

    /**
     * Sends an SMS code to model.phone for the given purpose type; Koin builds the LoginRequest
     * from the parameters phone, type, null, null. The reply message is shown first, then exactly
     * one callback runs: success starts the countdown and calls hasRegister, code 2006 starts it
     * and calls unRegister, and any other code calls onFailed(false).
     */
    private fun sendSms(
        type: String = "LoginConfirmation",
        hasRegister: () -> Unit = {},
        unRegister: () -> Unit = {},
        onFailed : (Boolean) -> Unit ={}
    ) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .sendSmsWithLogin(get<LoginRequest> { parametersOf(model?.phone, type, null, null) })
            .compose(RetrofitUtils.handleResult<BaseModel<Any?>>())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onSuccess(data: BaseModel<Any?>) {
                    iView?.showMessage(data.message)
                    if (data.success) {
                        startCaptcha()
                        hasRegister.invoke()
                    } else if(data.code == 2006) {
                        // number not registered yet
                        startCaptcha()
                        unRegister.invoke()
                    }else{
                        onFailed.invoke(false)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                // onFailed(true) marks a thrown error rather than a refused reply, so callers can
                // tell the two apart; it runs before the shared error handling.
                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onFailed.invoke(true)
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                   iView?.hideLoading()
                }
            })
    }


    /**
     * Login codes use the LoginConfirmation type; the callbacks pass straight through to sendSms.
     */
    fun sendLoginSms(
        hasRegister: () -> Unit = {},
        unRegister: () -> Unit = {},
        onFailed : (Boolean) -> Unit = {}
    ) {
        sendSms("LoginConfirmation", hasRegister, unRegister, onFailed)
    }

    fun sendBindSms(
        hasRegister: () -> Unit = {},
        unRegister: () -> Unit = {},
        onFailed : (Boolean) -> Unit = {}
    ) {
        // Same flow as sendLoginSms, with the type BindingAccount sent to the server.
        sendSms("BindingAccount", hasRegister, unRegister, onFailed)
    }

    @Deprecated("")
    fun sendCaptcha() {
        // A model flagged reg gets its code from registerSendSms. Otherwise sendSms runs with its
        // defaults, type LoginConfirmation and no-op callbacks, so a refusal only shows the server
        // message.
        if (model?.reg == true) {
            registerSendSms()
        } else {
            sendSms()
        }
    }

    /**
     * 手机登录
     */
    @Deprecated("")
    fun logining() {
        // The checks run in order, so a model with both sub and reg set logs in as a sub account.
        // The captcha login runs only when neither flag is set.
        if(model?.sub == true){
            findSubUserInfoByAccount()
        }else if(model?.reg == true) {
            saveUserInfo()
        }else{
            login()
        }
    }

    fun toSub() {
        // Each of these switch methods changes the model's state first and then calls
        // notifyDataSetChange, so the screen redraws from the changed model.
        model?.toSub()
        notifyDataSetChange()
    }

    fun toUser() {
        model?.toUser()
        notifyDataSetChange()
    }

    fun toAgree() {
        model?.toAgree()
        notifyDataSetChange()
    }

    /**
     * Returns false without touching the model when there is no model or its statue is 1.
     * Otherwise the model steps back, the screen is refreshed and the model's answer is returned,
     * or false if it gives none.
     */
    override fun back(): Boolean {
        if (model == null) {
            return false
        } else if (model?.statue == 1) {
            return false
        } else {
            val back = model?.back() ?: false
            notifyDataSetChange()
            return back
        }
    }

    /**
     * Saves the edited profile; a success opens HomeActivity, and a refusal shows the server
     * message and stays on the screen.
     */
    fun updateUserInfoById(userRequest: UserRequest?) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .updateUserInfoById(userRequest)
            .compose(RetrofitUtils.handleResult<BaseModel<Any?>>())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onSuccess(response: BaseModel<Any?>) {
                    if (response.success) {
                        iView?.startActivity(Intent(iView?.context,HomeActivity::class.java), null, true)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Logs in with model.account and model.password as a sub account. Success goes to loginOrBind
     * with mode -2, the mode that remembers account and password under LoginType.SUBACCOUNT.
     * onFailed runs only for a refused reply, not for exceptions.
     */
    fun findSubUserInfoByAccount(onFailed: () -> Unit = {}) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .loginSubAccount(get<SubLoginRequest>{parametersOf(model?.account, model?.password)})
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<AuthResponse>>() {
                override fun onSuccess(authResponse: BaseModel<AuthResponse>) {
                    if (authResponse.success) {
                        loginOrBind(authResponse,-2)
                    } else {
                        iView?.showMessage(authResponse.message)
                        onFailed.invoke()
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }


    /**
     * loginMode: -1 captcha, -2 sub account, -3 password, -4 shop vip; other values are not remembered
     */
    fun loginOrBind(response: BaseModel<AuthResponse>,loginMode:Int) {
        // A successful reply is applied in this order: token and profile flags into the model,
        // token and name into SharedPreferences, analytics login, the whole model as JSON,
        // remembered credentials, push alias, then navigation. Code 1210071 opens the bind popup,
        // code 20011 calls back(), and any other refusal shows the message.
        if (response.success) {
            val mToken = get<TokenModel>()
            mToken.authToken = response.data?.token
            mToken.name = response.data?.account
            model?.id = response.data?.id
            model?.name = response.data?.nickname ?: ""
            // One whetherIsAgent number feeds several flags: 1 or 4 set whetherIsAgent, 2 sets
            // whetherIsVip, 3 sets whetherIsSVIP and 4 sets whetherIsLoveEnergy. For example, 4
            // gives agent and love energy true and both VIP flags false.
            model?.whetherIsAgent = response.data?.whetherIsAgent == 1 || response.data?.whetherIsAgent == 4
            model?.whetherIsVip = response.data?.whetherIsAgent == 2
            model?.whetherIsSVIP = response.data?.whetherIsAgent == 3
            model?.whetherIsLoveEnergy = response.data?.whetherIsAgent == 4
            // A non-zero whetherIsAgent becomes userLevel as is. A zero becomes 0 when whetherMain
            // is 1 and -1 otherwise, so (0, whetherMain 2) gives -1 and (3, anything) gives 3. A
            // null whetherIsAgent leaves userLevel unchanged.
            response.data?.whetherIsAgent?.let {
                model?.userLevel = if (it == 0) (if (response.data?.whetherMain == 1) 0 else -1) else it
            }
            model?.extraUserLevel = response.data?.extraUserLevel?:0
            model?.newParadise = response.data?.newParadise?:false
            // Both 1 and -1 count as having a password, while 0 or null gives false. isShopVip
            // reads data.userLevel instead, and only 9 sets it.
            model?.havePassword = response.data?.havePassword == 1 || response.data?.havePassword == -1
            model?.randomValue = response.data?.randomValue?:""
            model?.isShopVip = response.data?.userLevel == 9
            // commit() writes synchronously, so the token is stored before the navigation at the
            // end of this branch.
            SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).preferences.edit()
                .putString("token", mToken.authToken).commit()
             SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).preferences.edit()
                    .putString("tokenName", model?.nickName?:"").commit()
            val identify = response.data?.id
            // Analytics login runs only when SensorsDataUtil reports it enabled, and the server id
            // is the login identity.
            if (SensorsDataUtil.isEnabled()) {
                SensorsDataAPI.sharedInstance().login(identify)
                SensorsDataUtil.onLogin()
            }
            FZDLogUtil.logDebug("保存登录信息")
            // The model is serialised only after every field above is set, so a later read gets
            // the new profile; its id is also stored on its own under LoginModel.tag_id.
            SharedPreferencesUtils.getInstance(BaseApplication.getInstance())
                .putString(LoginModel.tag, com.google.gson.Gson().toJson(model))
            PreferenceUtil.putString(LoginModel.tag_id, model?.id)
            // The login channel falls back to CHECKCODE when the model has none.
            getDefaultMMKV().encode("data_cache_login_channel",(model?.loginChannel?:LoginType.CHECKCODE).toString())
            // The stored LoginInfo follows loginMode: -1 keeps the phone with an empty password,
            // -2 keeps account and password, and -3 and -4 keep phone and password as PASSWORD or
            // SHOPVIP. The old entry only lends its loginDate, so the first remembered date
            // survives, with Date() when none was stored.
            if (model?.rememberPassword == true) {
                val lastInfo = Gson().fromJson<LoginInfo>(
                    getDefaultMMKV().decodeString("data_cache_account_password"),object :
                        TypeToken<LoginInfo>(){}.type)
                getDefaultMMKV().encode("data_cache_account_password", Gson().toJson(
                    when(loginMode){
                    -1 ->  LoginInfo(account = model?.phone?:"",password = "",loginType = LoginType.CHECKCODE,loginDate = lastInfo?.loginDate?:Date())
                    -2 ->  LoginInfo(account = model?.account?:"",password = model?.password?:"",loginType = LoginType.SUBACCOUNT,loginDate = lastInfo?.loginDate?:Date())
                    -3 ->  LoginInfo(account = model?.phone?:"",password = model?.password?:"",loginType = LoginType.PASSWORD,loginDate = lastInfo?.loginDate?:Date())
                    -4 ->  LoginInfo(account = model?.phone?:"",password = model?.password?:"",loginType = LoginType.SHOPVIP,loginDate = lastInfo?.loginDate?:Date())
                    else -> null
                },object : TypeToken<LoginInfo>(){}.type))
            }else {
                // Without rememberPassword any remembered credentials are deleted on every login.
                getDefaultMMKV().removeValueForKey("data_cache_account_password")
            }
            // Registers the server-supplied alias with JPush, passing 0 as the sequence argument.
            JPushInterface.setAlias(iView?.context,0,response.data?.auroraAlias)
            // openAuthority is requested only when the app may post notifications.
            val managerCompat = NotificationManagerCompat.from(iView!!.context.applicationContext)
            if (managerCompat.areNotificationsEnabled()) {
                openAuthority()
            }
            iView?.hideLoading()
            (iView as? Activity)?.finish()
            iView?.startActivity(Intent(iView?.context,HomeActivity::class.java), null, true)
        } else if (response.code == 1210071){
            iView?.context?.run {
                // The popup receives this view model, so the binding flow it opens can call back
                // into the methods here.
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .popupAnimation(PopupAnimation.TranslateFromRight)
                    .asCustom(BindQQOrWXPopup(this,this@LoginViewModel))
                    .show()
            }
        } else if (response.code == 20011){
            back()
        } else{
            iView?.showMessage(response.message)
        }
    }

    @Deprecated("")
    fun saveUserInfo() {
        // Registers model.phone with model.captcha; a successful reply is then handled as a
        // captcha login with mode -1.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .saveUserInfo(get<LoginRequest> { parametersOf(model?.phone,model?.captcha,null,null) })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<AuthResponse>>() {
                override fun onSuccess(authResponse: BaseModel<AuthResponse>) {
                    if (authResponse.success) {
                        loginOrBind(authResponse,-1)
                    } else {
                        iView?.showMessage(authResponse.message)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun openAuthority() {
        // Fire-and-forget request: it shows no loading indicator, and replies and exceptions
        // produce no UI. Only onToken is acted on.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).openCourseAuthority()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onSuccess(authResponse: BaseModel<Any?>) {
                }
                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }
                override fun onException(e: Throwable, reason: ExceptionReason) {
                }
                override fun onFinish() {
                }
            })
    }


    fun isFenZhiDaoQR(qrcode: String?) {
        // A null or empty code is rejected locally with a message, and no request is sent.
        if (TextUtils.isEmpty(qrcode)) {
            iView?.showMessage("无效的二维码")
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkReCode(qrcode)
            .compose(RetrofitUtils.handleResult<BaseModel<Any?>>())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                // Hiding loading and finishing the current screen are both done here, not inside
                // the success or failure branches.
                override fun onFinish() {
                    iView?.hideLoading()
                    (iView as? Activity)?.finish()
                }

                override fun onSuccess(response: BaseModel<Any?>) {
                    if (response.success) {
                        // The scanned code is passed on as the uuid extra; EmptyUtil.nullToEmpty
                        // is applied to it even though the empty case returned above.
                        iView?.context?.startActivity(Intent(iView?.context,ScaleLoginActivity::class.java).apply {
                            putExtra("uuid",EmptyUtil.nullToEmpty(qrcode))
                        })
                    }else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                }
            })
    }

    fun intiPassword(password:String){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .initPassword(HashMap<String,String>().apply{
                put("passWord" , password)
                put("confirmPassWord" , password)
            })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    // Success shows a toast and finishes the screen; a refusal shows the server
                    // message as a toast and keeps the screen open.
                    if (response.success) {
                        ToastUtils.showShortToast("设置成功")
                        iView?.finish()
                    } else {
                        ToastUtils.showShortToast(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

            })
    }

    fun tokenLogin(oathAccessToken:String?){
        HashMap<String,String>().also{ map ->
            map["oathAccessToken"] = oathAccessToken ?: ""
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).loginOauthToken(map)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                }
                .subscribe(object : DefaultObserverApp<BaseModel<AuthResponse>>() {
                    override fun onSuccess(response: BaseModel<AuthResponse>) {
                        // The cached user data is cleared and DATA_IS_BO_ZHI_LOGIN set to true
                        // before loginOrBind runs with mode -3. The old cache is therefore gone
                        // before the new login is saved.
                        if (response.success) {
                            CleanCacheUtil.clearUserCache()
                            getDefaultMMKV().encode("DATA_IS_BO_ZHI_LOGIN",true)
                            loginOrBind(response,-3)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(token: Int) {
                        onToken(iView?.context as? Activity, token)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }
                })
        }
    }

    /**
     * The check shows no loading indicator. A success calls unRegister, code 525 calls
     * hasRegister, and other replies only show the message.
     */
    fun checkPhoneNumIsRegister(phoneNum: String, hasRegister: () -> Unit = {}, unRegister: () -> Unit = {}){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkAccountExists(phoneNum)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onSuccess(response: BaseModel<Any?>) {
                    if (response.success) {
                        unRegister.invoke()
                    } else if(response.code == 525){
                        hasRegister.invoke()
                    }else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * A success passes the reply data to onSuccess, or an empty string when it is null. Refusals
     * show the message, and exceptions produce no UI.
     */
    fun checkShopVipHasPassword(account : String,onSuccess:(String)->Unit){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkShopAccountPhone(account)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        onSuccess.invoke(response.data ?: "")
                    }else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                }
            })
    }

    fun updatePassword(phoneNum: String,password:String,randomValue: String,onSuccess:()->Unit = {}){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .updatePassword((ResetPasswordRequest(phoneNum,password,null)).apply {
                // The randomValue sent is the MD5 of three parts joined by colons:
                // APP_CHANGE_RANDOM, the phone number and the given randomValue. For example,
                // phone P and value R give the MD5 of "APP_CHANGE_RANDOM:P:R".
                this.randomValue = Md5Utils.getMD5("APP_CHANGE_RANDOM:$phoneNum:$randomValue")
            })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    // The reply message is shown on every reply, and onSuccess runs only when it
                    // succeeded.
                    iView?.showMessage(response.message)
                    if (response.success) {
                        onSuccess.invoke()
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

            })
    }

     fun findUserDetailById() {
        // Only sub == false skips the fetch and opens UserInfoFragment at once; a true value or a
        // missing model fetches the detail first.
        if (model?.sub == false) {
            iView?.changeFragment(UserInfoFragment(), true)
        } else {
            RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchUserDetail()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading(true)
                }
                .subscribe(object : DefaultObserverApp<BaseModel<UserResponse>>() {
                    override fun onSuccess(userResponse: BaseModel<UserResponse>) {
                        if (userResponse.success) {
                            val data = userResponse.data
                            model?.name = data?.nickname ?: ""
                            model?.birth = data?.birthday?.time
                            model?.sex = data?.sex?:0
                            model?.gradeId = data?.gradeId
                            model?.gradeName = data?.gradeName
                            model?.apply {
                                // Unlike loginOrBind, a null whetherIsAgent resets all four flags
                                // to false here, while userLevel follows the same rule and is left
                                // unchanged by null.
                                whetherIsAgent = userResponse.data?.whetherIsAgent?.let{ it == 1 || it == 4 }?:false
                                whetherIsVip = userResponse.data?.whetherIsAgent?.let{it == 2 }?:false
                                whetherIsSVIP = userResponse.data?.whetherIsAgent?.let{it == 3 }?:false
                                whetherIsLoveEnergy = userResponse.data?.whetherIsAgent?.let{it == 4 }?:false
                                userResponse.data?.whetherIsAgent?.let{userLevel = if(it == 0)(if(userResponse.data?.whetherMain==1)0 else -1)else it }
                            extraUserLevel = userResponse.data?.extraUserLevel?:0
                            newParadise = userResponse.data?.newParadise?:false
                            }

                            // The fragment opens only after the model is refreshed, and a refused
                            // fetch shows the message and stays on the current screen.
                            iView?.changeFragment(UserInfoFragment(), true)
                        } else {
                            iView?.showMessage(userResponse.message)
                        }
                    }

                    override fun onToken(token: Int) {
                        onToken(iView?.context as? Activity, token)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                })
        }
    }

    fun smsTime() {
        // Counts down one step per call and stops at zero. After startCaptcha sets 60, sixty calls
        // reach 0, and later calls leave it there.
        if ((model?.getCount() ?: 0) > 0) {
            model?.setCount(model?.getCount()?.minus(1) ?: 0)
        }
    }

    /**
     * Runs after each successful code send and sets the countdown to 60, which smsTime then
     * decreases.
     */
    fun startCaptcha() {
        iView?.showMessage(R.string.get_code_success)
        model?.setCount(60)
    }

     fun loginWeChat(body: LoginRequest?) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .loginByWeChat(body)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<AuthResponse>>() {
                override fun onSuccess(authResponse: BaseModel<AuthResponse>) {
                    // bindQQOrWX is set to 1 and the reply goes to loginOrBind whatever its
                    // success flag, so loginOrBind's own branches decide between login, the bind
                    // popup and a message. Mode 1 matches none of the four remembered login kinds.
                    iView?.hideLoading()
                    model?.bindQQOrWX = 1
                    loginOrBind(authResponse,1)
                }

                override fun onToken(token: Int) {
                    iView?.hideLoading()
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun loginQICQ(request: LoginRequest, mAccess_token: String?) {
        // The request's access_token is overwritten with mAccess_token even when that is null.
        request.access_token = mAccess_token
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .loginByQq(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<AuthResponse>>() {
                override fun onSuccess(authResponse: BaseModel<AuthResponse>) {
                    // bindQQOrWX becomes 2, and the reply goes to loginOrBind with mode 0 whatever
                    // its success flag.
                    model?.bindQQOrWX = 2
                    loginOrBind(authResponse,0)
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun saveWeChatUserInfo(weChatResponse: WeChatResponse?) {
        // The save request combines the model's phone, openid, unionId and captcha with the WeChat
        // profile fields.
        val weChatRequest = WeChatRequest(model?.phone,model?.openid,model?.unionId,weChatResponse, model?.captcha,
            weChatResponse?.nickname,weChatResponse?.headimgurl,weChatResponse?.sex,weChatResponse?.province,
            weChatResponse?.city)
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .saveWeChatUserInfo(weChatRequest)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onSuccess(response: BaseModel<Any?>) {
                    if (response.success) {
                        // After a successful save, the app logs in again through loginWeChat with
                        // the same phone, captcha, openid and unionId.
                        loginWeChat(get<LoginRequest>{parametersOf(model?.phone,model?.captcha,model?.openid,model?.unionId)})
                    }else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    @Deprecated("")
    fun registerSendSms() {
        // Same shape as sendSms with the type UserRegistration, but it takes no callbacks: a
        // refusal only shows the message, and success starts the countdown.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .sendSmsWithLogin(get<LoginRequest> { parametersOf(model?.phone, "UserRegistration",null,null) })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onSuccess(response: BaseModel<Any?>) {
                    if (response.success) {
                        startCaptcha()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun saveQICQUserInfo(qQResponse: QQResponse?) {
        // The request combines the model's phone, openid and captcha with the QQ profile fields,
        // and the sex value is passed through toString().
        val qICQRequest = QQRequest(model?.phone,model?.openid,qQResponse, model?.captcha,
            qQResponse?.nickname,
            qQResponse?.figureurl_qq_1,
            qQResponse?.sex.toString(),
            qQResponse?.province,
            qQResponse?.city)
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .saveQqUserInfo(qICQRequest)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onSuccess(response: BaseModel<Any?>) {
                    // The message is shown on every reply. On success a QQWechatBindEvent(1) is
                    // posted on the default EventBus, then login runs through loginQICQ with
                    // phone, captcha and openid and a null access token.
                    iView?.showMessage(response.message)
                    if (response.success) {
                        EventBus.getDefault().post(QQWechatBindEvent(1))
                        loginQICQ(get<LoginRequest>{parametersOf(model?.phone,model?.captcha,model?.openid)}, null)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * 运营中心重置密码
     * */
    fun resetShopVipPassword(account:String,onSuccess:()->Unit){
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .initShopVipPassword(account)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                override fun onSuccess(response: BaseModel<Any?>) {
                    // The reply message is shown in every case, and onSuccess runs only when the
                    // reset succeeded.
                    iView?.showMessage(response.message)
                   if(response.success) onSuccess.invoke()
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * 运营中心通过密码登录
     * */
    fun loginByPassword(onFailed: () -> Unit = {}){
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .loginByPassword(PasswordLoginRequest(model?.phone,model?.password?:""))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<AuthResponse>>() {
                override fun onSuccess(authResponse: BaseModel<AuthResponse>) {
                    if (authResponse.success) {
                        // The SHOPVIP channel picks mode -4 and every other channel -3, which
                        // decides the LoginType stored when the password is remembered. onFailed
                        // runs only on a refused reply.
                        if(model?.loginChannel == LoginType.SHOPVIP){
                            loginOrBind(authResponse,-4)
                        }else {
                            loginOrBind(authResponse,-3)
                        }
                    } else {
                        iView?.showMessage(authResponse.message)
                        onFailed.invoke()
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun login(onFailed: () -> Unit = {}){
        // Captcha login with model.phone and model.captcha. Success goes to loginOrBind with mode
        // -1, which remembers the phone but never the captcha.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .loginAuth(get<LoginRequest> { parametersOf(model?.phone,model?.captcha,null,null) })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<AuthResponse>>() {
                override fun onSuccess(authResponse: BaseModel<AuthResponse>) {
                    if (authResponse.success) {
                        loginOrBind(authResponse,-1)
                    } else {
                        // On a refusal onFailed runs before the server message is shown, and
                        // exceptions go to the shared handler without calling it.
                        onFailed.invoke()
                        iView?.showMessage(authResponse.message)
                    }
                }

                override fun onToken(token: Int) {
                    onToken(iView?.context as? Activity, token)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }
}
