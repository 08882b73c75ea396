/*
 * Lets a user add up to three sub-accounts that share one password. The number of existing
 * sub-accounts comes from the launching intent and decides how many account/name rows are shown;
 * at three or more the screen hands off to NextStepActivity. Focus listeners color each field's
 * underline, and an account field that loses focus with text in it is checked with the view model,
 * which can mark it as an error. Each text watcher resizes its field and calls refreshOkState,
 * whose tvOk selected flag gates onClick before the passwords are compared and the filled rows go
 * to saveSonUserBatch. When addSonState emits, the screen toasts, opens NextStepActivity and
 * finishes.
 */
package com.raldezo.dividedroad.mvvm.ui.addsub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityAddChildBinding
import com.raldezo.dividedroad.mvvm.ui.addsub.vm.AddChildModel
import com.raldezo.dividedroad.mvvm.ui.addsub.vm.AddChildViewModel

import java.util.HashMap

class AddChildActivity : BaseActivity<AddChildViewModel, ActivityAddChildBinding>(), View.OnClickListener {
    /**
     * Number of sub-accounts the user already has, read from the "son" extra in initData. Three
     * minus it is the number of free slots, and it picks which rows are visible.
     */
    var sonCount = 0  //已有子账号个数

    /**
     * Supplies the layout resource for BaseActivity to inflate; the binding used throughout this
     * class comes from this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_child
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The model and view hook are set on the view model before any of the check or save calls
        // below can reach it.
        viewModel.model = AddChildModel()
        viewModel.iView = this
        // A missing extra reads as 0, which shows all three rows.
        sonCount = intent.getIntExtra("son", 0)
        // At three or more the quota is full, so the screen forwards to the next step and calls
        // finish. finish does not return from this method, so the setup below still runs on the
        // closing activity.
        if (sonCount >= 3) {
            startActivity(Intent(this@AddChildActivity, NextStepActivity::class.java))
            finish()
        }
        // Shows the count already held and the count still needed; for sonCount = 1 this shows 1
        // and 2.
        binding.tvSonNumber.text = sonCount.toString() + ""
        binding.tvNeedSonNumber.text = (3 - sonCount).toString() + ""

        // The visible rows equal the free slots: 0 shows three, 1 shows two, 2 shows one, and any
        // other value hides all. refreshOkState and onClick look only at visible rows, so this
        // visibility decides which rows are required and which are sent.
        when (sonCount) {
            0 -> {
                binding.llAccount1.visibility = View.VISIBLE
                binding.llAccount2.visibility = View.VISIBLE
                binding.llAccount3.visibility = View.VISIBLE
            }
            1 -> {
                binding.llAccount1.visibility = View.VISIBLE
                binding.llAccount2.visibility = View.VISIBLE
                binding.llAccount3.visibility = View.GONE
            }
            2 -> {
                binding.llAccount1.visibility = View.VISIBLE
                binding.llAccount2.visibility = View.GONE
                binding.llAccount3.visibility = View.GONE
            }

            else -> {
                binding.llAccount1.visibility = View.GONE
                binding.llAccount2.visibility = View.GONE
                binding.llAccount3.visibility = View.GONE
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // One listener serves the OK button and the five clear icons, and onClick tells them apart
        // by view id. No clear icon is wired for the account fields.
        binding.tvOk.setOnClickListener(this)
        binding.ivClearName1.setOnClickListener(this)
        binding.ivClearName2.setOnClickListener(this)
        binding.ivClearName3.setOnClickListener(this)
        binding.ivClearPwd1.setOnClickListener(this)
        binding.ivClearPwd2.setOnClickListener(this)

        // Account fields do more than name and password fields. When one loses focus with
        // non-blank trimmed text, it also starts a registration check, tagged 1 to 3 so
        // verifySonAccount knows which field and underline to mark.
        binding.etAccount1.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setLineState(binding.lineAccount1, LineState.Input)
                    } else {
                        setLineState(binding.lineAccount1, LineState.UnInput)
                        val inputAccount = binding.etAccount1.text.toString().trim()
                        if (!TextUtils.isEmpty(inputAccount)) {
                            verifySonAccount(1, inputAccount)
                        }
                    }
                }

        // Name and password fields only switch their underline between the focused and unfocused
        // colors.
        binding.etName1.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setLineState(binding.lineName1, LineState.Input)
                    } else {
                        setLineState(binding.lineName1, LineState.UnInput)
                    }
                }

        binding.etAccount2.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setLineState(binding.lineAccount2, LineState.Input)
                    } else {
                        setLineState(binding.lineAccount2, LineState.UnInput)
                        val inputAccount = binding.etAccount2.text.toString().trim()
                        if (!TextUtils.isEmpty(inputAccount)) {
                            verifySonAccount(2, inputAccount)
                        }
                    }
                }

        binding.etName2.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setLineState(binding.lineName2, LineState.Input)
                    } else {
                        setLineState(binding.lineName2, LineState.UnInput)
                    }
                }

        binding.etAccount3.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setLineState(binding.lineAccount3, LineState.Input)
                    } else {
                        setLineState(binding.lineAccount3, LineState.UnInput)
                        val inputAccount = binding.etAccount3.text.toString().trim()
                        if (!TextUtils.isEmpty(inputAccount)) {
                            verifySonAccount(3, inputAccount)
                        }
                    }
                }

        binding.etName3.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setLineState(binding.lineName3, LineState.Input)
                    } else {
                        setLineState(binding.lineName3, LineState.UnInput)
                    }
                }

        binding.etPwd1.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setLineState(binding.linePwd1, LineState.Input)
                    } else {
                        setLineState(binding.linePwd1, LineState.UnInput)
                    }
                }

        binding.etPwd2.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setLineState(binding.linePwd2, LineState.Input)
                    } else {
                        setLineState(binding.linePwd2, LineState.UnInput)
                    }
                }

        // Each edit to an account field clears any earlier error mark: the selected flag goes to
        // false and the underline goes back to the input color. It then rechecks the OK state, so
        // a field flagged as registered looks normal again as soon as the user types.
        binding.etAccount1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Requesting focus here means any text change, including one made in code, pulls
                // focus into this field.
                binding.etAccount1.requestFocus()
                binding.etAccount1.isSelected = false
                setLineState(binding.lineAccount1, LineState.Input)
                if (TextUtils.isEmpty(s)) {
                    // The text size is 13sp while the field is empty and 15sp once it holds
                    // anything. TextUtils.isEmpty treats a null Editable as empty.
                    binding.etAccount1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                } else {
                    binding.etAccount1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                }
                refreshOkState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etAccount2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etAccount2.requestFocus()
                binding.etAccount2.isSelected = false
                setLineState(binding.lineAccount2, LineState.Input)
                if (TextUtils.isEmpty(s)) {
                    binding.etAccount2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                } else {
                    binding.etAccount2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                }
                refreshOkState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etAccount3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etAccount3.requestFocus()
                binding.etAccount3.isSelected = false
                setLineState(binding.lineAccount3, LineState.Input)
                if (TextUtils.isEmpty(s)) {
                    binding.etAccount3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                } else {
                    binding.etAccount3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                }
                refreshOkState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Name watchers work like the account ones but do not reset the selected flag. They also
        // show the clear icon only while the field has text, using INVISIBLE rather than GONE so
        // the row keeps its space.
        binding.etName1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etName1.requestFocus()
                setLineState(binding.lineName1, LineState.Input)
                if (TextUtils.isEmpty(s)) {
                    binding.etName1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    binding.ivClearName1.visibility = View.INVISIBLE
                } else {
                    binding.etName1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    binding.ivClearName1.visibility = View.VISIBLE
                }
                refreshOkState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etName2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etName2.requestFocus()
                setLineState(binding.lineName2, LineState.Input)
                if (TextUtils.isEmpty(s)) {
                    binding.etName2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    binding.ivClearName2.visibility = View.INVISIBLE
                } else {
                    binding.etName2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    binding.ivClearName2.visibility = View.VISIBLE
                }
                refreshOkState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etName3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etName3.requestFocus()
                setLineState(binding.lineName3, LineState.Input)
                if (TextUtils.isEmpty(s)) {
                    binding.etName3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    binding.ivClearName3.visibility = View.INVISIBLE
                } else {
                    binding.etName3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    binding.ivClearName3.visibility = View.VISIBLE
                }
                refreshOkState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Password watchers reset the selected flag like the account ones and toggle their clear
        // icon like the name ones.
        binding.etPwd1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etPwd1.requestFocus()
                binding.etPwd1.isSelected = false
                setLineState(binding.linePwd1, LineState.Input)
                if (TextUtils.isEmpty(s)) {
                    binding.etPwd1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    binding.ivClearPwd1.visibility = View.INVISIBLE
                } else {
                    binding.etPwd1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    binding.ivClearPwd1.visibility = View.VISIBLE
                }
                refreshOkState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        binding.etPwd2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etPwd2.requestFocus()
                binding.etPwd2.isSelected = false
                setLineState(binding.linePwd2, LineState.Input)
                if (TextUtils.isEmpty(s)) {
                    binding.etPwd2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    binding.ivClearPwd2.visibility = View.INVISIBLE
                } else {
                    binding.etPwd2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    binding.ivClearPwd2.visibility = View.VISIBLE
                }
                refreshOkState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Any value posted to addSonState counts as success, and the value itself is ignored.
        // Passing this as the owner ties the observer to the activity lifecycle.
        viewModel.addSonState.observe(this, Observer<Any> {
            ToastUtils.showShortToast("SVIP子账号已成功添加！")
            NextStepActivity.start(this)
            finish()
        })
    }

    /**
     * Recomputes whether the OK button is enabled. It first clears the selected flag so every
     * early return leaves the button off, and only when all checks pass is the flag set to true at
     * the end.
     */
    fun refreshOkState() {
        binding.tvOk.isSelected = false
        // A visible row needs both account and name to be non-blank after trimming, while a hidden
        // row is skipped. With sonCount = 2 only row 1 is visible, so rows 2 and 3 may stay empty.
        if ((TextUtils.isEmpty(binding.etAccount1.text.toString().trim()) || TextUtils.isEmpty(binding.etName1.text.toString().trim())) && binding.llAccount1.visibility == View.VISIBLE) {
            return
        }
        if ((TextUtils.isEmpty(binding.etAccount2.text.toString().trim()) || TextUtils.isEmpty(binding.etName2.text.toString().trim())) && binding.llAccount2.visibility == View.VISIBLE) {
            return
        }
        if ((TextUtils.isEmpty(binding.etAccount3.text.toString().trim()) || TextUtils.isEmpty(binding.etName3.text.toString().trim())) && binding.llAccount3.visibility == View.VISIBLE) {
            return
        }
        // Both password fields must be non-blank. They are checked apart from the rows because one
        // password is shared by all new sub-accounts.
        if (TextUtils.isEmpty(binding.etPwd1.text.toString().trim()) ||
                TextUtils.isEmpty(binding.etPwd2.text.toString().trim())) { //密码
            return
        }
        // Each trimmed password must be at least 6 characters: "abc12" (length 5) keeps OK off and
        // "abc123" passes. Any exception here also leaves OK off. Whether the two passwords match
        // is not checked here but in onClick.
        try {
            if (binding.etPwd1.text?.trim()?.length!! < 6) {
                return
            }
            if (binding.etPwd2.text?.trim()?.length!! < 6) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Reached only when every visible row and both passwords are valid.
        binding.tvOk.isSelected = true
    }

    // 验证子成员账号是否被注册
    private fun verifySonAccount(flag: Int, account: String) {
        // Asks the view model whether the account is already registered. The first callback shows
        // a toast saying the account is taken and marks the field; the second callback is empty,
        // so that outcome changes nothing. A flag of 1 to 3 picks the field and underline to mark,
        // and any other flag only shows the toast.
        viewModel.checkSonIsRegister(account, {
            ToastUtils.showShortToast("该账号已被注册！请试试其他账号哦！")
            when (flag) {
                1 -> {
                    // The selected flag acts as the error marker here, and the field's text
                    // watcher resets it on the next edit.
                    binding.etAccount1.isSelected = true
                    setLineState(binding.lineAccount1, LineState.Error)
                }
                2 -> {
                    binding.etAccount2.isSelected = true
                    setLineState(binding.lineAccount2, LineState.Error)
                }
                3 -> {
                    binding.etAccount3.isSelected = true
                    setLineState(binding.lineAccount3, LineState.Error)
                }
            }
        }, {
        })
    }

    /**
     * Gets the view model through ViewModelProviders scoped to this activity, so the same instance
     * is kept across this activity's configuration changes.
     */
    override fun getViewModel(): AddChildViewModel = ViewModelProviders.of(this).get(AddChildViewModel::class.java)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ok -> {
                // Taps do nothing while refreshOkState has left the button unselected.
                if (binding.tvOk.isSelected) {
                    // The passwords are compared as typed, without trimming, while the length
                    // checks and the saved value use trimmed text. So "abc123 " and "abc123" count
                    // as different here.
                    if(!TextUtils.equals(binding.etPwd1.text,binding.etPwd2.text)){
                        ToastUtils.showShortToast("两次输入的密码不一样~")
                    }else{
                        // Builds the request map with keys account1/name1 to account3/name3 only
                        // for visible, filled rows, plus one "pwd" taken from the first field. For
                        // example, with sonCount = 1 rows 1 and 2 are sent and the map has five
                        // keys.
                        viewModel.saveSonUserBatch(HashMap<String, String>().also {
                            if((binding.llAccount1.visibility == View.VISIBLE) && !TextUtils.isEmpty(binding.etAccount1.text.toString().trim()) && !TextUtils.isEmpty(binding.etName1.text.toString().trim())){
                                it["account1"] = binding.etAccount1.text.toString().trim()
                                it["name1"] = binding.etName1.text.toString().trim()
                            }
                            if((binding.llAccount2.visibility == View.VISIBLE) && !TextUtils.isEmpty(binding.etAccount2.text.toString().trim()) && !TextUtils.isEmpty(binding.etName2.text.toString().trim())){
                                it["account2"] = binding.etAccount2.text.toString().trim()
                                it["name2"] = binding.etName2.text.toString().trim()
                            }
                            if((binding.llAccount3.visibility == View.VISIBLE) && !TextUtils.isEmpty(binding.etAccount3.text.toString().trim()) && !TextUtils.isEmpty(binding.etName3.text.toString().trim())){
                                it["account3"] = binding.etAccount3.text.toString().trim()
                                it["name3"] = binding.etName3.text.toString().trim()
                            }
                            it["pwd"] = binding.etPwd1.text.toString().trim()
                        })
                    }
                }
            }
            // Clearing sets empty text, which fires that field's watcher: it hides the icon,
            // shrinks the text, focuses the field and rechecks the OK state.
            R.id.iv_clear_name_1 -> {
                binding.etName1.setText("")
            }
            R.id.iv_clear_name_2 -> {
                binding.etName2.setText("")
            }
            R.id.iv_clear_name_3 -> {
                binding.etName3.setText("")
            }
            R.id.iv_clear_pwd_1 -> {
                binding.etPwd1.setText("")
            }
            R.id.iv_clear_pwd_2 -> {
                binding.etPwd2.setText("")
            }
        }
    }

    /**
     * Colors an underline view. Input is used while a field is focused or edited, UnInput after it
     * loses focus, and Error for an account reported as already registered.
     */
    fun setLineState(v: View, state: LineState) {
        when (state) {
            LineState.Input -> {
                v.setBackgroundResource(R.color.color_2AC1AE)
            }
            LineState.UnInput -> {
                v.setBackgroundResource(R.color.color_gray_eaeaea)
            }
            LineState.Error -> {
                v.setBackgroundResource(R.color.color_FF6767)
            }
        }
    }

    /**
     * The three underline states that setLineState maps to colors.
     */
    enum class LineState { Input, UnInput, Error }

    companion object {
        /**
         * Launches this screen with sonNum stored under the "son" extra, which initData reads with
         * a default of 0.
         */
        fun start(packageContext: Context, sonNum: Int?) {
            val intent = Intent(packageContext, AddChildActivity::class.java)
            intent.putExtra("son", sonNum)
            packageContext.startActivity(intent)
        }
    }
}
