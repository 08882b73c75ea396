/*
 * Verifies the account's phone by SMS code as a step of deleting the account. The phone number
 * comes from the activity-scoped DestroyAccountViewModel, and each click writes the phone, and for
 * submit also the code, back into that view model before calling it. The view model's
 * isSendMsgResult drives a 60-second countdown that keeps the get-code button disabled. The submit
 * button is enabled only while the typed code has at least four characters.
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
import com.raldezo.dividedroad.databinding.FragmentDestroyAccountCheckCodeBinding
import com.raldezo.dividedroad.mvvm.ui.mine.vm.DestroyAccountViewModel
import com.raldezo.dividedroad.mvvm.utils.StringRegex

/**
 * @className DestroyAccountCheckCodeFragment
 * @packageName com.raldezo.dividedroad.mvvm.ui.mine.fragment
 **/
class DestroyAccountCheckCodeFragment : BaseFragment<FragmentDestroyAccountCheckCodeBinding>(), View.OnClickListener {
    var timer: CountDownTimer? = null

    /**
     * In seconds; it becomes 60 * 1000 = 60000 ms of countdown, ticking every 1000 ms.
     */
    val countdownSeconds = 60

    fun getAccountViewModel(): DestroyAccountViewModel {
        return ViewModelProviders.of(requireActivity()).get(DestroyAccountViewModel::class.java)
    }

    override fun onLayout(): Int {
        return R.layout.fragment_destroy_account_check_code
    }

    override fun initData() {
        getAccountViewModel().setView(this)
        binding.tvAccount.text = getAccountViewModel().phone
        binding.tvSubmit.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.edtCode.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.lineView.setBackgroundResource(R.color.color_2AC1AE)
            else
                binding.lineView.setBackgroundResource(R.color.color_gray_eaeaea)
        }
        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val code = binding.edtCode.text.toString()
                // This reads the field rather than s: "123" leaves submit disabled, and "1234" or
                // longer enables it.
                binding.tvSubmit.isEnabled = code.length >= 4
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The fragment itself is the lifecycle owner here, not its view lifecycle.
        getAccountViewModel().isSendMsgResult.observe(this, Observer<Boolean> { isSuccess ->
            if (isSuccess) {
                val seconds = countdownSeconds
                // The button stays disabled until onFinish turns it back on, so no new code can be
                // requested during the countdown.
                binding?.tvGetCode?.isEnabled = false
                //计时ing
                timer = object : CountDownTimer((seconds * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division floors, so 59999 ms left shows as 59.
                        binding?.tvGetCode?.text =
                            "重新获取(" + millisUntilFinished / 1000 + "S)"
                    }

                    override fun onFinish() {
                        binding?.tvGetCode?.isEnabled = true
                        binding?.tvGetCode?.text = "获取验证码"
                    }
                }.start()
            } else {
                // A failed send stops any countdown still running from an earlier success.
                timer?.cancel()
            }
        })
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.tv_get_code) {
            // The displayed number is stored in the view model before it is checked, and sendSms
            // is called only when StringRegex accepts it.
            val phone = binding.tvAccount.text.toString()
            getAccountViewModel().phone = phone
            if (StringRegex.isValidPhone(phone)) {
                getAccountViewModel().sendSms()
            } else {
                ToastUtils.showShortToast("请输入正确手机号码！")
            }
        } else if (id == R.id.tv_submit) {
            // Both fields are set on the view model before checkSmsCode is called.
            val phone = binding.tvAccount.text.toString()
            val code = binding.edtCode.text.toString()
            getAccountViewModel().phone = phone
            getAccountViewModel().code = code
            getAccountViewModel().checkSmsCode()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks and onFinish from touching the binding after the fragment is
        // gone.
        timer?.cancel()
    }
}
