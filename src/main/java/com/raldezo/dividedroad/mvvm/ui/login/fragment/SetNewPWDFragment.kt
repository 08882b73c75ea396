/*
 * Lets the user type and confirm a new password, then passes it to resetPassword on a
 * ForgetPWDViewModel scoped to the host activity. The first field is checked by
 * StringRegex.isStrongPassword when it loses focus, and one TextWatcher on both fields enables
 * submit only while that check passes and both texts match. onClick repeats the same checks before
 * calling the view model, and the fragment finishes once isResetPwdResult emits true.
 */
package com.raldezo.dividedroad.mvvm.ui.login.fragment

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
import com.raldezo.dividedroad.mvvm.ui.login.vm.ForgetPWDViewModel
import com.raldezo.dividedroad.mvvm.utils.StringRegex
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SetNewPWDFragment : BaseFragment<FragmentSetNewPwdBinding>(), View.OnClickListener {

    override fun onLayout(): Int {
        return R.layout.fragment_set_new_pwd
    }

    override fun initData() {
        val viewModel = viewModel
        viewModel.setView(this)
        getBinding().tvSubmit.setOnClickListener(this)
        // Toggles between visible and hidden password input, keeping the cursor at the end
        getBinding().pwdHide1Box.setOnClickListener {
            if ((it as CheckBox).isChecked) {
                getBinding().edtPwd1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                getBinding().edtPwd1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Null, empty or whitespace-only text skips setSelection. For "abc" the cursor moves
            // to index 3.
            getBinding().edtPwd1.text?.let { cont ->
                if (cont.isNotBlank()) getBinding().edtPwd1.setSelection(cont.length)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Mirrors the first toggle for the second field, driven only by its own checkbox.
        getBinding().pwdHide2Box.setOnClickListener {
            if ((it as CheckBox).isChecked) {
                getBinding().edtPwd2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                getBinding().edtPwd2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            getBinding().edtPwd2.text?.let { cont ->
                if (cont.isNotBlank()) getBinding().edtPwd2.setSelection(cont.length)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Gaining focus paints the underline teal and resets the hint colour. Losing focus grades
        // the first field, leaving a red underline and hint until it becomes strong.
        getBinding().edtPwd1.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            kotlin.run {
                if (hasFocus) {
                    getBinding().line1.setBackgroundResource(R.color.color_2AC1AE)
                    getBinding().pwdHitText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777))
                } else {
                    val pwd1 = getBinding().edtPwd1.text.toString()
                    if (StringRegex.isStrongPassword(pwd1)) {
                        getBinding().line1.setBackgroundResource(R.color.color_gray_eaeaea)
                        getBinding().pwdHitText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777))
                    } else {
                        getBinding().line1.setBackgroundResource(R.color.color_FF6767)
                        getBinding().pwdHitText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF6767))
                    }
                }
            }
        }
        // The confirm field only changes underline colour. A mismatch is reported only on submit.
        getBinding().edtPwd2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            kotlin.run {
                if (hasFocus) getBinding().line2.setBackgroundResource(R.color.color_2AC1AE) else getBinding().line2.setBackgroundResource(R.color.color_gray_eaeaea)
            }
        }
        // Only onTextChanged does any work. The other two callbacks are left empty.
        val pwdWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Edits to either field trigger this check, so the submit button follows both fields.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val pwd1 = getBinding().edtPwd1.text.toString()
                val pwd2 = getBinding().edtPwd2.text.toString()

                // The submit button is re-evaluated on every edit.
                getBinding().tvSubmit.isEnabled = StringRegex.isStrongPassword(pwd1) && pwd1 == pwd2
            }
        }
        getBinding().edtPwd1.addTextChangedListener(pwdWatcher)
        getBinding().edtPwd2.addTextChangedListener(pwdWatcher)
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. A false value
        // is ignored and the screen stays open.
        this.viewModel.isResetPwdResult.observe(this, Observer {
            if (it) finish()
        })
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A null view fails this id test, so only the tracking call below runs.
        if (v?.id == R.id.tv_submit) {
            val pwd1 = getBinding().edtPwd1.text.toString()
            val pwd2 = getBinding().edtPwd2.text.toString()
            // Strength is tested before equality. A weak password with a mismatched confirmation
            // therefore shows the red underline and hint, not the toast.
            if (StringRegex.isStrongPassword(pwd1)) {
                if (pwd1 == pwd2) {
                    viewModel.resetPassword(pwd1)
                } else {
                    ToastUtils.showShortToast("请确认两次密码输入一致!")
                }
            } else {
                getBinding().line1.setBackgroundResource(R.color.color_FF6767)
                getBinding().pwdHitText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF6767))
            }
        }
        // Runs after every click, whether or not it was on submit.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Each read calls ViewModelProviders against the activity, which returns the same instance the
     * activity's other fragments get. requireActivity throws if the fragment is not attached.
     */
    val viewModel: ForgetPWDViewModel
        get() = ViewModelProviders.of(requireActivity()).get(ForgetPWDViewModel::class.java)

    /**
     * Only delegates to the superclass. No listeners or observers are removed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
