/*
 * Holds the form state for adding or editing a bank card and for uploading real-name ID images.
 * Its setters call notifyChange so bound views refresh. Server fields carry @Expose, while the
 * local image paths, the front flag and count do not. Derived properties turn the stored text and
 * the countdown into enable flags, button hints and the screen title. The URL getters pick which
 * ID image to show.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.Bindable

import com.google.gson.annotations.Expose
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R

class BankCardModel : WithdrawModel {
    @Expose
    var id: String? = null


    //后台返回的正面和反面URL
    @Expose
    var idcFrontUrl: String? = null
        set(value) {
            field = value
            notifyChange()
        }
    @Expose
    var idcBackUrl: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    //本地图片的正面和反面，已经生成了图片路径url
    var localFrontUrl: String? = null
    var localBackUrl: String? = null

    //标识当前获取到哪一个？正面还是反面？
    var front = false

    /**
     * Like the four text fields after it, this reads back null as empty text, so the submit checks
     * compare with an empty string instead of testing for null.
     */
    @Expose
    var ertificationName: String? = null
        get() = field ?: ""
        set(value){
            field = value
            notifyChange()
        }
    @Expose
    var ertificationCard: String? = null
        get() = field ?: ""
        set(value){
            field = value
            notifyChange()
        }

    @Expose
    var accountNo: String? = null
        get() = field ?: ""
        set(value){
            field = value
            notifyChange()
        }
    @Expose
    var accountPhone: String? = null
        get() = field ?: ""
        set(value){
            field = value
            notifyChange()
        }
    @Expose
    var verificationCode: String? = null
        get() = field ?: ""
        set(value){
            field = value
            notifyChange()
        }
    /**
     * Unlike the other text fields, it has no empty default and its setter does not notify.
     */
    @Expose
    var opeatePassword: String? = null
    /**
     * captchaHint reads -1 as no code sent yet, a positive value as seconds left, and 0 as a
     * separate case.
     */
    @Bindable
    //倒数多少秒
    var count = 0
        set(value){
            field = value
            notifyChange()
        }

    /**
     * A null id means a new card, as titleStr shows. count starts at -1 so the hint offers to send
     * a code.
     */
    constructor(id: String?) {
        this.id = id
        count = -1
    }

    //是否可以获取验证码
    val canCaptha: Boolean
        get() = !captchaed && canPhone

    //手机号码是否正确
    val canPhone: Boolean
        get() = if (accountPhone != null && accountPhone?.length == 11) {
            true
        } else false

    //实名认证上传是否可以提交
    val canSubmitReal: Boolean
        get() = idcBackUrl != null && idcFrontUrl != null && ertificationCard != "" && ertificationName != ""

    /**
     * Card submit needs an 11-character phone (canPhone checks only the length), plus a non-empty
     * card number and code.
     */
    val canSubmitCard: Boolean
        get() = canPhone && accountNo != "" && verificationCode != ""
    /**
     * Any positive count means the countdown is running, which also makes canCaptha false.
     */
    val captchaed: Boolean
        get() = count > 0
    val captchaHint: String
        get() {
            // For example, count 30 formats get_code_count with 30, count 0 gives get_code_second,
            // and -1 gives send_verification_code.
            return if (captchaed) {
                BaseApplication.getInstance().getString(R.string.get_code_count, count)
            } else {
                if (count == 0) {
                    BaseApplication.getInstance().getString(R.string.get_code_second)
                } else {
                    BaseApplication.getInstance().getString(R.string.send_verification_code)
                }
            }
        }



    /**
     * Prefers the URL returned by the server, then the local image path, then empty text.
     */
    fun getBackUrl(): String {
        var imgUrl: String? = idcBackUrl
        if (imgUrl == null) {
            imgUrl = localBackUrl
        }
        if (imgUrl == null) {
            imgUrl = ""
        }
        return imgUrl
    }

    /**
     * Uses the same fallback order as getBackUrl, for the front side.
     */
    fun getFrontUrl(): String {
        var imgUrl: String? = idcFrontUrl
        if (imgUrl == null) {
            imgUrl = localFrontUrl
        }
        if (imgUrl == null) {
            imgUrl = ""
        }
        return imgUrl
    }

    /**
     * Placeholder images for the two ID card sides.
     */
    val backRes: Int
        get() = R.mipmap.pic_idcard_reverse
    val frontRes: Int
        get() = R.mipmap.pic_idcard_front
    val titleStr: String
        get() {
            // id is null only when the model was built for a new card.
            return if (id == null) {
                BaseApplication.getInstance().getString(R.string.withdraw_add_bank_card)
            } else {
                BaseApplication.getInstance().getString(R.string.withdraw_edit_bank_card)
            }
        }
}
