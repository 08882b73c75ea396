/*
 * Screen for entering a phone number and SMS code, backed by an activity-scoped ForgetPWDViewModel
 * that holds phone and code and sends or checks the SMS. initData fills in the phone from the view
 * model and wires clicks and focus colours. It keeps Next enabled only for a valid phone plus a
 * code of at least four characters. It also observes isSendMsgResult to run a 60-second resend
 * countdown on the get-code button. Clicks copy the field values into the view model before
 * calling it, and onDestroy cancels the timer.
 */
package com.raldezo.dividedroad.mvvm.ui.login.fragment

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentForgetPwdBinding
import com.raldezo.dividedroad.mvvm.ui.login.vm.ForgetPWDViewModel
import com.raldezo.dividedroad.mvvm.utils.StringRegex
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ForgetPWDFragment : BaseFragment<FragmentForgetPwdBinding>() , View.OnClickListener{
    override fun onLayout(): Int {
        return R.layout.fragment_forget_pwd
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * The view model is looked up on the host activity, so other fragments of that activity share
     * the same phone and code. Reading it needs the fragment to be attached.
     */
    val viewModel: ForgetPWDViewModel
        get() = ViewModelProviders.of(requireActivity()).get(ForgetPWDViewModel::class.java)
    private var timer: CountDownTimer? = null

    /**
     * Length of the resend countdown: 60 becomes a 60000 ms CountDownTimer.
     */
    private val countdownSeconds: Int
        get() = 60 // 固定60秒

    override fun initData() {
        // Registers this fragment as the view model's iView before any request is made.
        viewModel.iView = this
        val phone = viewModel.phone
        binding.edtPhone.setText(phone)
        binding.tvNext.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.tvOtherLogin.setOnClickListener(this)

        binding.edtPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.vLine1.setBackgroundResource(R.color.color_2AC1AE)
                } else {
                    binding.vLine1.setBackgroundResource(R.color.color_gray_eaeaea)
                }
            }
        binding.edtCode.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.vLine2.setBackgroundResource(R.color.color_2AC1AE)
                } else {
                    binding.vLine2.setBackgroundResource(R.color.color_gray_eaeaea)
                }
            }
        // Both watchers run the same check, so editing either field re-evaluates Next. For
        // example, a valid phone with a three-character code keeps Next disabled, and a fourth
        // character enables it.
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val code = binding.edtCode.text.toString()
                val phone1 = binding.edtPhone.text.toString()
                binding.tvNext.isEnabled = StringRegex.isValidPhone(phone1) && code.length >= 4
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val code = binding.edtCode.text.toString()
                val phone1 = binding.edtPhone.text.toString()
                binding.tvNext.isEnabled = StringRegex.isValidPhone(phone1) && code.length >= 4
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        viewModel.isSendMsgResult.observe(this,Observer {
            // On success the button is disabled and ticks every 1000 ms. The label shows whole
            // seconds by integer division, so 42300 ms shows 42, and onFinish enables the button
            // again.
            if (it) {
                val countdownSeconds = countdownSeconds
                binding?.tvGetCode?.isEnabled =false
                timer = object : CountDownTimer((countdownSeconds * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding?.tvGetCode?.text = ("重新获取(" + millisUntilFinished / 1000 + "S)")
                    }

                    override fun onFinish() {
                        binding?.tvGetCode?.isEnabled = true
                        binding?.tvGetCode?.text = "获取验证码"
                    }
                }.start()
            } else {
                // A false result cancels a running countdown. cancel stops further ticks without
                // calling onFinish.
                if (timer != null) {
                    timer!!.cancel()
                }
            }
        })
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_get_code->{
                // The phone is stored on the view model even when it is invalid. Only a valid
                // number triggers sendSms, and any other input shows a toast.
                val phone = binding.edtPhone.text.toString()
                viewModel.phone = phone
                if (StringRegex.isValidPhone(phone)) {
                    viewModel.sendSms()
                } else {
                    ToastUtils.showShortToast("请输入正确手机号码！")
                }
            }

            // Clearing the field fires the phone watcher, which disables Next.
            R.id.iv_clear->binding.edtPhone.text.clear()
            // There is no validation here; this relies on the watchers enabling Next only for a
            // valid phone and code.
            R.id.tv_next->{
                val phone = binding.edtPhone.text.toString()
                val code = binding.edtCode.text.toString()
                viewModel.phone = phone
                viewModel.code = code
                viewModel.checkSmsCode()
            }
            R.id.tv_other_login->finish()
        }
        // Runs for every click, including ids that none of the branches above match.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown once the fragment is destroyed.
        if (timer != null) {
            timer!!.cancel()
        }
    }
}
