/*
 * Drives a form step that asks for the current password. The underline turns teal while the field
 * has focus, and the next button is enabled once six or more characters are typed. A checkbox
 * switches the field between hidden and visible text. Clicks open the forget-password screen or
 * pass the typed password to the shared UpdatePWDViewModel's old-password check. initData must run
 * before any of this works, because it gives the view model this fragment as iView and registers
 * every listener.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentUpdatePwdBinding
import com.raldezo.dividedroad.mvvm.ui.login.ForgetPWDActivity
import com.raldezo.dividedroad.mvvm.ui.mine.vm.UpdatePWDViewModel
import org.koin.core.context.GlobalContext

class UpdatePWDFragment: BaseFragment<FragmentUpdatePwdBinding>(), View.OnClickListener {
    /**
     * Looked up on each read from the activity's ViewModelProviders store, so fragments in the
     * same activity share one UpdatePWDViewModel instance.
     */
    val updatePWDViewModel get() = ViewModelProviders.of(requireActivity()).get(UpdatePWDViewModel::class.java)

    override fun onLayout() = R.layout.fragment_update_pwd

    override fun initData() {
        updatePWDViewModel.iView = this
        binding.tvNext.setOnClickListener(this)
        binding.tvForgetPwd.setOnClickListener(this)

        binding.edtOldPwd.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.viewLine1.setBackgroundResource(R.color.color_2AC1AE)
            } else {
                binding.viewLine1.setBackgroundResource(R.color.color_gray_eaeaea)
            }
        }

        binding.edtOldPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val oldPwd = binding.edtOldPwd.text.toString()
                // Checked on every keystroke. With "12345" the button stays disabled, with
                // "123456" it becomes enabled, and deleting back below six characters disables it
                // again.
                binding.let {it.tvNext.isEnabled = oldPwd.length >= 6}
            }
        })

        binding.checkBox.setOnClickListener {
            if ((it as CheckBox).isChecked) {
                binding.edtOldPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.edtOldPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            val text = binding.edtOldPwd.text
            // Moves the cursor after the last character once the input type has changed; skipped
            // when the field is empty or whitespace only.
            if (!text.isNullOrBlank()) binding.edtOldPwd.setSelection(text.length)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Passes along the phone number held by the LoginModel that Koin resolves from its
            // global container.
            R.id.tv_forget_pwd -> ForgetPWDActivity.start(requireContext() , GlobalContext.get().koin.get<LoginModel>().phone)
            // Reads the field as plain text at click time and hands it unchanged to checkOldPwd,
            // which decides what happens next.
            R.id.tv_note -> {
                val oldPwd = binding.edtOldPwd.text.toString()
                updatePWDViewModel.checkOldPwd(oldPwd)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
