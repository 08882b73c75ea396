/*
 * Shows a bottom-anchored, full-width form for adding an account with a name and a twice-entered
 * password, and saves it through a view model shared with the host activity. Focus changes
 * recolour each field's divider and warn about blank fields, while every text change re-evaluates
 * whether submit is enabled. Leaving the account field asks the view model about that account, and
 * the reply arrives later through checkSonState. Submitting with matching passwords saves a
 * SonEntity, and the addSonState reply reloads the list and calls dismissIfShowing. Observers are
 * registered in onCreate against the activity and removed in onStop.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.databinding.DialogAddBypassAccountBinding
import com.raldezo.dividedroad.mvvm.entity.SonEntity

class DialogAddBypassAccount(activity: FragmentActivity) : BaseDialog(activity), View.OnClickListener {

    private lateinit var binding: DialogAddBypassAccountBinding

    /**
     * Anchors the window to the bottom, dims what lies behind it to 0.8 and stretches it to the
     * screen width. The params are written back to attributes because the window applies layout
     * changes on that assignment.
     */
    override fun applyDialogWidth() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.8f)
            val params = attributes
            params?.width = ScreenUtil.getScreenWidth(activity)
            attributes = params
        }
    }

    /**
     * Each read asks the provider again, but the provider keeps one instance per activity and
     * class, so the dialog shares this state with the activity and anything else scoped to it.
     */
    val viewModel: ShowCourseChapterMenuListViewModel
        get() = ViewModelProviders.of(activity).get(ShowCourseChapterMenuListViewModel::class.java)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> dismiss()

            R.id.iv_close -> dismiss()

            R.id.tv_submit -> {
                val account = binding.edtAccount.text.toString()
                val name = binding.edtName.text.toString()
                val password = binding.edtPwd.text.toString()
                // The submit button only checks lengths, so mismatched passwords reach this point.
                // For example, "ab" against "ac" shows the mismatch toast and saves nothing.
                if (password == binding.edtPwd1.text.toString()){
                    val son = SonEntity(account, name, password)
                    viewModel.saveSonUser(son)
                } else {
                    ToastUtils.showShortToast("两次密码不一致！")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.dialog_add_bypass_account,
            null,
            false
        )
        setContentView(binding.root)
        binding.apply {
            closeButton.setOnClickListener(this@DialogAddBypassAccount)
            clearPassword.setOnClickListener(this@DialogAddBypassAccount)
            tvSubmit.setOnClickListener(this@DialogAddBypassAccount)
        }

        // Starts disabled, and refreshSubmitButton enables it once the text watcher or a focus
        // loss finds all four fields long enough.
        binding.tvSubmit.isEnabled = false
        binding.edtAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.accountDivider.setBackgroundResource(R.color.color_2AC1AE)
            } else {
                binding.accountDivider.setBackgroundResource(R.color.color_gray_eaeaea)
                val account = binding.edtAccount.text.toString()
                if (account.isNotEmpty()) {
                    // No answer is returned here. It is delivered through checkSonState, whose
                    // observer below marks a taken account.
                    viewModel.checkSonAccount(account)
                } else {
                    ToastUtils.showShortToast("账号不能为空！")
                    binding.accountDivider.setBackgroundResource(R.color.color_FF6767)
                }
                refreshSubmitButton()
            }
        }
        binding.edtName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.nameDivider.setBackgroundResource(R.color.color_2AC1AE)
            } else {
                binding.nameDivider.setBackgroundResource(R.color.color_gray_eaeaea)
                // Name and password blurs only warn. Unlike the account field, nothing is sent to
                // the view model.
                if (binding.edtName.text.toString().isEmpty()) {
                    ToastUtils.showShortToast("姓名不能为空！")
                    binding.nameDivider.setBackgroundResource(R.color.color_FF6767)
                }
                refreshSubmitButton()
            }
        }
        binding.edtPwd.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.passwordDivider.setBackgroundResource(R.color.color_2AC1AE)
            } else {
                binding.passwordDivider.setBackgroundResource(R.color.color_gray_eaeaea)
                if (binding.edtPwd.text.toString().isEmpty()) {
                    ToastUtils.showShortToast("请输入密码！")
                    binding.passwordDivider.setBackgroundResource(R.color.color_FF6767)
                }
                refreshSubmitButton()
            }
        }
        binding.edtPwd1.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.confirmPasswordDivider.setBackgroundResource(R.color.color_2AC1AE)
            } else {
                binding.confirmPasswordDivider.setBackgroundResource(R.color.color_gray_eaeaea)
                if (binding.edtPwd1.text.toString().isEmpty()) {
                    ToastUtils.showShortToast("请输入确认密码！")
                    binding.confirmPasswordDivider.setBackgroundResource(R.color.color_FF6767)
                }
                refreshSubmitButton()
            }
        }

        binding.edtAccount.addTextChangedListener(textWatcher)
        binding.edtName.addTextChangedListener(textWatcher)
        binding.edtPwd.addTextChangedListener(textWatcher)
        binding.edtPwd1.addTextChangedListener(textWatcher)
        // Observed with the activity as owner, so this observer outlives the dialog unless it is
        // removed in onStop. Any emitted value, whatever it holds, reloads the list and closes the
        // form.
        viewModel.addSonState.observe(activity, Observer {
            viewModel.getSonList()
            dismissIfShowing()
        })
        // Only a true reply is acted on. A false reply leaves the divider as the blur handler set
        // it.
        viewModel.checkSonState.observe(activity, Observer {isThere ->
            if (isThere){
                binding.accountDivider.setBackgroundResource(R.color.color_FF6767)
                ToastUtils.showShortToast("该账号已被注册！\n请试试其他账号哦！")
            }
        })
    }

    /**
     * A form is made anew at each opening, so its observers leave with it, and its last
     * availability answer too, so that the next form is not told of an account it never asked about.
     */
    override fun onStop() {
        super.onStop()
        viewModel.addSonState.removeObservers(activity)
        viewModel.checkSonState.removeObservers(activity)
        viewModel.checkSonState.value = false
    }

    /**
     * Initialized during construction, before onCreate attaches it to the four fields. Only
     * onTextChanged does any work.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            refreshSubmitButton()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    // Submit is enabled only with a non-empty account and name and both passwords of at least two characters.
    private fun refreshSubmitButton() {
        // Cleared first so that any failed check leaves it off. For example, account "a", name "b"
        // and passwords "1" and "12" keep it disabled, because the first password has only one
        // character. Equality of the two passwords is left to the submit handler.
        binding.tvSubmit.isEnabled = false

        val account = binding.edtAccount.text.toString()
        val name = binding.edtName.text.toString()
        val pwd = binding.edtPwd.text.toString()
        val pwd1 = binding.edtPwd1.text.toString()
        if (
            account.isNotEmpty()
            && name.isNotEmpty()
            && pwd.length >= 2
            && pwd1.length >= 2
        ) {
            binding.tvSubmit.isEnabled = true
        }
    }

    interface OnClickListener{

    }
}
