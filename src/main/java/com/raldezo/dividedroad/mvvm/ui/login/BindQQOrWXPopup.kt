/*
 * A full-screen popup for binding a phone number after a QQ or WeChat login: it collects a phone
 * number and an SMS code. onCreate registers with EventBus, finds the host activity and attaches
 * text watchers that switch the clear icon, the send button and the next button on and off.
 * onClick either sends the SMS through the view model, whose callbacks start the countdown in
 * afterSendSMS, or saves the phone and code on the model and hands off to the host activity
 * according to bindQQOrWX. The isCounting flag is shared by the countdown and the phone watcher,
 * and a QQWechatBindEvent with bindType 1 closes the popup.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel
import com.raldezo.dividedroad.event.QQWechatBindEvent
import com.raldezo.dividedroad.mvvm.utils.StringRegex
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//QQ或微信登录后绑定手机号
class BindQQOrWXPopup(context: Context, var viewModel: LoginViewModel) : FullScreenPopupView(context), View.OnClickListener {
    /**
     * Holds the countdown subscription; onDestroy clears it so the timer stops updating views once
     * the popup is destroyed.
     */
    var mDisposable = CompositeDisposable()
    private var activity: Activity? = null
    /**
     * Set to true in afterSendSMS and back to false when the countdown completes; the phone
     * watcher reads it so that typing cannot re-enable the send button mid-countdown.
     */
    private var isCounting = false
    /**
     * Receives events only between the register call in onCreate and the unregister call in
     * onDismiss; a bindType other than 1 leaves the popup open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindState(qqWechatBindEvent: QQWechatBindEvent) {
        if (qqWechatBindEvent.bindType == 1) {
            dismiss()
        }
    }

    private fun afterSendSMS() {
        isCounting = true
        viewModel.startCaptcha()
        // Uses 60 when the model or its count is null.
        val time = viewModel.model?.getCount()?.toLong() ?: 60L//默认60秒

        // Emits the values 1 through time, the first one immediately and then one per second; with
        // time 60 the label runs from 59s down to 0s, and then completion fires.
        mDisposable.add(Flowable.intervalRange(1L, time, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {

                    // The view is looked up again on every tick instead of being cached.
                    val tvGetCaptcha = findViewById<AppCompatTextView>(R.id.tv_get_sms)
                    tvGetCaptcha.text = "重新获取 ${time - it}s"

                }
                .doOnComplete {
                    // Completion re-enables the button whatever the phone field holds at that
                    // moment, unlike the 11-character rule in the phone watcher.
                    isCounting = false
                    val tvGetCaptcha = findViewById<AppCompatTextView>(R.id.tv_get_sms)
                    tvGetCaptcha.isEnabled = true
                    tvGetCaptcha.text = "重新获取"
                }
                .subscribe())

    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Every click listener set in onCreate lands here; the view id picks the action.
        when (v.id) {
            R.id.iv_back -> {
                //返回键
                this.dismiss()
            }
            R.id.iv_clear_account -> {
                //清空
                findViewById<AppCompatEditText>(R.id.et_phone).text?.clear()
            }
            R.id.tv_get_sms -> {
                //获取验证码
                val phone = findViewById<AppCompatEditText>(R.id.et_phone).text.toString().trim()
                // Disabling the button before the request means a second tap cannot reach this
                // branch while the send is pending.
                if (StringRegex.isValidPhone(phone)) {
                    findViewById<AppCompatTextView>(R.id.tv_get_sms).isEnabled = false
                    viewModel.model?.phone = findViewById<AppCompatEditText>(R.id.et_phone).text.toString()
                    // afterSendSMS runs from both answered callbacks (registered or not), so the
                    // countdown starts and the button stays disabled until it ends. A failed send
                    // starts no countdown; an edit of the phone enables the button again.
                    viewModel.sendBindSms({ afterSendSMS() }) { afterSendSMS() }
                } else {
                    ToastUtils.showShortToast("手机号格式不正确，请重新填写")
                    // An invalid number sends nothing, shows a toast and reopens the soft keyboard
                    // on the phone field.
                    KeyboardUtils.showSoftInput(findViewById<AppCompatEditText>(R.id.et_phone), 2)
                }
            }
            R.id.tv_next -> {
                // Phone and code are saved on the model first, because the activity methods called
                // below run after this point and this is where the values are set.
                viewModel.model?.phone = findViewById<AppCompatEditText>(R.id.et_phone).text.toString()
                viewModel.model?.captcha = findViewById<AppCompatEditText>(R.id.et_captcha).text.toString()
                // 1 asks the activity for the WeChat union id and 2 calls bindQQ; any other value,
                // or a host that is not LoginActivity_New, only saves the fields.
                when (viewModel.model?.bindQQOrWX) {
                    1 -> {
                        if (activity is LoginActivity_New) {
                            (activity as LoginActivity_New).weChatGetUnionID()
                        }
                    }
                    2 -> {
                        if (activity is LoginActivity_New) {
                            (activity as LoginActivity_New).bindQQ()
                        }
                    }
                }
            }
        }
        // Runs after whichever branch ran, including dismiss, so every click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getImplLayoutId(): Int {
        // Reuses the forget-password layout; onCreate replaces its title text.
        return R.layout.dialog_forget_password
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        // Resolved from the popup's context and used only by the tv_next branch; onDestroy sets it
        // back to null.
        activity = XPopupUtils.context2Activity(this)
        //设置标题
        findViewById<TextView>(R.id.tv_title).text = "绑定手机号"

        findViewById<AppCompatEditText>(R.id.et_phone)
                .addTextChangedListener(object : TextWatcher {

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    // A blank phone hides the clear icon and disables next; a non-blank phone
                    // enables next only when the code is also non-blank. Send is enabled at
                    // exactly 11 characters, so 10 or 12 disable it.
                    override fun afterTextChanged(s: Editable?) {

                        if (s.isNullOrBlank()) {
                            findViewById<AppCompatImageView>(R.id.iv_clear_account).visibility = View.GONE
                            findViewById<AppCompatTextView>(R.id.tv_next).isEnabled = false
                        } else {
                            findViewById<AppCompatImageView>(R.id.iv_clear_account).visibility = View.VISIBLE
                            val captcha = findViewById<AppCompatEditText>(R.id.et_captcha).text.toString()
                            if (captcha.isNotBlank()) {
                                findViewById<AppCompatTextView>(R.id.tv_next).isEnabled = true
                            }
                        }

                        // This runs after the branches above on every edit, but leaves the send
                        // button alone while the countdown runs.
                        if (!isCounting) findViewById<AppCompatTextView>(R.id.tv_get_sms).isEnabled = s?.length == 11

                    }
                })
        findViewById<AppCompatEditText>(R.id.et_captcha)
                .addTextChangedListener(object : TextWatcher {

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    // Follows the same rule as the phone watcher: next is enabled only when both
                    // fields are non-blank.
                    override fun afterTextChanged(s: Editable?) {

                        if (s.isNullOrBlank()) {
                            findViewById<AppCompatTextView>(R.id.tv_next).isEnabled = false
                        } else {
                            val phone = findViewById<AppCompatEditText>(R.id.et_phone).text.toString()
                            if (phone.isNotBlank()) {
                                findViewById<AppCompatTextView>(R.id.tv_next).isEnabled = true
                            }
                        }

                    }
                })

        // All four views share this popup's onClick.
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_clear_account).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_get_sms).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_next).setOnClickListener(this)
    }

    override fun onDestroy() {
        mDisposable.clear()
        activity = null
        super.onDestroy()
    }

    override fun onDismiss() {
        super.onDismiss()

        // Unregistering here pairs with the registration in onCreate, so events sent after
        // dismissal no longer reach onBindState.
        EventBus.getDefault().unregister(this)
    }

    override fun onShow() {
        super.onShow()
    }
}
