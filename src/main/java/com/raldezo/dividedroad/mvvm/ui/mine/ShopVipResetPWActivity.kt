/*
 * Screen for setting a new password, entered twice. The submit button is enabled only while both
 * trimmed fields are longer than two characters. Pressing it sends both values to updatePassword,
 * showing a loading indicator on subscribe and hiding it in onFinish. Success with data closes the
 * screen; every other outcome shows a message and keeps it open. Each field has a clear icon that
 * is visible only while that field holds text.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityShopVipResetPwBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.base.utils.ToastUtils

class ShopVipResetPWActivity : RefactorActivity<RefactorViewModel, ActivityShopVipResetPwBinding>() {
    private val DEFAULT_VALUE = 0

    override fun setupLayoutId(): Int {
        return R.layout.activity_shop_vip_reset_pw
    }

    override fun initPage(savedInstanceState: Bundle?) {

        getBinding().titleBackIcon.setOnClickListener {
            closeSoftKeyBoard()
            finish()
        }
        getBinding().tvOk.setOnClickListener {
            // Both values are trimmed, the same way updateSubmitState measures them, so the
            // request carries exactly what the enable rule checked.
            val pw = getBinding().etPw.getText().toString().trim()
            val pwConfirm = getBinding().etPwConfirm.getText().toString().trim()
            val map = HashMap<String, String>()
            map.put("password", pw)
            map.put("confirmPassword", pwConfirm)
            DataRepository.getService().updatePassword(map)
                .compose(RetrofitUtils.handleResult<BaseModel<String>>())
                .doOnSubscribe { showLoading() }
                .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                    override fun onSuccess(response: BaseModel<String>) {
                        // A successful response with null data shows a message and leaves the
                        // screen open.
                        if (response.success) {
                            if (response.data != null) {
                                ToastUtils.showShortToast("修改成功！")
                                finish()
                            } else {
                                this@ShopVipResetPWActivity.showMessage("数据为空")
                            }
                        } else {
                            // A failed response shows the server's message as given.
                            this@ShopVipResetPWActivity.showMessage(response.message)
                        }
                    }

                    // The reason with ordinal 5 is shown with the exception's message through
                    // showMessageCode, and every other reason shows only its text. This depends on
                    // ExceptionReason's declaration order, so reordering that enum changes which
                    // reason gets the extra detail.
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        if (reason.ordinal != 5) {
                            this@ShopVipResetPWActivity.showMessage(reason.text)
                        } else {
                            this@ShopVipResetPWActivity.showMessageCode(reason.text, e.message)
                        }
                    }

                    override fun onFinish() {
                        this@ShopVipResetPWActivity.hideLoading()
                    }

                    // Passes the code on together with this activity; with two arguments, the
                    // inner call cannot resolve back to this one-argument method.
                    override fun onToken(code: Int) {
                        onToken(this@ShopVipResetPWActivity, code)
                    }
                })
        }
        mBinding.etPw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Icon visibility follows the raw text, so a field holding only spaces shows its clear
            // icon while still counting as empty for the submit rule.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivPwdClear.setVisibility(View.GONE)
                } else {
                    mBinding.ivPwdClear.setVisibility(View.VISIBLE)
                }
                updateSubmitState(this@ShopVipResetPWActivity)
            }
        })
        // Setting empty text fires afterTextChanged, which hides the icon and re-runs the submit
        // check.
        mBinding.ivPwdClear.setOnClickListener(View.OnClickListener { mBinding.etPw.setText("") })
        mBinding.etPwConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivPwdConfirmClear.setVisibility(View.GONE)
                } else {
                    mBinding.ivPwdConfirmClear.setVisibility(View.VISIBLE)
                }
                updateSubmitState(this@ShopVipResetPWActivity)
            }
        })
        // Same as the first field: clearing hides this icon and re-evaluates the button.
        mBinding.ivPwdConfirmClear.setOnClickListener(View.OnClickListener { mBinding.etPwConfirm.setText("") })
    }

    companion object {
        /**
         * Both trimmed values need 3 or more characters: "abc" with "abcd" enables the button,
         * while "ab" with anything disables it. The function lives in the companion, so it reaches
         * the views through the activity passed in.
         */
        private fun updateSubmitState(activity: ShopVipResetPWActivity) {
            val pw = activity.mBinding.etPw.getText().toString().trim()
            val pwConfirm = activity.mBinding.etPwConfirm.getText().toString().trim()
            activity.mBinding.tvOk.isEnabled = pw.length > 2 && pwConfirm.length > 2
        }
    }
}
