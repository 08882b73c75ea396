/*
 * Takes a new password twice, checks it, and submits a signed reset request through the same
 * activity-scoped UpdatePWDViewModel used by the code step, reading phone, code, randomValue and
 * isFirstSetPwd from it. initData wires the visibility toggles, the focus styling and one
 * TextWatcher shared by both fields, and it observes isResetPwdResult. onClick repeats the
 * strength and match checks on the current text before it builds the request, and does not rely on
 * the submit button's enabled state. A true reset result posts GetUserInfoEvent and then calls
 * finish().
 */
package com.raldezo.dividedroad.mvvm.ui.mine.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentSetNewPwdBinding
import com.raldezo.dividedroad.mvvm.entity.ResetPasswordRequest
import com.raldezo.dividedroad.mvvm.event.GetUserInfoEvent
import com.raldezo.dividedroad.mvvm.ui.mine.vm.UpdatePWDViewModel
import com.raldezo.dividedroad.mvvm.utils.StringRegex
import com.tencent.smtt.utils.Md5Utils
import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：设置新密码
 */
class SetNewPWDFragment : BaseFragment<FragmentSetNewPwdBinding>(), View.OnClickListener {

    /**
     * Resolved against the activity on each access, so it is the instance the code step filled
     * with phone and code.
     */
    val updatePWDViewModel: UpdatePWDViewModel
        get() = ViewModelProviders.of(requireActivity()).get(UpdatePWDViewModel::class.java)

    override fun onLayout(): Int {
        return R.layout.fragment_set_new_pwd
    }

    override fun initData() {
        updatePWDViewModel.setView(this)

        getBinding().tvSubmit.setOnClickListener(this)

        // After switching between visible and hidden password text, the cursor is placed at the
        // end of the text; blank text such as "   " is left alone.
        getBinding().pwdHide1Box.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if ((v as CheckBox).isChecked) {
                    getBinding().edtPwd1.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                } else {
                    getBinding().edtPwd1.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                }
                val text = getBinding().edtPwd1.text
                if (null != text && text.isNotBlank()) {
                    getBinding().edtPwd1.setSelection(text.length)
                }
            }
        })

        // Same toggle as above, applied to the confirmation field.
        getBinding().pwdHide2Box.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if ((v as CheckBox).isChecked) {
                    getBinding().edtPwd2.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                } else {
                    getBinding().edtPwd2.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                }
                val text = getBinding().edtPwd2.text
                if (null != text && text.isNotBlank()) {
                    getBinding().edtPwd2.setSelection(text.length)
                }
            }
        })

        // Strength is judged only when focus is lost: a weak password turns the underline and hint
        // red, and a strong one resets them to grey. Gaining focus always shows the active colour.
        getBinding().edtPwd1.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    getBinding().line1.setBackgroundResource(R.color.color_2AC1AE)
                    getBinding().pwdHitText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777))
                } else {
                    val pwd = getBinding().edtPwd1.text.toString()
                    if (!StringRegex.isStrongPassword(pwd)) {
                        getBinding().line1.setBackgroundResource(R.color.color_FF6767)
                        getBinding().pwdHitText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF6767))
                    } else {
                        getBinding().line1.setBackgroundResource(R.color.color_gray_eaeaea)
                        getBinding().pwdHitText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777))
                    }
                }
            }
        }

        // The confirmation field only changes its underline colour here, and its strength is not
        // checked.
        getBinding().edtPwd2.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    getBinding().line2.setBackgroundResource(R.color.color_2AC1AE)
                } else {
                    getBinding().line2.setBackgroundResource(R.color.color_gray_eaeaea)
                }
            }
        }

        // Attached to both fields, so editing either one re-evaluates the pair; submit is enabled
        // only for a strong password that equals the confirmation.
        val pwdWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val pwd1 = getBinding().edtPwd1.text.toString()
                val pwd2 = getBinding().edtPwd2.text.toString()
                getBinding().tvSubmit.isEnabled = StringRegex.isStrongPassword(pwd1) && pwd1 == pwd2
                // The mismatch message appears only once the lengths match, so partial typing
                // stays quiet: "abc1" against "abc" shows nothing, while "abc1" against "abc2"
                // shows it.
                if (pwd1.length == pwd2.length) {
                    if (pwd1 != pwd2) {
                        showMessage("两次密码不一致！")
                    }
                }
            }

        }
        getBinding().edtPwd1.addTextChangedListener(pwdWatcher)
        getBinding().edtPwd2.addTextChangedListener(pwdWatcher)

        updatePWDViewModel.isResetPwdResult.observe(this,object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                // Only a true result acts: GetUserInfoEvent is posted first and then finish() is
                // called. A false result does nothing.
                if (true == t){
                    EventBus.getDefault().post(GetUserInfoEvent())
                    finish()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                val pwd1 = getBinding().edtPwd1.text.toString()
                val pwd2 = getBinding().edtPwd2.text.toString()
                if (StringRegex.isStrongPassword(pwd1)) {
                    if (pwd1 == pwd2) {
                        // The two branches differ only in the code argument: a first-time set
                        // sends null, and otherwise the SMS code stored by the code step is sent.
                        if (updatePWDViewModel.isFirstSetPwd) {
                            val resetPasswordRequest = ResetPasswordRequest(
                                updatePWDViewModel.phone, pwd1, null
                            )

                            // The signature is the MD5 of the literal prefix, the phone and
                            // randomValue joined by colons, as in
                            // APP_CHANGE_RANDOM:<phone>:<randomValue>. It is stored in the
                            // request's randomValue before resetPassword is called.
                            val md5Sign = Md5Utils.getMD5(
                                "APP_CHANGE_RANDOM" + ":" + updatePWDViewModel.phone + ":" + updatePWDViewModel.randomValue
                            )
                            resetPasswordRequest.randomValue = md5Sign
                            updatePWDViewModel.resetPassword(resetPasswordRequest)
                        } else {
                            val resetPasswordRequest = ResetPasswordRequest(
                                updatePWDViewModel.phone, pwd1, updatePWDViewModel.code
                            )

                            val md5Sign = Md5Utils.getMD5(
                                "APP_CHANGE_RANDOM" + ":" +updatePWDViewModel.phone + ":" + updatePWDViewModel.randomValue
                            )
                            resetPasswordRequest.randomValue = md5Sign
                            updatePWDViewModel.resetPassword(resetPasswordRequest)
                        }
                    } else {
                        ToastUtils.showShortToast("请确认两次密码输入一致!")
                    }
                } else {
                    // A weak password on submit gets the same red underline and hint as on focus
                    // loss, and no request is sent.
                    getBinding().line1.setBackgroundResource(R.color.color_FF6767)
                    getBinding().pwdHitText.setTextColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FF6767
                            )
                    )
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
