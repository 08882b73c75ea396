/*
 * Runs a phone-number screen that checks or binds a number with an SMS code, in one of four modes
 * set by an enum passed in the launching intent. initPage first sets the labels for the mode. It
 * then wires text watchers that enable the send and confirm buttons. The send button fires an SMS
 * request and starts a 60-second countdown, whose subscription lives in a CompositeDisposable
 * cleared in onDestroy. The confirm button picks one of three service calls by mode: the two check
 * modes relaunch this screen in the next mode, and the bind modes save the number into the shared
 * LoginModel.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityShopVipBindPhoneBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext
import com.raldezo.base.utils.ToastUtils

class ShopVipBindPhoneActivity : RefactorActivity<RefactorViewModel, ActivityShopVipBindPhoneBinding>() {

    companion object {
        /**
         * Puts the enum under the "pageType" key, which initPage reads back with getSerializable.
         */
        fun start(packageContext: Context, pageType: BindPhonePageType) {
            val intent = Intent(packageContext, ShopVipBindPhoneActivity::class.java)
            intent.putExtra("pageType", pageType)
            packageContext.startActivity(intent)
        }
    }

    /**
     * Assigned at the top of initPage and read again by the confirm handler and its success
     * callback.
     */
    lateinit var pageType: BindPhonePageType
    /**
     * Resolved from the global Koin container; it supplies the current number in CHECK_OLD_PHONE
     * and is updated and persisted after a bind.
     */
    private val loginModel: LoginModel = GlobalContext.get().koin.get<LoginModel>()
    private var phone: String? = null

    override fun initPage(savedInstanceState: Bundle?) {
        // The safe cast means a missing extra or one of another type falls back to BIND_NEW_PHONE.
        pageType = intent.extras?.getSerializable("pageType") as? BindPhonePageType ?: BindPhonePageType.BIND_NEW_PHONE
        when (pageType) {
            BindPhonePageType.CHECK_AGENT_PHONE -> {
                binding.tvBindPhoneDes.visibility = View.VISIBLE
                binding.tvPhoneTip.text = "请输入为您开通门店VIP会员的关联账号 (手机号码)"
                binding.tvCodeTip.text = "请输入开通人手机获取的验证码"
                binding.tvOk.text = "确定验证"
            }
            BindPhonePageType.FIRST_BIND_PHONE -> {
                binding.tvPhoneTip.text = "此手机号为您的个人手机号，需是未在分之道注册过的手机号码，如手机号已注册，请先注销账号，再进行绑定"
                binding.tvCodeTip.text = ""
                binding.tvOk.text = "确定绑定"
            }
            BindPhonePageType.CHECK_OLD_PHONE -> {
                binding.toolbarTitle.text = "修改手机号"
                binding.tvBindPhoneTip.visibility = View.GONE
                // The text watcher is not attached until later in initPage, so this setText does
                // not enable the send button; that is why it is enabled by hand on the next lines.
                binding.etPhone.setText(loginModel.phone)
                binding.etPhone.isEnabled = false
                binding.tvSendSms.isEnabled = true
                binding.tvPhoneTip.visibility = View.GONE
                binding.tvCodeTip.text = ""
                binding.tvOk.text = "下一步"
            }
            BindPhonePageType.BIND_NEW_PHONE -> {
                binding.toolbarTitle.text = "修改手机号"
                binding.tvBindPhoneTip.visibility = View.GONE
                binding.tvPhoneTip.visibility = View.GONE
                binding.tvCodeTip.text = ""
                binding.tvOk.text = "确定绑定"
            }
        }

        binding.titleBackIcon.setOnClickListener {
            closeSoftKeyBoard()
            finish()
        }

        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivPhoneClear.visibility = View.GONE
                } else {
                    mBinding.ivPhoneClear.visibility = View.VISIBLE
                }
                // The send button is enabled only at exactly 11 characters, so a 10-digit entry or
                // a 12-digit entry leaves it disabled.
                mBinding.tvSendSms.isEnabled = 11 == s.toString().length
                updateConfirmEnabled()
            }
        })


        mBinding.ivPhoneClear.setOnClickListener {
            mBinding.etPhone.setText("")
        }

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivCodeClear.visibility = View.GONE
                } else {
                    mBinding.ivCodeClear.visibility = View.VISIBLE
                }
                updateConfirmEnabled()
            }
        })

        mBinding.ivCodeClear.setOnClickListener {
            mBinding.etCode.setText("")
        }

        //获取验证码
        mBinding.tvSendSms.setOnClickListener {
            // Disabled at once so repeated taps do not send more requests; the countdown's
            // completion re-enables it.
            mBinding.tvSendSms.isEnabled = false
            val phone = binding.etPhone.text.toString().trim()
            val params = HashMap<String, String>()
            params["account"] = phone
            // The same code value is sent whatever the page mode is.
            params["code"] = "InformationChange"
            DataRepository.getService().sendSmsCode(params)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { showLoading() }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            if (response.data != null) {
                                ToastUtils.showShortToast("发送成功")
                            } else {
                                Exception("数据为空")
                            }
                        } else {
                            showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // The reason at ordinal 5 goes through showMessageCode together with the
                        // throwable's message; every other reason shows only its text.
                        if (reason.ordinal != 5) {
                            showMessage(reason.text)
                        } else {
                            showMessageCode(reason.text, e.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        // Passes the code to the activity's own onToken, with this screen as the
                        // context.
                        onToken(this@ShopVipBindPhoneActivity, code)
                    }
                })

            //60秒倒计时
            disposables.add(
                Flowable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // intervalRange emits 1 through 60, one per second, starting immediately,
                        // so the label runs from "59S" at the first tick down to "0S" at the
                        // sixtieth.
                        mBinding.tvSendSms.text = "${60 - it}S"
                    }
                    .doOnComplete {
                        // Runs once after the sixtieth emission and restores the button so another
                        // code can be requested.
                        mBinding.tvSendSms.isEnabled = true
                        mBinding.tvSendSms.text = "获取验证码"
                    }
                    .subscribe()
            )
        }

        binding.tvOk.setOnClickListener {

            val account = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            // Captured now so the success callback saves the number that was submitted, even if
            // the field changes while the request is in flight.
            phone = account

            // The when is an expression; each branch yields the request stream that the chain
            // below composes and subscribes to. FIRST_BIND_PHONE and BIND_NEW_PHONE share the
            // bindPhone call.
            when (pageType) {
                BindPhonePageType.CHECK_OLD_PHONE -> {
                    val params = HashMap<String, String>()
                    params["phone"] = account
                    params["verificationCode"] = code
                    DataRepository.getService().checkOldPhone(params)
                }
                BindPhonePageType.CHECK_AGENT_PHONE -> {
                    val params = HashMap<String, String>()
                    params["phone"] = account
                    params["verificationCode"] = code
                    DataRepository.getService().checkAgentPhone(params)
                }
                BindPhonePageType.FIRST_BIND_PHONE, BindPhonePageType.BIND_NEW_PHONE -> {
                    val params = HashMap<String, String>()
                    params["phone"] = account
                    params["verificationCode"] = code
                    DataRepository.getService().bindPhone(params)
                }
            }
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { showLoading() }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // Branches on the mode as it was when this instance started, because
                            // the response arrives asynchronously.
                            when (this@ShopVipBindPhoneActivity.pageType) {
                                BindPhonePageType.CHECK_AGENT_PHONE -> {
                                    ToastUtils.showShortToast("验证通过！")
                                    // A passed agent check opens a fresh instance in
                                    // FIRST_BIND_PHONE, and finish below closes this one, so Back
                                    // does not return to the check step.
                                    start(this@ShopVipBindPhoneActivity, BindPhonePageType.FIRST_BIND_PHONE)
                                }
                                BindPhonePageType.CHECK_OLD_PHONE -> {
                                    start(this@ShopVipBindPhoneActivity, BindPhonePageType.BIND_NEW_PHONE)
                                }
                                else -> {
                                    // Writes the submitted number into the shared model and stores
                                    // the whole model as JSON under LoginModel.tag, so the saved
                                    // login reflects the new number.
                                    loginModel.phone = phone ?: ""
                                    SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).putString(LoginModel.tag,
                                        Gson().toJson(loginModel))
                                    ToastUtils.showShortToast("绑定成功")
                                }
                            }

                            // Reached in every successful mode, so this screen closes after both a
                            // check and a bind.
                            finish()
                        } else {
                            showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        if (reason.ordinal != 5) {
                            showMessage(reason.text)
                        } else {
                            showMessageCode(reason.text, e.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(this@ShopVipBindPhoneActivity, code)
                    }
                })

        }
    }

    /**
     * Both trimmed fields must be longer than 2 characters; for example, phone "138" with code
     * "12" leaves confirm disabled, because 2 is not greater than 2.
     */
    private fun updateConfirmEnabled() {
        mBinding.tvOk.isEnabled = mBinding.etPhone.text.toString().trim().length > 2 && mBinding
            .etCode.text.toString().trim().length > 2
    }

    /**
     * The property initializer runs when the activity is constructed, before initPage, even though
     * the declaration comes after it. Only countdown subscriptions are added here; the network
     * calls are not.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any running countdown, so its callbacks stop touching views after
        // destruction.
        disposables.clear()
    }

    override fun setupLayoutId(): Int {
        return R.layout.activity_shop_vip_bind_phone
    }

    /**
     * Serializable so it can travel through putExtra and come back through getSerializable in
     * initPage.
     */
    enum class BindPhonePageType : Serializable {
        CHECK_AGENT_PHONE,
        FIRST_BIND_PHONE,
        CHECK_OLD_PHONE,
        BIND_NEW_PHONE
    }

}
