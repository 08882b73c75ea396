/*
 * Shows the account phone, lets the user request an SMS code and type it, and hands both to an
 * activity-scoped UpdatePWDViewModel that it shares with the other password screens. initData
 * wires the listeners and observes isSendMsgResult. A true result starts a 60-second countdown
 * that disables the resend label, and a false one cancels it. onClick copies the shown phone and
 * the typed code into the view model before it calls sendSms or checkSmsCode, so those calls read
 * the values from the view model and not from the views.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.fragment

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentSetFirstPwdBinding
import com.raldezo.dividedroad.mvvm.ui.mine.vm.UpdatePWDViewModel
import com.raldezo.dividedroad.mvvm.utils.StringRegex

class SetFirstPWDFragment : BaseFragment<FragmentSetFirstPwdBinding>(), View.OnClickListener {
    /**
     * Looked up on every access, but ViewModelProviders keyed on the activity returns the same
     * instance each time, so phone and code written here stay visible to later fragments in that
     * activity.
     */
    val updatePWDViewModel: UpdatePWDViewModel
        get() = ViewModelProviders.of(requireActivity()).get(UpdatePWDViewModel::class.java)

    var countDownTimer: CountDownTimer? = null

    /**
     * Length of the resend countdown, multiplied by 1000 below because CountDownTimer takes
     * milliseconds.
     */
    val countdownSeconds = 60

    override fun onLayout(): Int {
        return R.layout.fragment_set_first_pwd
    }

    override fun initData() {
        updatePWDViewModel.setView(this)

        binding.tvAccount.text = updatePWDViewModel.phone

        binding.tvSubmit.setOnClickListener(this)
        binding.getCodeText.setOnClickListener(this)

        binding.edtCode.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.lineCode.setBackgroundResource(R.color.color_2AC1AE)
                } else {
                    binding.lineCode.setBackgroundResource(R.color.color_gray_eaeaea)
                }
            }
        }

        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val code = getBinding().edtCode.text.toString()
                // Submit stays disabled until at least four characters are typed: "123" disables
                // it and "1234" enables it.
                binding.tvSubmit.isEnabled = code.length >= 4
            }

        })

        updatePWDViewModel.isSendMsgResult.observe(this, object : Observer<Boolean> {
            override fun onChanged(bl: Boolean) {
                if (true == bl) {
                    // Ticks once per second, and the label shows whole seconds left by integer
                    // division, so 45500 ms remaining reads as 45.
                    countDownTimer = object : CountDownTimer((countdownSeconds * 1000).toLong(), 1000) {
                        override fun onFinish() {
                            getBinding()?.getCodeText?.isEnabled = true
                            getBinding()?.getCodeText?.text = "获取验证码"
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            getBinding()?.getCodeText?.text = "重新获取(${(millisUntilFinished / 1000)}S)"
                        }
                    }
                    countDownTimer!!.start()
                    // Disabled once the timer starts, so no further code can be requested until
                    // onFinish re-enables the label.
                    getBinding()?.getCodeText?.isEnabled = false
                } else {
                    countDownTimer?.cancel()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_code -> {
                val phone = binding.tvAccount.text.toString()
                updatePWDViewModel.phone = phone

                // The phone is stored in the view model even when it is invalid, and only a valid
                // one triggers sendSms.
                if (StringRegex.isValidPhone(phone)) {
                    updatePWDViewModel.sendSms()
                } else {
                    ToastUtils.showShortToast("请输入正确手机号码！")
                }
            }

            R.id.tv_next -> {
                val phone = binding.tvAccount.text.toString()
                val code = binding.edtCode.text.toString()
                updatePWDViewModel.phone = phone
                updatePWDViewModel.code = code
                updatePWDViewModel.checkSmsCode()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
