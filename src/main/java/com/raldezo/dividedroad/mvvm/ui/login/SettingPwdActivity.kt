/*
 * Lets the user enter a new password twice and submit it. Each of the two checkboxes toggles
 * whether its field is masked. Typing in the first field clears any error styling and enables the
 * confirm button once the text reaches six characters. Leaving the first field re-checks password
 * strength. On confirm, the first value must pass StringRegex.isStrongPassword and match the
 * second. It is then sent through the view model with the account and randomValue of the Koin-held
 * LoginModel, whose updated copy is saved to shared preferences before the screen returns
 * RESULT_OK.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel
import com.raldezo.dividedroad.databinding.ActivitySettingPwdBinding
import com.raldezo.dividedroad.mvvm.utils.StringRegex
import org.koin.core.context.GlobalContext

/**
 * 设置新密码
 */
class SettingPwdActivity : BaseActivity<LoginViewModel, ActivitySettingPwdBinding>() {
    /**
     * Switches the field between plain and masked text input, then moves the caret after the last
     * character. Text that is empty or only whitespace, such as "   ", skips the caret move.
     */
    fun setPasswordVisible(
        instance: SettingPwdActivity,
        checkState: Boolean,
        editText: EditText
    ) {
        if (checkState) {
            // 显示密码
            editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val editTextValueAny = editText.text
        if (!editTextValueAny.isNullOrBlank()) {
            // 调整光标到最后一个字符的后面
            editText.setSelection(editTextValueAny.length)
        }
    }

    /**
     * Each call asks the activity-scoped provider, so repeated calls yield the same LoginViewModel
     * instance.
     */
    override fun getViewModel(): LoginViewModel =
        ViewModelProviders.of(this).get(LoginViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_pwd
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registers this activity with the view model so it can report back, as the mismatch
        // branch does through iView.showMessage.
        viewModel.iView = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.cbPwIfHide.setOnClickListener {
            val checkState = binding.cbPwIfHide.isChecked
            setPasswordVisible(this@SettingPwdActivity, checkState, binding.etPwd)
        }
        binding.cbPwIfHide1.setOnClickListener {
            val checkState = binding.cbPwIfHide1.isChecked
            setPasswordVisible(this@SettingPwdActivity, checkState, binding.etPwd1)
        }
        binding.tvTip.setOnClickListener {
            // DEFAULT_FLAG is 0, the same value as Activity.RESULT_CANCELED, so the caller sees
            // this as a cancel.
            setResult(DEFAULT_FLAG)
            finish()
        }
        binding.tvSure.setOnClickListener {
            val oldPwd = binding.etPwd.text.toString()
            val newPwd = binding.etPwd1.text.toString()
            // Only the first field is checked for strength; the second must equal it exactly, so
            // it passes by implication.
            if (StringRegex.isStrongPassword(oldPwd)) {
                setInputError(false)
                if (oldPwd == newPwd) {
                    // The LoginModel comes from Koin's global container, so the instance mutated
                    // and saved in the callback is the shared one.
                    val loginModel: LoginModel = GlobalContext.get().koin.get()
                    // 原密码为空设置新密码
                    viewModel.updatePassword(
                        loginModel.account,
                        oldPwd,
                        loginModel.randomValue
                    ) {
                        // Inside the callback handed to updatePassword, the flag is set before
                        // serialising, so the stored JSON under LoginModel.tag already records
                        // havePassword = true.
                        loginModel.havePassword = true
                        SharedPreferencesUtils.getInstance(BaseApplication.getInstance())
                            .putString(LoginModel.tag, Gson().toJson(loginModel))
                        setResult(RESULT_OK)
                        finish()
                    }
                } else {
                    viewModel.iView?.showMessage("密码不一致")
                }
            } else {
                setInputError(true)
            }
        }
        binding.etPwd.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // setInputError(false) paints the divider neutral, and the next line overrides
                    // it with the highlight colour while typing.
                    setInputError(false)
                    binding.viewDivider.setBackgroundResource(R.color.color_2AC1AE)
                    val oldPwd = binding.etPwd.text.toString()
                    // The enabled state depends only on the first field: "abc12" (5 chars)
                    // disables the button, while "abc123" enables it, even if the second field
                    // differs.
                    binding.tvSure.isEnabled = !(TextUtils.isEmpty(oldPwd) || oldPwd.length < 6)
                }
            })
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.viewDivider.setBackgroundResource(R.color.color_2AC1AE)
                } else {
                    val oldPwd = binding.etPwd.text.toString()
                    // Losing focus shows the error styling whenever the current text is not a
                    // strong password, including when it is empty.
                    setInputError(!StringRegex.isStrongPassword(oldPwd))
                }
            }
        }
        // The second field only recolours its own divider on focus changes; it is never validated
        // here.
        binding.etPwd1.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.viewSpace.setBackgroundResource(R.color.color_2AC1AE)
            } else {
                binding.viewSpace.setBackgroundResource(R.color.cl_ea)
            }
        }
    }

    /**
     * Colours both the first field's divider and the hint text red on error, or back to neutral
     * grey otherwise.
     */
    fun setInputError(isError: Boolean) {
        if (isError) {
            binding.viewDivider.setBackgroundResource(R.color.color_f55a5a)
            binding.tvHint.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_f55a5a
                )
            )
        } else {
            binding.viewDivider.setBackgroundResource(R.color.cl_ea)
            binding.tvHint.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_999999
                )
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
