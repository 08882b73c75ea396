/*
 * Full-screen reset-password popup where the user types a new password twice, can reveal either
 * field with its checkbox, and submits it with the verification code passed in by the caller.
 * onCreate wires the reveal toggles and sends the back and next buttons to this view's onClick. A
 * valid submission calls updatePassword and shows a loading indicator once subscribed. On success
 * it closes both the caller's CheckCodePopup and this popup. The request's subscription stays in
 * mDisposable until onDestroy clears it.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ResetPasswordRequest
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 全屏实现的弹窗
 */
@Suppress("NAME_SHADOWING")
class ResetPasswordPopup(
    context: Context, var viewModel: LoginViewModel,
    val checkCode: String, val checkCodePopup: CheckCodePopup
) :
    FullScreenPopupView(context), View.OnClickListener {
    /**
     * Holds the subscription of every submitted request so onDestroy can dispose any that are
     * still running.
     */
    var mDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Activity resolved from this view in onCreate and released in onDestroy; it is also the
     * activity handed to the observer's onToken.
     */
    var activity: Activity? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reset_password
    }

    override fun onCreate() {
        super.onCreate()

        // Resolved after super.onCreate, so the field stays null until the popup is first created.
        activity = XPopupUtils.context2Activity(this)

        // Reveal toggle for the first field: checked shows the password as plain text, unchecked
        // masks it again.
        findViewById<AppCompatCheckBox>(R.id.cb_pw_hide).setOnClickListener(
                object :
                    View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        val b = findViewById<AppCompatCheckBox>(R.id.cb_pw_hide).isChecked
                        if (b) {
                            findViewById<AppCompatEditText>(R.id.et_password).inputType =
                                (InputType.TYPE_CLASS_TEXT
                                        or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                        } else {
                            findViewById<AppCompatEditText>(R.id.et_password).inputType =
                                (InputType.TYPE_CLASS_TEXT
                                        or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        }

                        // After the input type changes, the caret is moved to the end of any
                        // non-blank text, for example to position 6 for "abc123"; blank or
                        // whitespace-only text is left alone.
                        val select = R.id.et_password
                        val text = findViewById<AppCompatEditText>(select).text
                        if (text != null && !text.isBlank()) {
                            findViewById<AppCompatEditText>(select).setSelection(text.length)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
        // Same reveal toggle as above, applied to the confirmation field.
        findViewById<AppCompatCheckBox>(R.id.cb_pw_hide_again).setOnClickListener(
                object :
                    View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        val b = findViewById<AppCompatCheckBox>(R.id.cb_pw_hide_again).isChecked
                        if (b) {
                            findViewById<AppCompatEditText>(R.id.et_password_again).inputType =
                                (InputType.TYPE_CLASS_TEXT
                                        or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                        } else {
                            findViewById<AppCompatEditText>(R.id.et_password_again).inputType =
                                (InputType.TYPE_CLASS_TEXT
                                        or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        }
                        val select = R.id.et_password_again
                        val text = findViewById<AppCompatEditText>(select).text
                        if (text != null && !text.isBlank()) {
                            findViewById<AppCompatEditText>(select).setSelection(text.length)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })

        // 关闭窗口
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        // 下一步
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> dismiss()
            R.id.tv_next -> {
                val et_password = findViewById<AppCompatEditText>(R.id.et_password)
                val password = et_password.text.toString()
                val et_password_again = findViewById<AppCompatEditText>(R.id.et_password_again)
                val passwordAgain = et_password_again.text.toString()
                // Both fields are checked before any request is made: a blank field shows "请输入密码",
                // and "abc" against "abd" shows "密码不一致", with nothing sent in either case.
                if (password.isBlank() || passwordAgain.isBlank()) {
                    ToastUtils.showShortToast("请输入密码")
                } else if (password != passwordAgain) {
                    ToastUtils.showShortToast("密码不一致")
                } else {
                    // 重置密码
                    RetrofitHelper.getInstance()
                        .getApiService(
                            ServiceApi::class.java
                        )
                        .updatePassword(
                            ResetPasswordRequest(
                                viewModel.model?.phone,
                                password,
                                checkCode
                            )
                        )
                        .compose(RetrofitUtils.handleResult<BaseModel<*>>())
                        .doOnSubscribe { disposable: Disposable ->
                            mDisposable.add(disposable)
                            // This local context shadows the activity field. A finishing Activity,
                            // an Application or a null context skips the loading indicator; any
                            // other context, such as a wrapper around an Activity, still shows it.
                            val activity = context
                            if (activity is Activity) {
                                if (activity.isFinishing) {
                                    return@doOnSubscribe
                                }
                            } else {
                                if (activity is Application || activity == null) {
                                    return@doOnSubscribe
                                }
                            }
                            ViewLoadingFix.show2(activity, activity.getString(R.string.loading), false)
                        }
                        .subscribe(object : DefaultObserverApp<Any>() {
                            // Hides the loading indicator that doOnSubscribe may have shown.
                            override fun onFinish() {
                                val activity = context
                                ViewLoadingFix.dismiss()
                            }

                            override fun onSuccess(t: Any) {
                                val resultModel = t as BaseModel<*>
                                // On success, the check-code popup is closed first if it is
                                // showing, and then this popup, so the user leaves both screens;
                                // otherwise the server's message is shown as a toast.
                                if (resultModel.success) {
                                    ToastUtils.showShortToast("修改成功")
                                    if (checkCodePopup.isShow) {
                                        checkCodePopup.dismiss()
                                    }
                                    dismiss()
                                } else {
                                    ToastUtils.showShortToast(resultModel
                                        .message)
                                }
                            }

                            // Passes the code, together with activity, to the two-argument onToken
                            // overload.
                            override fun onToken(code: Int) {
                                onToken(activity, code)
                            }

                            override fun onException(
                                e: Throwable, reason: DefaultObserver.ExceptionReason
                            ) {
                            }
                        })
                }
            }
            else -> {}
        }
        // Every click is reported to Sensors Data, including back taps and ids that no branch
        // handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Clearing mDisposable disposes any request that is still in flight, so its callbacks do not
     * reach a destroyed popup; dropping activity releases the Activity reference before the parent
     * tears down.
     */
    override fun onDestroy() {
        mDisposable.clear()
        activity = null
        super.onDestroy()
    }

    /**
     * onShow and onDismiss only pass through to FullScreenPopupView and add no behavior.
     */
    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

}
