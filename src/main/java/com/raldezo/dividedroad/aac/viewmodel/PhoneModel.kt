/*
 * Holds the bindable state of a phone-number and verification-code form, and derives the form's
 * button states and labels from it. Every setter calls notifyChange, so bindings re-read each
 * derived getter whenever any field changes. The count field drives the code countdown: -1 means
 * no code has been requested yet, a positive value means a countdown is running, and 0 means the
 * countdown has ended.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class PhoneModel : BaseObservable(), IModel {

    @Expose
    var phone: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    @Expose
    var updatePhone = false
        set(value) {
            field = value
            notifyChange()
        }

    @Expose
    var verificationCode: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyChange()
        }

    var oldPhone: String? = null
        get() = field ?: ""

    /**
     * Starts at -1 so that captchaHint shows the initial send label; the resend label is used only
     * at 0.
     */
    @Bindable
    var count = -1
        set(value) {
            field = value
            notifyChange()
        }

    val canCaptha: Boolean
        get() = !captchaed && canPhone

    /**
     * The phone getter turns null into an empty string, so the null check passes. The length test
     * uses phone when updating and oldPhone otherwise.
     */
    val canPhone: Boolean
        get() = if (updatePhone) null != phone && phone!!.length == 11 else null != phone && oldPhone!!.length == 11

    val canSubmit: Boolean
        get() = canPhone && verificationCode != ""

    val captchaHint: String
        get() = if (captchaed) BaseApplication.getInstance().getString(R.string.get_code_count, count) else if (count == 0) BaseApplication.getInstance().getString(R.string.get_code_second) else BaseApplication.getInstance().getString(R.string.send_verification_code)

    val captchaed: Boolean
        get() = count > 0

    override fun onDestroy() {
    }

    val submitHint: String
        get() = if (updatePhone) BaseApplication.getInstance().getString(R.string.str_sure) else BaseApplication.getInstance().getString(R.string.str_next_one)

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
