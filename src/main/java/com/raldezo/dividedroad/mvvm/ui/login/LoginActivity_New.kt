/*
 * Drives the sign-in screen, which offers phone-and-password, phone-and-SMS-code, shop VIP and
 * sub-account sign-in plus QQ and WeChat authorisation. Everything starts in initData, which wires
 * the input listeners, checks for a forced app update, restores the last login channel and cached
 * credentials from MMKV, and shows the privacy dialog when the stored policy version is missing or
 * changed. Taps go through onViewClick, which fills viewModel.model and calls the view model's
 * login methods. changeLoginStateUI rebuilds the form for each channel, and loginType and
 * lastLoginType hold the current channel and where back returns to. QQ results arrive through the
 * IUiListener callbacks, and WeChat results arrive through onNewIntent and a Handler chain of
 * token and user-info requests.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.BuildConfig
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.LoginRequest
import com.raldezo.dividedroad.aac.model.response.WeChatResponse
import com.raldezo.dividedroad.aac.ui.activity.my.PriviteActivity
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.databinding.ActivityLoginNewBinding
import com.raldezo.dividedroad.mvvm.entity.LoginInfo
import com.raldezo.dividedroad.mvvm.entity.ProtocolVersion
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.mvvm.utils.StringRegex
import com.raldezo.dividedroad.utils.AppUtils
import com.raldezo.dividedroad.utils.wechat.NetworkUtil
import com.raldezo.dividedroad.wiget.BaseMsgDialog
import com.raldezo.dividedroad.wiget.CommonMsgDialog
import com.raldezo.dividedroad.wiget.SelectLoginDialog
import com.raldezo.dividedroad.wiget.SelectPlatformDialog
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import com.raldezo.base.utils.d
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * 登录页，支持
 * 1.密码登录
 * 2.验证码登录
 * 3.子账号/店铺VIP账号
 * 4. QQ/微信
 */
class LoginActivity_New : BaseActivity<LoginViewModel, ActivityLoginNewBinding>(), Handler.Callback,
    IUiListener {
    /**
     * 获取屏幕高宽比
     */
    private val screenRatio: Float by lazy {
        // Height divided by width, computed once on first use. For example, 1920/1080 ≈ 1.78
        // passes the 1.8 check in changeLoginStateUI, while 2340/1080 ≈ 2.17 does not.
        DisplayUtil.getScreenHeight(context).toFloat() / DisplayUtil.getScreenWidth(context)
    }

    /**
     * Created in initData with this activity as its Callback. NetworkUtil posts WeChat HTTP
     * results to it, and handleMessage dispatches them by msg.what.
     */
    private var handler: Handler? = null
    /**
     * Makes sure initSdk on the application runs at most once per activity instance, on the first
     * time the agreement box is checked.
     */
    private var appInitialized = false
    /**
     * Counts SMS code requests that reached one of the two success callbacks. Once it exceeds 2, a
     * failed code login offers password login instead.
     */
    private var smsSendCount: Int = 0
    /**
     * Counts calls to the password-login callback and is never reset here. From the sixth call on,
     * a dialog suggests "forgot password" or code login.
     */
    private var passwordFailCount: Int = 0
    /**
     * Counts calls to the sub-account lookup callback. From the sixth call on, a hint dialog
     * points the user to the main account.
     */
    private var subAccountFailCount: Int = 0
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Holds the SMS countdown subscriptions so that onDestroy can stop them before the views go
     * away.
     */
    private var disposables = CompositeDisposable()
    /**
     * The channel the form currently shows. Only changeLoginStateUI assigns it, and the tv_login
     * branch in onViewClick reads it to pick the login call.
     */
    var loginType: LoginType = LoginType.PASSWORD
    /**
     * The channel to return to when leaving the sub-account or shop VIP forms, by the back icon or
     * by onBackPressed. It is set just before switching to either of them.
     */
    private var lastLoginType: LoginType = LoginType.CHECKCODE

    /**
     * Activity-scoped provider, so repeated calls give the same LoginViewModel for the life of
     * this activity.
     */
    override fun getViewModel(): LoginViewModel {
        return ViewModelProviders.of(this)[LoginViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_new
    }

    /**
     * Draws the layout under a transparent status bar. The second call switches the status bar
     * mode, with true as its flag, so its icons stay readable on the light background.
     */
    override fun initBar() {
        ImmersionBar
            .with(this)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_transparent)
            .init()
        StatusBarUtil.setStatusBarMode(this, true)
    }

    /**
     * Sets up the screen in a fixed order. Listeners and the view model's view and model come
     * first, then the update check, the agreement box, the 30-day credential expiry, the last
     * channel and the privacy-policy check. changeLoginStateUI needs viewModel.model, so it must
     * run after the model is assigned.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //账号
        binding?.accountEdit?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The clear icon appears on focus only when there is text to clear. Losing focus
                // always hides it.
                if (binding?.accountEdit?.text?.isNotEmpty() == true) {
                    binding?.clearAccountIcon?.visibility = View.VISIBLE
                }
                binding?.topDivider?.setBackgroundResource(R.color.color_2AC1AE)
            } else {
                binding?.topDivider?.setBackgroundResource(R.color.color_gray_eaeaea)
                // Hides the clear icon so only the focused field offers it.
                binding?.clearAccountIcon?.visibility = View.GONE
            }
        }
        //密码
        binding?.passwordEdit?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.bottomDivider?.setBackgroundResource(R.color.color_2AC1AE)
            } else {
                binding?.bottomDivider?.setBackgroundResource(R.color.color_gray_eaeaea)
            }
        }
        // Keeps the login button and the send-code button in step with the account text. Login
        // needs both fields non-blank, and sending a code needs exactly 11 characters while in
        // CHECKCODE mode.
        binding?.accountEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A blank account always disables login. A non-blank one enables login only if the
                // password field already has text.
                if (s.isNullOrBlank()) {
                    binding?.clearAccountIcon?.visibility = View.GONE
                    binding?.loginButton?.isEnabled = false
                } else {
                    if (binding?.passwordEdit?.text.isNullOrBlank().not()) {
                        binding?.loginButton?.isEnabled = true
                    }
                    binding?.clearAccountIcon?.visibility = View.VISIBLE
                }
                // The account filter caps the length at 11, so reaching 11 means a complete phone
                // number. Any other length, and every channel but CHECKCODE, leaves the button
                // disabled.
                if (s?.length == 11) {
                    if (loginType == LoginType.CHECKCODE) {
                        binding?.sendCodeText?.isEnabled = true
                    }
                } else {
                    binding?.sendCodeText?.isEnabled = false
                }
            }
        })

        binding?.passwordEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirror of the account watcher: login is enabled only when both fields are
                // non-blank.
                if (s.isNullOrBlank()) {
                    binding?.loginButton?.isEnabled = false
                } else {
                    if (binding?.accountEdit?.text.isNullOrBlank().not()) {
                        binding?.loginButton?.isEnabled = true
                    }
                }
            }
        })
        // The view model is given this activity as its view and a LoginModel from Koin. Later
        // steps such as changeLoginStateUI and the checkbox listeners write into viewModel.model,
        // so these lines must come before them.
        viewModel.setView(this)
        viewModel.model = KoinJavaComponent.get(LoginModel::class.java)
        binding.executePendingBindings()

        //隐藏切换环境入口
        if (BuildConfig.ENVIRONMENT) {
            // When BuildConfig.ENVIRONMENT is true, both environment-switch entries are hidden.
            findViewById<TextView>(R.id.tv_switch_host).visibility = View.GONE
            findViewById<TextView>(R.id.tv_switch_host_platform).visibility = View.GONE
        }

        // Handler(Callback) binds to the looper of the calling thread, here the main thread, so
        // handleMessage can touch the view model directly.
        handler = Handler(this)

        // The auto-login box sets model.rememberPassword. changeLoginStateUI checks and unchecks
        // this box, so channel switches also change rememberPassword through this listener.
        binding?.autoLoginCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.model?.rememberPassword = isChecked
        }

        binding?.rememberCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            when {
                // Despite its name, rememberCheckBox toggles password visibility by switching the
                // input type between visible-password and password.
                isChecked -> binding?.passwordEdit?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else -> binding?.passwordEdit?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            val text = binding?.passwordEdit?.text
            if (!text.isNullOrBlank()) {
                // Changing the input type can reset the cursor, so it is moved back to the end of
                // the text. The selection is set on the view with id et_password, using the length
                // of passwordEdit's text.
                findViewById<AppCompatEditText>(R.id.et_password).setSelection(text.length)
            }
        }

        // Asks for the latest app version. The observer acts only when the remote version is newer
        // and the update is forced.
        homeViewModel = ViewModelProviders.of(this)[HomeViewModel::class.java]
        homeViewModel.findAppVersion(true)
        homeViewModel.version.observe(this, Observer { version ->
            if (version == null) return@Observer
            val versionNumber = version.versionNumber
            // A null versionNumber counts as "no update", as an older one does. Only forced
            // updates lead to any action.
            if (versionNumber == null || !AppUtils.isRemoteVersionNewer(versionNumber)) return@Observer
            // On API 26 through 29, a forced update without permission to install unknown apps
            // first sends the user to the system screen that grants it. Otherwise a forced update
            // shows the update dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                && !packageManager.canRequestPackageInstalls()
                && version.isForce
            ) {//8.0以上手机且应用未获得安装未知来源应用权限
                val uri: Uri = Uri.parse("package:${packageName}")
                // The result of this request is not handled in onActivityResult, which only
                // forwards QQ login results.
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        uri
                    ), 10086
                )
            } else if (version.isForce) {//弹窗，安装
                // Reads the current LiveData value again and skips the dialog if it has become
                // null.
                val latest = homeViewModel.version.value ?: return@Observer
                val diag = GlobalContext.get().koin.get<DialogModel> {
                    parametersOf(
                        "发现新版本",
                        "更新内容",
                        "立即更新",
                        "取消",
                    )
                }
                val fragment = CustomDialogFragment()
                fragment.dialogModel = diag
                fragment.widthRatio = 0.8f
                // The dialog can be dismissed only when the update is not forced.
                fragment.cancelable = !latest.isForce
                // Tapping the button dismisses the dialog. If the download link is empty, a
                // message is shown; otherwise ApkDownLoadFragment is opened with the link.
                fragment.clickListener = View.OnClickListener {
                    fragment.dismiss()
                    val url = latest.downloadLink
                    if (url.isNullOrEmpty()) {
                        showMessage("下载地址为空")
                    } else {
                        val progressFragment = ApkDownLoadFragment()
                        progressFragment.url = url
                        progressFragment.showDialog(supportFragmentManager)
                    }
                }
                fragment.showDialog(supportFragmentManager)
            }
        })

        //登录协议
        findViewById<MaterialCheckBox>(R.id.cb_agree).setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                binding?.errorText?.visibility = View.GONE
                // The first check starts the application's SDK initialisation through initSdk.
                // Checking the box also hides the "must agree" error text.
                if (!appInitialized) {
                    appInitialized = true
                    (BaseApplication.getInstance() as BaseApplicationApp).initSdk()
                }
            }
        }

        // The agreement text holds ClickableSpans from getProtocolText, and those spans respond to
        // taps only with LinkMovementMethod set.
        binding?.titleText?.movementMethod = LinkMovementMethod.getInstance()

        // Cached credentials are stored as JSON in MMKV. A missing value gives a null info, and
        // that makes expire equal to now, so nothing is removed.
        val info =
            Gson().fromJson<LoginInfo>(
                getDefaultMMKV().decodeString("data_cache_account_password"),
                object : TypeToken<LoginInfo>() {}.type
            )
        val expire = info?.loginDate?.time ?: System.currentTimeMillis()
        // Age in whole seconds. abs makes a login date in the future count as old too.
        val d = abs((System.currentTimeMillis() - expire) / 1000)
        // 30 × 24 × 60 × 60 = 2,592,000 seconds. A cache saved that long ago or longer is deleted,
        // so changeLoginStateUI will find no saved account to prefill.
        if (d >= 30 * 24 * 60 * 60) {//登录超过30天清除缓存
            getDefaultMMKV().removeValueForKey("data_cache_account_password")
        }

        //登录类型
        when (getDefaultMMKV().decodeString("data_cache_login_channel")) {
            "PASSWORD" -> changeLoginStateUI(LoginType.PASSWORD)
            "SUBACCOUNT" -> changeLoginStateUI(LoginType.SUBACCOUNT)
            "SHOPVIP" -> changeLoginStateUI(LoginType.SHOPVIP)
            else -> changeLoginStateUI(LoginType.CHECKCODE)
        }
        // The stored privacy-policy version decides the prompt. If none is stored, the dialog
        // always appears and its callback fetches and stores the current version. If one is
        // stored, the server version is fetched first and the dialog appears only when the two
        // differ.
        val ver = getDefaultMMKV().decodeString("data_cache_privacy_policy_version")
        if (ver.isNullOrBlank()) {
            // The version is saved only from inside the dialog's callback, so the prompt keeps
            // coming back until that callback runs. A null privacyPolicy is stored as an empty
            // string.
            UserProtocolDialog(this@LoginActivity_New, 1) {
                viewModel.findProtocolVersion { protocolVersion: ProtocolVersion? ->
                    getDefaultMMKV().encode(
                        "data_cache_privacy_policy_version",
                        protocolVersion?.privacyPolicy ?: ""
                    )
                }
            }.showSafely()
        } else {
            // The comparison uses the string as stored. A null server value never equals a
            // non-blank stored one, so in that case the dialog is shown and an empty string is
            // stored.
            viewModel.findProtocolVersion { protocolVersion: ProtocolVersion? ->
                if (protocolVersion?.privacyPolicy != ver) {
                    UserProtocolDialog(this@LoginActivity_New, 1) {
                        getDefaultMMKV().encode(
                            "data_cache_privacy_policy_version",
                            protocolVersion?.privacyPolicy ?: ""
                        )
                    }.showSafely()
                }
            }
        }
    }

    /**
     * QQ 授权（登录或绑定），结果回到本页的 onComplete、onCancel、onError
     */
    fun bindQQ() {
        // The "all" permission scope is requested with this activity as the listener. The SDK's
        // result comes back through onActivityResult and then Tencent.onActivityResultData.
        BaseApplicationApp.tencent.login(this, "all", this)
    }

    /**
     * 微信授权（登录或绑定），结果经 onNewIntent 带回
     */
    fun weChatGetUnionID() {
        // state and scope go into the WeChat SendAuth request. With snsapi_userinfo, the token can
        // later be used for the userinfo request in handleMessage.
        val req = SendAuth.Req()
        req.state = "1"
        req.scope = "snsapi_userinfo"
        BaseApplicationApp.wxApi.sendReq(req)
    }

    /**
     * Single click handler for the layout's views, dispatched by view id. Unknown ids and a null
     * view do nothing.
     */
    fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_logo -> {
                SelectLoginDialog(this@LoginActivity_New).showSafely()
            }
            R.id.platform_logo -> {
                SelectPlatformDialog(this@LoginActivity_New).showSafely()
            }
            // Register and "SMS" entries both lead to the code-login form, because an unregistered
            // number is signed up by logging in with a code.
            R.id.tv_register -> changeLoginStateUI(LoginType.CHECKCODE)
            R.id.iv_close_text -> binding?.accountEdit?.text?.clear()
            R.id.tv_qq -> {
                // Both social logins need the agreement box checked, and then the matching app
                // installed. If either check fails, a hint is shown and nothing else happens.
                val isAgree = findViewById<MaterialCheckBox>(R.id.cb_agree).isChecked
                if (!isAgree) {
                    binding?.errorText?.visibility = View.VISIBLE
                    return
                }
                if (!BaseApplicationApp.tencent.isQQInstalled(context)) {
                    showMessage("您还未安装QQ的用户端哦~")
                    return
                }
                bindQQ()
            }
            R.id.tv_wechat -> {
                val isAgree = findViewById<MaterialCheckBox>(R.id.cb_agree).isChecked
                if (!isAgree) {
                    binding?.errorText?.visibility = View.VISIBLE
                    return
                }
                if (!BaseApplicationApp.wxApi.isWXAppInstalled) {
                    showMessage("您还未安装微信的用户端哦~")
                    return
                }
                weChatGetUnionID()
            }
            R.id.tv_sms -> changeLoginStateUI(LoginType.CHECKCODE)
            R.id.tv_password -> changeLoginStateUI(LoginType.PASSWORD)
            R.id.tv_sub_login -> {
                // The current channel is stored so that the back icon and the back key return to
                // it.
                lastLoginType = loginType
                changeLoginStateUI(LoginType.SUBACCOUNT)
            }
            R.id.tv_shop_vip -> {
                lastLoginType = loginType
                changeLoginStateUI(LoginType.SHOPVIP)
            }
            R.id.ll_vip_sms -> changeLoginStateUI(LoginType.CHECKCODE)
            // Returns to the channel saved before entering the sub-account or shop VIP form.
            R.id.iv_sub_back -> changeLoginStateUI(lastLoginType)
            R.id.tv_forget_password -> {
                // The forgot-password screen is prefilled only with a valid phone number,
                // otherwise with an empty string.
                val phone = binding?.accountEdit?.text.toString()
                ForgetPWDActivity.start(
                    this@LoginActivity_New,
                    if (!StringRegex.isValidPhone(phone)) "" else phone
                )
            }
            R.id.tv_get_code -> {
                // The number is trimmed before validation. On failure, focus and the keyboard go
                // back to the account field.
                val phone = binding?.accountEdit?.text.toString().trim()
                if (!StringRegex.isValidPhone(phone)) {
                    ToastUtils.showShortToast("手机号格式不正确，请重新填写")
                    binding?.accountEdit?.requestFocus()
                    KeyboardUtils.showSoftInput(this@LoginActivity_New)
                    return
                }
                viewModel.model?.phone = phone
                // Disabled at once to stop double requests. The countdown, or the failure
                // callback, decides when it becomes enabled again.
                binding?.sendCodeText?.isEnabled = false
                // Three callbacks. The first starts the countdown. The second does the same and
                // also shows the "number not registered, logging in will register it" prompt. The
                // third re-enables the button with no countdown.
                viewModel.sendLoginSms({
                    //启动定时器
                    updateSMSTime()
                    smsSendCount++
                }, {
                    updateSMSTime()
                    smsSendCount++
                    val dialog = CommonMsgDialog(context, "")
                    dialog.setTitle("该号码未注册，登录后将自动注册，是否继续登录？", Typeface.DEFAULT_BOLD)
                    dialog.cancelButton.text = "取消"
                    dialog.negativeListener = null
                    dialog.okButton.text = "马上登录"
                    dialog.positiveListener = null
                    dialog.show()
                }, {
                    // Without this the button would stay disabled, because no countdown was
                    // started to re-enable it.
                    binding?.sendCodeText?.isEnabled = true
                })
            }
            R.id.tv_login -> {//申请登录
                val isAgree = findViewById<MaterialCheckBox>(R.id.cb_agree).isChecked
                if (!isAgree) {
                    binding?.errorText?.visibility = View.VISIBLE
                    return
                }
                // Each channel copies the form into viewModel.model before calling its own login
                // method. The password field doubles as the SMS code field in CHECKCODE mode.
                when (loginType) {
                    LoginType.PASSWORD -> {
                        // The model is filled before the phone is validated, so it holds the
                        // entered values even when validation stops the login.
                        val phone = binding?.accountEdit?.text.toString()
                        viewModel.model?.phone = phone
                        viewModel.model?.password = binding?.passwordEdit?.text.toString()
                        if (!StringRegex.isValidPhone(phone)) {
                            ToastUtils.showShortToast("手机号格式不正确，请重新填写")
                            binding?.accountEdit?.requestFocus()
                            KeyboardUtils.showSoftInput(this@LoginActivity_New)
                            return
                        }
                        viewModel.loginByPassword {
                            // Pre-increment: calls one through five only count, and the sixth and
                            // every later one show the dialog.
                            if (++passwordFailCount > 5) {
                                val content = SpannableString("密码不记得了？点击“忘记密码”试试，或尝试其他登录方式~")
                                // Indices 9 to 15 (end exclusive) cover the quoted "忘记密码"
                                // including both quote marks, so that phrase becomes a link to the
                                // forgot-password screen.
                                content.setSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        ForgetPWDActivity.start(context, viewModel.model?.phone ?: "")
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(context, R.color.color_2AC1AE)
                                    }
                                }, 9, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                val dialog = CommonMsgDialog(context, "")
                                val typeface = Typeface.DEFAULT_BOLD
                                val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
                                dialog.messageView.text = content
                                dialog.messageView.typeface = typeface
                                dialog.messageView.movementMethod = movementMethod
                                dialog.cancelButton.text = "取消"
                                dialog.negativeListener = null
                                dialog.okButton.text = "验证码登录"
                                // The confirm button switches to code login. Cancel has no
                                // listener, so it only closes the dialog.
                                dialog.positiveListener = View.OnClickListener {
                                    changeLoginStateUI(LoginType.CHECKCODE)
                                }
                                dialog.show()
                            }
                        }
                    }
                    LoginType.CHECKCODE -> {
                        val phone = binding?.accountEdit?.text.toString()
                        viewModel.model?.phone = phone
                        viewModel.model?.captcha = binding?.passwordEdit?.text.toString()
                        if (!StringRegex.isValidPhone(phone)) {
                            ToastUtils.showShortToast("手机号格式不正确，请重新填写")
                            binding?.accountEdit?.requestFocus()
                            KeyboardUtils.showSoftInput(this@LoginActivity_New)
                            return
                        }
                        viewModel.login {
                            // After three or more code requests (smsSendCount = 3 > 2), every call
                            // of this callback offers password login.
                            if (smsSendCount > 2) {
                                val dialog = CommonMsgDialog(context, "")
                                dialog.setTitle("收不到验证码？试试其他登录方式吧~", Typeface.DEFAULT_BOLD)
                                dialog.cancelButton.text = "取消"
                                dialog.negativeListener = null
                                dialog.okButton.text = "密码登录"
                                dialog.positiveListener = View.OnClickListener {
                                    changeLoginStateUI(LoginType.PASSWORD)
                                }
                                dialog.show()
                            }
                        }
                    }
                    // Shop VIP login uses the password call with the account field as phone,
                    // without phone validation and with an empty callback.
                    LoginType.SHOPVIP -> {
                        val phone = binding?.accountEdit?.text.toString()
                        viewModel.model?.phone = phone
                        viewModel.model?.password = binding?.passwordEdit?.text.toString()
                        viewModel.loginByPassword {}
                    }
                    else -> {
                        // Sub-account login sends the raw account text as account rather than
                        // phone, and it is not validated here.
                        viewModel.model?.account = binding?.accountEdit?.text.toString()
                        viewModel.model?.password = binding?.passwordEdit?.text.toString()
                        viewModel.findSubUserInfoByAccount {
                            // Same threshold as passwordFailCount: the dialog appears from the
                            // sixth call on.
                            if (++subAccountFailCount > 5) {
                                val dialog = BaseMsgDialog(context)
                                dialog.setMessage(
                                    "可在主账号中查看子账号信息，再尝试登录~",
                                    18.0f,
                                    Typeface.DEFAULT_BOLD,
                                    null
                                )
                                dialog.okButton.text = "我知道了"
                                dialog.clickListener = null
                                dialog.show()
                            }
                        }
                    }
                }
            }
            R.id.tv_phone_unregister -> {
                // The text is captured before the switch because changeLoginStateUI may clear the
                // account field. It is then restored in the code-login form.
                val phone = binding?.accountEdit?.text
                changeLoginStateUI(LoginType.CHECKCODE)
                binding?.accountEdit?.setText(phone)
            }
        }
    }

    /**
     * 启动发送计时器
     */
    private fun updateSMSTime() {
        // The length comes from the model's getCount, or 60 seconds if the model is null.
        val count = viewModel.model?.getCount()?.toLong() ?: 60L
        // intervalRange(1, count, 0, 1 s) emits 1..count, the first at once and then one per
        // second. With count = 60 that is 60 ticks over about 59 seconds, then completion. Each
        // call adds another subscription to disposables.
        disposables.add(Flowable.intervalRange(1L, count, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Shows the remaining seconds as count − tick: 59, 58 … 0 for count = 60. The
                // button is kept disabled on every tick.
                binding?.sendCodeText?.text = "重新发送(${count - it}秒)"
                binding?.sendCodeText?.isEnabled = false
            }
            .doOnComplete {
                // Restores the plain "resend" label and enables the button when the range
                // completes.
                binding?.sendCodeText?.text = "重新发送"
                binding?.sendCodeText?.isEnabled = true
            }
            .subscribe()
        )
    }

    /**
     * 切换登录渠道
     *
     * @param type 渠道
     */
    private fun changeLoginStateUI(type: LoginType) {
        // Every channel switch goes through here. It sets loginType and the model's channel,
        // resets agreeCheckBox, reshapes the form, then fills or clears the fields from the
        // credential cache. Fields set in one branch and not touched in another keep their
        // previous state.
        loginType = type
        viewModel.model?.loginChannel = type
        // The toggle icon is only ever made visible here, on screens no taller than 1.8 × width.
        // The sub-account branch below hides it again.
        if (screenRatio <= 1.8f) {
            //屏幕高宽比不大于1.8时显示
            binding?.togglePasswordIcon?.visibility = View.VISIBLE
        }
        // agreeCheckBox is unchecked on every switch.
        binding?.agreeCheckBox?.isChecked = false
        when (type) {
            LoginType.PASSWORD -> {//手机号密码登录
                viewModel.model?.toMain()
                binding?.backIcon?.setImageResource(R.drawable.bg_login_password)
                binding?.accountEdit?.inputType = InputType.TYPE_CLASS_PHONE
                binding?.passwordEdit?.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Phone numbers are capped at 11 characters, and that is the length the send-code
                // logic checks for. Passwords are capped at 25.
                binding?.accountEdit?.filters = arrayOf(InputFilter.LengthFilter(11))
                binding?.passwordEdit?.filters = arrayOf(InputFilter.LengthFilter(25))
                binding?.accountEdit?.hint = "请输入手机号"
                binding?.passwordEdit?.hint = "请输入密码"
                binding?.subBackIcon?.visibility = View.GONE
                binding?.sendCodeText?.visibility = View.GONE
                binding?.rememberCheckBox?.visibility = View.VISIBLE
                binding?.rootLayout?.visibility = View.VISIBLE
                binding?.phoneHintText?.visibility = View.VISIBLE
                binding?.otherLoginText?.visibility = View.VISIBLE
                binding?.subAccountEntryText?.visibility = View.VISIBLE
                binding?.autoLoginCheckBox?.visibility = View.VISIBLE
                binding?.forgotPasswordText?.visibility = View.VISIBLE
                binding?.rootLayout?.visibility = View.VISIBLE
                binding?.socialLoginLayout?.visibility = View.INVISIBLE
                binding?.subtitleText?.visibility = View.GONE
                binding?.switchModeText?.visibility = View.VISIBLE
                binding?.titleText?.text = getProtocolText(false)
            }
            LoginType.CHECKCODE -> {//手机号验证码登录
                viewModel.model?.toMain()
                binding?.backIcon?.setImageResource(R.drawable.pic_verification_code_login)
                binding?.accountEdit?.inputType = InputType.TYPE_CLASS_PHONE
                binding?.passwordEdit?.inputType = InputType.TYPE_CLASS_NUMBER //数字
                binding?.accountEdit?.filters = arrayOf(InputFilter.LengthFilter(11))
                binding?.passwordEdit?.filters = arrayOf(InputFilter.LengthFilter(6))
                binding?.accountEdit?.hint = "请输入手机号"
                binding?.passwordEdit?.hint = "请输入验证码"
                binding?.subBackIcon?.visibility = View.GONE
                binding?.sendCodeText?.visibility = View.VISIBLE
                binding?.rememberCheckBox?.visibility = View.GONE
                binding?.rootLayout?.visibility = View.VISIBLE
                binding?.phoneHintText?.visibility = View.GONE
                binding?.otherLoginText?.visibility = View.VISIBLE
                binding?.subAccountEntryText?.visibility = View.VISIBLE
                // Enabled at once if an 11-character number is already in the field, because the
                // account watcher fires only on edits.
                binding?.sendCodeText?.isEnabled = (binding?.accountEdit?.text?.length == 11)
                binding?.autoLoginCheckBox?.visibility = View.GONE
                binding?.forgotPasswordText?.visibility = View.GONE
                binding?.rootLayout?.visibility = View.VISIBLE
                binding?.socialLoginLayout?.visibility = View.INVISIBLE
                binding?.subtitleText?.visibility = View.VISIBLE
                binding?.switchModeText?.visibility = View.GONE
                binding?.titleText?.text = getProtocolText(false)
            }
            // Shop VIP uses a free-text account of up to 20 characters and does not call toMain or
            // toSub on the model. It unchecks auto-login before the cache step below may check it
            // again.
            LoginType.SHOPVIP -> {//店铺VIP登录
                binding?.backIcon?.setImageResource(R.drawable.bg_login_shop_vip)
                binding?.accountEdit?.inputType = InputType.TYPE_CLASS_TEXT //文本
                binding?.passwordEdit?.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD //密码
                binding?.accountEdit?.filters = arrayOf(InputFilter.LengthFilter(20))
                binding?.passwordEdit?.filters = arrayOf(InputFilter.LengthFilter(25))
                binding?.accountEdit?.hint = "请输入账号"
                binding?.passwordEdit?.hint = "请输入密码"
                binding?.sendCodeText?.visibility = View.GONE
                binding?.rememberCheckBox?.visibility = View.VISIBLE
                binding?.subBackIcon?.visibility = View.VISIBLE
                binding?.phoneHintText?.visibility = View.GONE
                binding?.otherLoginText?.visibility = View.GONE
                binding?.subAccountEntryText?.visibility = View.GONE
                binding?.autoLoginCheckBox?.isChecked = false
                binding?.autoLoginCheckBox?.visibility = View.VISIBLE
                binding?.forgotPasswordText?.visibility = View.GONE
                binding?.rootLayout?.visibility = View.GONE
                binding?.titleText?.text = getProtocolText(true)
            }
            else -> {//子账号登录
                // The model's toSub is called here, while the phone channels call toMain.
                viewModel.model?.toSub()
                binding?.backIcon?.setImageResource(R.drawable.bg_login_sub)
                binding?.accountEdit?.inputType = InputType.TYPE_CLASS_TEXT //文本
                binding?.passwordEdit?.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD //密码
                binding?.accountEdit?.filters = arrayOf(InputFilter.LengthFilter(20))
                binding?.passwordEdit?.filters = arrayOf(InputFilter.LengthFilter(25))
                binding?.accountEdit?.hint = "请输入账号"
                binding?.passwordEdit?.hint = "请输入密码"
                binding?.sendCodeText?.visibility = View.GONE
                binding?.rememberCheckBox?.visibility = View.VISIBLE
                binding?.subBackIcon?.visibility = View.VISIBLE
                binding?.rootLayout?.visibility = View.GONE
                binding?.phoneHintText?.visibility = View.GONE
                binding?.otherLoginText?.visibility = View.GONE
                // Sub-accounts are the only channel that hides togglePasswordIcon.
                binding?.togglePasswordIcon?.visibility = View.GONE
                binding?.subAccountEntryText?.visibility = View.GONE
                binding?.autoLoginCheckBox?.visibility = View.VISIBLE
                binding?.forgotPasswordText?.visibility = View.GONE
                binding?.rootLayout?.visibility = View.GONE
                binding?.socialLoginLayout?.visibility = View.INVISIBLE
                binding?.titleText?.text = getProtocolText(true)
            }
        }
        // The cache is read again on every switch. Its account and password are restored only when
        // it was saved for this same channel, and in that case auto-login is checked.
        val info: LoginInfo? = Gson().fromJson(
            getDefaultMMKV().decodeString("data_cache_account_password"),
            object : TypeToken<LoginInfo>() {}.type
        )
        if (info != null) {
            // A cache from another channel clears both fields and unchecks auto-login, so one
            // channel's credentials never show up in another's form.
            if (info.loginType == type) {
                binding?.accountEdit?.setText(info.account)
                binding?.passwordEdit?.setText(info.password)
                binding?.autoLoginCheckBox?.isChecked = true
            } else {
                binding?.accountEdit?.setText("")
                binding?.passwordEdit?.setText("")
                binding?.autoLoginCheckBox?.isChecked = false
            }
        } else {
            // Without a cache, only the password or code is cleared, so an entered phone number
            // survives a channel switch.
            binding?.passwordEdit?.setText("")
        }

        // Code login always ends with auto-login checked, whatever the cache did. Through the
        // checkbox listener, this also sets model.rememberPassword to true.
        if (loginType == LoginType.CHECKCODE) {
            binding?.autoLoginCheckBox?.isChecked = true
        }
    }

    /**
     * Both branches build the same text. In "我已阅读并同意《服务协议》和《隐私政策》", indices 7 to 13 (end
     * exclusive) are "《服务协议》" and 14 to 20 are "《隐私政策》". The two links start AgreeActivity and
     * PriviteActivity.
     */
    private fun getProtocolText(shouldShow: Boolean): SpannableString {
        val spannableString = if (shouldShow) {
            SpannableString("我已阅读并同意《服务协议》和《隐私政策》")
        } else {
            SpannableString("我已阅读并同意《服务协议》和《隐私政策》")
        }
        // Opens AgreeActivity and colours the span with color_4281ED. It needs the
        // LinkMovementMethod set on titleText in initData to receive taps.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(context, AgreeActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_4281ED)
            }
        }, 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Second link, over the six characters after "和", opening PriviteActivity.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(context, PriviteActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_4281ED)
            }
        }, 14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * From the sub-account or shop VIP form, the back key returns to the previous channel. Only
     * the other channels close the screen.
     */
    override fun onBackPressed() {
        if (loginType == LoginType.SHOPVIP || loginType == LoginType.SUBACCOUNT) {
            changeLoginStateUI(lastLoginType)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Steps through the WeChat token flow by msg.what, with the JSON body read from the "result"
     * string in msg.data. Code 2 checks errcode and goes on to 4 if it is 0, or to 3 otherwise.
     * Code 3 stores fresh tokens and goes on to 4. Code 4 saves the user info through the view
     * model.
     */
    override fun handleMessage(msg: Message): Boolean {
        // Drops results that arrive while the activity is finishing.
        if (isFinishing) return false
        val code = msg.what
        val model = viewModel.model
        val bundle = msg.data
        when (code) {
            // errcode defaults to 0 when absent, so a body without it counts as success and goes
            // straight to the userinfo request.
            2 -> {
                try {
                    val json = JSONObject(bundle.getString("result"))
                    val errMsg = json.optInt("errcode")
                    if (errMsg == 0) {//获取用户基本信息
                        NetworkUtil.startRequest(
                            handler,
                            String.format(
                                "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                model!!.accessToken,
                                model.openid
                            ),
                            4
                        )
                    } else {//刷新token
                        // The refresh request's reply comes back as code 3, using the refreshToken
                        // already on the model.
                        NetworkUtil.startRequest(
                            handler,
                            String.format(
                                "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                                "YOUR_WECHAT_APP_ID",
                                model!!.refreshToken
                            ),
                            3
                        )
                    }
                } catch (ex: JSONException) {
                    d(TAG, ex.message!!)
                }
            }
            3 -> {
                try {
                    val json = JSONObject(bundle.getString("result"))

                    // Fields missing from the reply become empty strings through optString, and
                    // they replace the stored tokens anyway.
                    model!!.unionId = json.optString("unionid")
                    model.openid = json.optString("openid")
                    model.accessToken = json.optString("access_token")
                    model.refreshToken = json.optString("refresh_token")

                    NetworkUtil.startRequest(
                        handler,
                        String.format(
                            "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            model.accessToken,
                            model.openid
                        ),
                        4
                    )
                } catch (ex: JSONException) {
                    d(TAG, ex.message!!)
                }
            }
            // Code 4 is the end of the chain. The parsed response is handed to saveWeChatUserInfo.
            4 -> {
                val response = Gson().fromJson<WeChatResponse>(
                    bundle.getString("result"),
                    WeChatResponse::class.java
                )
                viewModel.saveWeChatUserInfo(response)
            }
        }
        // Returning false lets Handler.handleMessage also run after this callback.
        return false
    }

    /**
     * QQ authorisation succeeded. The response is cast to JSONObject and its fields are copied
     * onto the model and the shared Tencent instance.
     */
    override fun onComplete(response: Any?) {
        val jsonObject = response as JSONObject
        val openid = jsonObject.optString("openid")
        val accessToken = jsonObject.optString("access_token")
        val expires = jsonObject.optString("expires_in")
        viewModel.model!!.openid = openid
        viewModel.model!!.accessToken = accessToken
        viewModel.model!!.refreshToken = expires
        BaseApplicationApp.tencent.setOpenId(openid)
        BaseApplicationApp.tencent.setAccessToken(accessToken, expires)
        // The QQ login request carries the openid in the fourth argument of LoginRequest, along
        // with the access token. It is sent only when the openid is non-empty.
        if (!TextUtils.isEmpty(openid)) {
            viewModel.loginQICQ(LoginRequest(null, null, null, openid, null), accessToken)
        }
    }

    override fun onCancel() {
        d(TAG, "QQ授权取消")
        showMessage("QQ授权取消")
    }

    override fun onError(error: UiError?) {
        d(TAG, "QQ授权失败" + error)
        showMessage("QQ授权失败" + error)
    }

    /**
     * WeChat authorisation results come back as a new intent with openId, unionId, accessToken and
     * refreshToken extras. All four are written to the model, even when absent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val openid = intent.getStringExtra("openId")
        val unionId = intent.getStringExtra("unionId")
        val accessToken = intent.getStringExtra("accessToken")
        val refreshToken = intent.getStringExtra("refreshToken")
        viewModel.model!!.unionId = unionId
        viewModel.model!!.openid = openid
        viewModel.model!!.accessToken = accessToken
        viewModel.model!!.refreshToken = refreshToken
        // The WeChat request carries the openid in the third argument of LoginRequest, unlike the
        // QQ one. It is sent only when the openid is non-empty.
        if (!TextUtils.isEmpty(openid)) {
            viewModel.loginWeChat(LoginRequest(null, null, openid, null, null))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the QQ login request code is forwarded to the SDK, which then calls onComplete,
        // onCancel or onError here.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Disposing stops every running countdown, so no tick updates the button after the activity is
     * gone.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
