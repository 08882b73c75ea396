/*
 * Backs a form with a phone number, a verification code and a six-character password through data
 * binding, together with a countdown for resending the code. Every setter calls notifyChange,
 * which refreshes all bindings at once, so the derived flags and the captchaHint text are
 * recomputed from the current fields whenever anything changes. The countdown lives in count: -1
 * before any request, positive while counting, 0 once finished. The three text fields are marked
 * @Expose for Gson, and their getters turn null into an empty string.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.Expose
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class OpModel : BaseObservable(), IModel {
    @Expose
    private var phone: String? = null

    @Expose
    private var verificationCode: String? = null

    @Expose
    private var opeatePassword: String? = null

    /**
     * Countdown value; see captchaHint for how -1, 0 and positive values are shown.
     */
    @Bindable
    var count = -1
        set(count) {
            field = count
            notifyChange()
        }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    fun getPhone(): String? {
        return if (phone != null) phone else ""
    }

    fun setPhone(phone: String?) {
        this.phone = phone
        notifyChange()
    }

    fun getVerificationCode(): String? {
        return if (verificationCode != null) verificationCode else ""
    }

    fun setVerificationCode(verificationCode: String?) {
        this.verificationCode = verificationCode
        notifyChange()
    }

    fun getOpeatePassword(): String? {
        return if (opeatePassword != null) opeatePassword else ""
    }

    fun setOpeatePassword(opeatePassword: String?) {
        this.opeatePassword = opeatePassword
        notifyChange()
    }

    /**
     * The send-code action is usable only while no countdown runs and the phone has exactly 11
     * characters.
     */
    val canCaptha: Boolean
        get() = !captchaed && canPhone

    /**
     * Only the length is checked, not the characters; canSubmit additionally needs a non-empty
     * code and a password of exactly 6 characters.
     */
    val canPhone: Boolean
        get() = getPhone() != null && getPhone()!!.length == 11

    /**
     * 能否提交
     */
    val canSubmit: Boolean
        get() = if (canPhone && "" != getOpeatePassword() && "" != getVerificationCode() && getOpeatePassword()!!.length == 6) true else false

    /**
     * 验证码文字提示
     */
    val captchaHint: String
        get() {
            // Example: count 42 gives get_code_count formatted with 42, count 0 (countdown ended)
            // gives get_code_second, and the initial -1 gives send_verification_code.
            val captchaHint: String
            if (captchaed) {
                captchaHint = BaseApplication.getInstance().getString(
                    R.string.get_code_count, count
                )
            } else if (count == 0) {
                captchaHint = BaseApplication.getInstance().getString(
                    R.string.get_code_second
                )
            } else {
                captchaHint = BaseApplication.getInstance().getString(
                    R.string.send_verification_code
                )
            }
            return captchaHint
        }

    /**
     * Checked first in captchaHint, so a positive count takes priority over the other two texts.
     */
    val captchaed: Boolean
        get() = count > 0

    override fun onDestroy() {
    }

}
