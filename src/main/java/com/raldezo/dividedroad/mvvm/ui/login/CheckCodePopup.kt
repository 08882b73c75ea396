/*
 * Full-screen popup where the user enters a six-digit SMS code and then logs in, registers, moves
 * on to password reset, or binds a WeChat or QQ account, depending on the bind flag and flags on
 * the view model's model. onCreate binds the model to the layout, creates the Handler and wires
 * the clicks. onShow saves a snapshot of the model to preferences, so later clicks can restore
 * openid and tokens when they are missing. The WeChat bind path is a chain of NetworkUtil requests
 * whose results come back through handleMessage under the codes 2, 3 and 4. The QQ and SMS paths
 * use Retrofit observables collected in mDisposable, and onDestroy cancels them, clears activity
 * and removes queued messages so that late results are dropped.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.aac.model.response.AuthResponse
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.LoginRequest
import com.raldezo.dividedroad.aac.model.request.QQRequest
import com.raldezo.dividedroad.aac.model.response.QQResponse
import com.raldezo.dividedroad.aac.model.response.WeChatResponse
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.mvvm.widget.LastInputEditText
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.wechat.NetworkUtil
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * 输入验证码弹窗
 */
class CheckCodePopup(
    context: Context,
    var loginViewModel: LoginViewModel,
    var bind: Boolean = false
) : FullScreenPopupView(context),
    View.OnClickListener, Handler.Callback {

    /**
     * Set from the popup's context in onCreate and set to null in onDestroy; handleMessage ignores
     * a result when this is null or the activity is finishing.
     */
    var activity: Activity? = null

    /**
     * Holds every Retrofit subscription started here, added in doOnSubscribe, so that onDestroy
     * can cancel them all with one clear call.
     */
    var mDisposable = CompositeDisposable()

    /**
     * The six digit boxes in on-screen order, filled in onCreate; CodeTextWatcher writes the i-th
     * typed character into index i.
     */
    val tvCodeList: MutableList<TextView> = mutableListOf()

    /**
     * Preference key for the model snapshot that onShow writes and that the next and resend clicks
     * read back.
     */
    private val cacheKey = "checkCode"

    /**
     * Created in onCreate with this popup as its callback. NetworkUtil.startRequest receives it
     * together with a what code, so the response arrives in handleMessage. Any click that starts a
     * WeChat request depends on onCreate having run first.
     */
    lateinit var mHandler: Handler

    /**
     * Shows the shared blocking loading dialog before a request. It is skipped when the activity
     * is finishing or the context is an Application. The onFinish of each observer closes it
     * again.
     */
    fun showLoading() {
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        if (context is Application || context == null) {
            return
        }
        ViewLoadingFix.show2(
            context,
            context.getString(R.string.loading),
            false
        )
    }

    /**
     * Receives each NetworkUtil result as a JSON string under the "result" key and moves the
     * WeChat bind chain forward. Code 2 (token check) leads to 4 or 3, code 3 (refresh) stores new
     * tokens and then leads to 4, and code 4 hands the parsed user info to the view model. It
     * always returns false. A JSONException anywhere ends the chain without any message.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (activity == null || activity!!.isFinishing) {
            return false
        }
        try {
            when (msg.what) {
                // 刷新token结果
                3 -> {
                    // A refreshed token replaces unionid, openid and both tokens on the model, so
                    // the user-info request that follows uses the new access token.
                    val json = JSONObject(msg.data.getString("result"))
                    loginViewModel.model!!.unionId = json.optString("unionid")
                    loginViewModel.model!!.openid = json.optString("openid")
                    loginViewModel.model!!.accessToken = json.optString("access_token")
                    loginViewModel.model!!.refreshToken = json.optString("refresh_token")
                    val url = String.format(
                        "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                        loginViewModel.model!!.accessToken, loginViewModel.model!!.openid
                    )
                    NetworkUtil.startRequest(mHandler, url, 4)
                }
                // accessToken校验结果
                2 -> {
                    val json = JSONObject(msg.data.getString("result"))
                    // errcode 0 means the stored access token still works, so the chain goes
                    // straight to user info (what 4). optInt returns 0 when the key is absent, so
                    // a reply without errcode is also treated as valid.
                    if (json.optInt("errcode") == 0) {
                        // 校验accessToken是否有效
                        val url = String.format(
                            "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            loginViewModel.model!!.accessToken, loginViewModel.model!!.openid
                        )
                        NetworkUtil.startRequest(mHandler, url, 4)
                    } else {
                        // Any other errcode exchanges the refresh token for a new access token;
                        // the answer comes back as what 3.
                        val url = String.format(
                            "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                            "YOUR_WECHAT_APP_ID", loginViewModel.model!!.refreshToken
                        )
                        NetworkUtil.startRequest(mHandler, url, 3)
                    }
                }
                // 用户信息
                4 -> {
                    val response = msg.data.getString("result")
                    // Gson maps the user-info JSON onto WeChatResponse, and saveWeChatUserInfo in
                    // the view model takes over from here. This popup does not call dismiss on
                    // this path.
                    val weChatResponse = Gson().fromJson<WeChatResponse>(
                        response,
                        WeChatResponse::class.java
                    )
                    loginViewModel.saveWeChatUserInfo(weChatResponse)
                }
                else -> {
                }
            }
        } catch (e: JSONException) {
        }
        return false
    }

    /**
     * A single listener handles the digit boxes, the next, back and resend buttons, all registered
     * in onCreate.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_code_one, R.id.tv_code_two, R.id.tv_code_three, R.id.tv_code_four, R.id.tv_code_five, R.id.tv_code_six -> {
                // A tap on any digit box focuses the one edit text that actually receives typing
                // and forces the soft keyboard up. The boxes themselves only display characters.
                val etCode: LastInputEditText = findViewById(R.id.et_check_code)
                val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                etCode.isFocusable = true
                etCode.isFocusableInTouchMode = true
                etCode.requestFocus()
                inputMethodManager.showSoftInput(etCode, InputMethodManager.SHOW_FORCED)
            }
            R.id.tv_next -> {
                //下一步
                if (loginViewModel.model == null || loginViewModel.model?.openid.isNullOrEmpty()) {
                    // When the model has no openid, accessToken, openid, phone, captcha,
                    // refreshToken and unionId are copied from the snapshot that onShow stored
                    // under cacheKey, before any branch below reads them.
                    val cachedModel = PreferenceUtil.getObject(cacheKey) as LoginModel
                    loginViewModel.model?.accessToken = cachedModel.accessToken
                    loginViewModel.model?.openid = cachedModel.openid
                    loginViewModel.model?.phone = cachedModel.phone
                    loginViewModel.model?.captcha = cachedModel.captcha
                    loginViewModel.model?.refreshToken = cachedModel.refreshToken
                    loginViewModel.model?.unionId = cachedModel.unionId
                }

                // There are three outcomes: bind (WeChat when bindQQOrWX is 1, QQ when it is 2),
                // password reset, or login/register. In the bind branch, bindQQOrWX values other
                // than 1 or 2 do nothing.
                if (bind) {
                    //绑定
                    if (loginViewModel.model?.bindQQOrWX == 1) {
                        // The typed code is stored on the model before the asynchronous WeChat
                        // chain starts.
                        loginViewModel.model?.captcha = findViewById<LastInputEditText>(R.id.et_check_code).text.toString()
                        //微信
                        val url = String.format(
                            "https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s",
                            loginViewModel.model!!.accessToken, loginViewModel.model!!.openid
                        )
                        // Starts the WeChat chain by checking the current access token; the result
                        // returns as what 2 in handleMessage.
                        NetworkUtil.startRequest(mHandler, url, 2)
                    } else if (loginViewModel.model?.bindQQOrWX == 2) {
                        loginViewModel.model?.captcha = findViewById<LastInputEditText>(R.id.et_check_code).text.toString()
                        //绑定QQ
                        BaseApplicationApp.tencent.let {
                            // Uses the token held by the shared Tencent instance. The activity is
                            // preferred as the context, with the application context as a
                            // fallback.
                            val qqToken = it.qqToken
                            UserInfo(if (activity != null) activity else BaseApplication.getInstance().applicationContext, qqToken)
                                .getUserInfo(object : IUiListener {
                                    override fun onComplete(response: Any) {//登录成功返回数据
                                        // The raw QQ response is parsed into QQResponse and
                                        // combined with the phone, openid and code from the model
                                        // to form the save request.
                                        val qqResponse = Gson().fromJson<QQResponse>(response.toString(), QQResponse::class.java)
                                        val request = QQRequest(
                                            loginViewModel.model?.phone,
                                            loginViewModel.model?.openid,
                                            qqResponse,
                                            loginViewModel.model?.captcha,
                                            qqResponse?.nickname,
                                            qqResponse?.figureurl_qq_1,
                                            qqResponse?.sex.toString(),
                                            qqResponse?.province,
                                            qqResponse?.city
                                        )
                                        // The first request saves the QQ profile. The second
                                        // request, the login, runs only when the body of this one
                                        // reports success.
                                        RetrofitHelper.getInstance()
                                            .getApiService(ServiceApi::class.java)
                                            .saveQqUserInfo(request)
                                            .compose(RetrofitUtils.handleResult())
                                            .doOnSubscribe { disposable ->
                                                mDisposable.add(disposable)
                                                showLoading()
                                            }
                                            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                                                override fun onSuccess(response: BaseModel<*>) {
                                                    if (response.success) {
                                                        //自动登录
                                                        GlobalContext.get().koin.get<LoginRequest> {
                                                            parametersOf(null, null, null, loginViewModel.model?.openid)
                                                        }.let { loginRequest ->
                                                            loginRequest.access_token = null
                                                            RetrofitHelper.getInstance()
                                                                .getApiService(ServiceApi::class.java)
                                                                .loginByQq(loginRequest)
                                                                .compose(RetrofitUtils.handleResult())
                                                                .doOnSubscribe { disposable ->
                                                                    mDisposable.add(disposable)
                                                                    showLoading()
                                                                }
                                                                .subscribe(object : DefaultObserverApp<BaseModel<AuthResponse>>() {
                                                                    override fun onSuccess(response: BaseModel<AuthResponse>) {
                                                                        // The popup closes before loginOrBind receives the
                                                                        // auth response.
                                                                        dismiss()
                                                                        loginViewModel.loginOrBind(response, 0)
                                                                    }

                                                                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                                                                        // An unknown error shows the exception's own
                                                                        // message; every other reason is shown from its
                                                                        // string resource via reason.text.
                                                                        if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                                                                            ToastUtils.showShortToast(e.message)
                                                                        } else {
                                                                            ToastUtils.showLongToastResId(reason.text)
                                                                        }
                                                                    }

                                                                    override fun onFinish() {
                                                                        // Closes the loading dialog that showLoading opened
                                                                        // in doOnSubscribe.
                                                                        ViewLoadingFix.dismiss()
                                                                    }

                                                                    override fun onToken(code: Int) {
                                                                        // Token codes are forwarded to the inherited onToken
                                                                        // together with the current activity.
                                                                        onToken(activity, code)
                                                                    }
                                                                })
                                                        }
                                                    } else {
                                                        // A save that is not successful shows the server
                                                        // message and never starts the login request.
                                                        ToastUtils.showShortToast(response.message)
                                                    }
                                                }

                                                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                                                    if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                                                        ToastUtils.showShortToast(e.message)
                                                    } else {
                                                        ToastUtils.showLongToastResId(reason.text)
                                                    }
                                                }

                                                override fun onFinish() {
                                                    ViewLoadingFix.dismiss()
                                                }

                                                override fun onToken(code: Int) {
                                                    onToken(activity, code)
                                                }
                                            })
                                    }

                                    override fun onError(error: UiError) {
                                        // A failure or cancel from the QQ SDK only shows a toast.
                                        // The popup stays open, so the user can try again.
                                        ToastUtils.showLongToastResId(R.string.errcode_user_error)
                                    }

                                    override fun onCancel() {
                                        ToastUtils.showLongToastResId(R.string.errcode_user_cancel)
                                    }
                                })
                            // Returns right after starting the asynchronous user-info call;
                            // everything else happens inside the listener.
                            return
                        }
                    }
                } else {
                    // Password reset does not store the code on the model. The typed code goes
                    // straight to ResetPasswordPopup, along with this popup.
                    if (loginViewModel.model?.resetPW == true) {
                        //忘记密码
                        val builder = XPopup.Builder(activity)
                        val popupInfo = builder.popupInfo
                        popupInfo.g = true
                        // The reset screen slides in from the right above this popup.
                        popupInfo.popupAnimation = PopupAnimation.TranslateFromRight
                        val popupView: BasePopupView = ResetPasswordPopup(activity!!, loginViewModel, findViewById<LastInputEditText>(R.id.et_check_code).text.toString(), this)
                        builder.asCustom(popupView)
                        popupView.show()
                        return
                    }
                    //登录或注册
                    loginViewModel.model?.captcha = findViewById<LastInputEditText>(R.id.et_check_code).text.toString()
                    if (loginViewModel.model?.hasResgister == true) {
                        loginViewModel.login()
                    } else {
                        loginViewModel.saveUserInfo()
                    }
                }
            }
            // Back closes the popup; onDestroy then cancels any request still running.
            R.id.iv_back -> dismiss()
            R.id.tv_count_down -> {
                // Resend restores the model from the snapshot in the same way as next, because the
                // phone number sent below is read from the model.
                if (loginViewModel.model == null || loginViewModel.model?.openid.isNullOrEmpty()) {
                    val cachedModel = PreferenceUtil.getObject(cacheKey) as LoginModel
                    loginViewModel.model?.accessToken = cachedModel.accessToken
                    loginViewModel.model?.openid = cachedModel.openid
                    loginViewModel.model?.phone = cachedModel.phone
                    loginViewModel.model?.captcha = cachedModel.captcha
                    loginViewModel.model?.refreshToken = cachedModel.refreshToken
                    loginViewModel.model?.unionId = cachedModel.unionId
                }
                //发送验证码
                RetrofitHelper.getInstance()
                    .getApiService(ServiceApi::class.java)
                    .sendSmsWithLogin(GlobalContext.get().koin.get<LoginRequest> {
                        // The SMS request takes the phone and currSendMsgStatus as its first two
                        // Koin parameters and leaves the last two null.
                        parametersOf(loginViewModel.model?.phone, loginViewModel.model?.currSendMsgStatus, null, null)
                    })
                    .compose(RetrofitUtils.handleResult())
                    .doOnSubscribe { disposable ->
                        mDisposable.add(disposable)
                        showLoading()
                    }
                    .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                        override fun onSuccess(response: BaseModel<*>) {
                            // Code 2006 is handled the same as success: a toast confirms the send
                            // and startCaptcha runs in the view model. Other failures show the
                            // server message.
                            if (response.success || response.code == 2006) {
                                ToastUtils.showShortToast("发送成功")
                                loginViewModel.startCaptcha()
                            } else {
                                ToastUtils.showShortToast(response.message)
                            }
                        }

                        override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                            if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                                ToastUtils.showShortToast(e.message)
                            } else {
                                ToastUtils.showLongToastResId(reason.text)
                            }
                        }

                        override fun onFinish() {
                            ViewLoadingFix.dismiss()
                        }

                        override fun onToken(code: Int) {
                            onToken(activity, code)
                        }
                    })
                return
            }
            else -> {
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Must be set before any click, because the digit-box and reset branches dereference
        // activity with !!.
        activity = XPopupUtils.context2Activity(this)

        // Binds the inflated content view and exposes the model as dataBean. Pending bindings run
        // at once, so the layout shows model values immediately.
        val viewDataBinding = DataBindingUtil.bind<ViewDataBinding>(contentView)
        viewDataBinding?.setVariable(BR.dataBean, loginViewModel.model)
        viewDataBinding?.executePendingBindings()

        // Created before the listeners are attached, because the WeChat bind click passes mHandler
        // to NetworkUtil.
        mHandler = Handler(this)

        // The order of these adds defines the digit order that CodeTextWatcher fills.
        tvCodeList.add(findViewById(R.id.tv_code_one))
        tvCodeList.add(findViewById(R.id.tv_code_two))
        tvCodeList.add(findViewById(R.id.tv_code_three))
        tvCodeList.add(findViewById(R.id.tv_code_four))
        tvCodeList.add(findViewById(R.id.tv_code_five))
        tvCodeList.add(findViewById(R.id.tv_code_six))
        findViewById<TextView>(R.id.tv_code_one).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_code_two).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_code_three).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_code_four).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_code_five).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_code_six).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_count_down).setOnClickListener(this)
        // Every edit of the code field redraws the six display boxes through CodeTextWatcher.
        findViewById<LastInputEditText>(R.id.et_check_code).addTextChangedListener(CodeTextWatcher())
        // The subtitle shows the model's phone at the time the popup is created; it does not
        // change if the phone changes later.
        findViewById<TextView>(R.id.tv_subTitle).text = StringBuilder().append("已发送6位验证码至 ").append(loginViewModel.model?.phone).toString()

        // The button label follows the same priority as the next-click branches: bind first, then
        // reset, then login for a registered user, then register.
        if (bind) {
            findViewById<TextView>(R.id.tv_next).text = "立即绑定"
        } else {
            if (loginViewModel.model?.resetPW == true) {
                findViewById<TextView>(R.id.tv_next).text = "下一步"
            } else if (loginViewModel.model?.hasResgister == true) {
                findViewById<TextView>(R.id.tv_next).text = "登录"
            } else {
                findViewById<TextView>(R.id.tv_next).text = "注册并登录"
            }
        }
    }

    /**
     * 验证码输入框监听
     */
    inner class CodeTextWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Every change redraws from scratch: all boxes are cleared, then the i-th character goes
         * into box i. Typing "482" fills the first three boxes with 4, 8 and 2 and leaves the last
         * three empty. Deleting back to "48" blanks the third box again. The index lookup assumes
         * the text is no longer than the six boxes.
         */
        override fun afterTextChanged(s: Editable?) {

            for (view in tvCodeList) {
                view.text = ""
            }

            val content = s.toString()
            val length = content.length

            if (length > 0) {
                for (i in 0 until length) {
                    val char = content[i]
                    tvCodeList[i].text = char.toString()
                }
            }

        }
    }

    /**
     * Pending Retrofit work is cancelled first. Then activity is set to null, so handleMessage
     * ignores any message that still runs. Last, queued handler messages are removed before the
     * base teardown.
     */
    override fun onDestroy() {
        mDisposable.clear()
        activity = null
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Each time the popup shows, the current model is saved under cacheKey; the restore blocks in
     * onClick read this snapshot.
     */
    override fun onShow() {
        super.onShow()
        PreferenceUtil.putObject(cacheKey, loginViewModel.model)
    }

    /**
     * Nothing extra happens on dismiss; cleanup is done in onDestroy.
     */
    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * XPopup inflates this layout as the popup's content view, which onCreate binds and searches
     * for the views it wires.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_check_code
    }
}
