/*
 * A full-screen popup that collects a phone number and asks the server to send a password-change
 * SMS code. In onCreate it hides the captcha input and SMS button, wires the back icon to dismiss,
 * and sets the next button to check the phone, store it on the view model's model and send the
 * request through the Retrofit service. Subscribing adds the disposable to mDisposable and shows a
 * loading dialog, which onFinish hides. A successful reply updates the model, calls startCaptcha
 * and opens CheckCodePopup. onDestroy clears the subscriptions and drops the activity reference.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.LoginRequest
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.dialog_forget_password.*

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Deprecated("新方式采用Compose， 该方式暂时不采用，未来看情如使用")
class ForgetPasswordPopup : FullScreenPopupView, View.OnClickListener {

    /**
     * Resolved from the view's context in onCreate and set to null in onDestroy; the success
     * handler builds the next popup from it.
     */
    private var activity: Activity? = null
    /**
     * Must be assigned before the next button is tapped, because the click handler reads
     * viewModel.model and calls startCaptcha without a check.
     */
    lateinit var viewModel: LoginViewModel//登录
    /**
     * Must be assigned before a request is sent and before the popup is destroyed, since both
     * doOnSubscribe and onDestroy use it.
     */
    lateinit var mDisposable: CompositeDisposable//解除订阅

    /**
     * The only constructor, and it passes a null context to the superclass.
     */
    protected constructor() : super(null)//构造函数

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_forget_password
    }

    override fun onCreate() {
        super.onCreate()
        activity = XPopupUtils.context2Activity(this)

        // The back icon goes through onClick below; the next button uses its own lambda instead.
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this@ForgetPasswordPopup)

        //隐藏验证码
        findViewById<AppCompatEditText>(R.id.et_captcha).visibility = View.GONE
        // This step only takes the phone number; the code itself is entered later in
        // CheckCodePopup.
        findViewById<AppCompatTextView>(R.id.tv_get_sms).visibility = View.GONE

        findViewById<TextView>(R.id.tv_next).setOnClickListener {

            //手机号
            val phone: String = findViewById<AppCompatEditText>(R.id.et_phone).text.toString().trim()
            // Only the length of the trimmed text is checked, so surrounding spaces are dropped
            // first and the 11 remaining characters are not tested for digits.
            if (phone.length != 11) {
                ToastUtils.showShortToast("请输入正确的手机号")
            } else {
                // If model is null the phone is not stored, but the SMS request is still sent.
                if (viewModel.model != null) {
                    viewModel.model!!.phone = phone
                }
                //发送验证码
                RetrofitHelper
                    .getInstance()
                    .getApiService<ServiceApi>(ServiceApi::class.java)
                    .sendSmsWithLogin(GlobalContext.get().koin.get<LoginRequest> {
                        // The request sends the trimmed phone checked above. The two nulls fill
                        // the last two request parameters.
                        parametersOf(
                            phone,
                            "ChangePassword",
                            null,
                            null
                        )
                    })
                    .compose(RetrofitUtils.handleResult())
                    .doOnSubscribe { disposable: Disposable ->
                        mDisposable.add(disposable)
                        //显示加载框
                        if (context is Activity) {
                            // No dialog is shown for a finishing activity, and an Application
                            // context never gets one.
                            if (!(context as Activity).isFinishing) ViewLoadingFix.show2(
                                context,
                                context.getString(R.string.loading),
                                false
                            )
                        } else if (context !is Application && context != null) {
                            ViewLoadingFix.show2(context, context.getString(R.string.loading), false)
                        }
                    }
                    .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                        override fun onSuccess(response: BaseModel<*>) {
                            val it = response
                            if (it.success) {

                                ToastUtils.showShortToast("发送成功")
                                //验证码
                                viewModel.model?.currSendMsgStatus = "ChangePassword"
                                //启动验证码
                                viewModel.startCaptcha()

                                //进入验证码界面
                                val builder1 = XPopup.Builder(activity)
                                    .dismissOnTouchOutside(true)
                                    .popupAnimation(PopupAnimation.TranslateFromRight)
                                // The new popup shares this viewModel, so it sees the phone and
                                // the send status set just above.
                                val checkCodePopup =
                                    CheckCodePopup(activity!!, viewModel)
                                builder1.asCustom(checkCodePopup).show()//弹出验证码
                            } else {
                                // When the flag is false, the server's message is shown as the
                                // toast.
                                ToastUtils.showShortToast(it.message)
                            }
                        }

                        // Passes the stored activity, which may already be null, on to the
                        // inherited two-argument onToken.
                        override fun onToken(code: Int) {
                            onToken(activity, code)
                        }

                        override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                        ) {
                            // An unknown error shows the throwable's own message, and any other
                            // reason shows the string resource held in reason.text.
                            when (reason) {
                                DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                                    ToastUtils.showShortToast(e.message)
                                }
                                else -> {
                                    ToastUtils.showLongToastResId(reason.text)
                                }
                            }
                        }

                        // The loading dialog opened in doOnSubscribe is closed here.
                        override fun onFinish() {
                            //隐藏加载框
                            ViewLoadingFix.dismiss()
                        }
                    })
                // The popup is dismissed right after subscribing, not after the reply, so
                // onDestroy may clear activity and call mDisposable.clear() while the request is still
                // in flight.
                dismiss()
            }
        }
    }

    /**
     * Only the back icon is registered with this listener.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDestroy() {
        // CompositeDisposable.clear disposes every added subscription but leaves the container
        // usable.
        mDisposable.clear()
        activity = null
        super.onDestroy()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
