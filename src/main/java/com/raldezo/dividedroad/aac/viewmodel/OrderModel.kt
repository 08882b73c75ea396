/*
 * Wraps one OrderResponse for order payment, combining it with the chosen study cards, coupons,
 * the coin balance and an optional cost that overrides the order total. Setters of bindable fields
 * call notifyChange, so bound getters such as getCanSubmit, getTotal and getCardStr are re-read
 * after every change. Several of those getters also push a state into cardStrState, couponStrState
 * or canSubmitBoolean, so observers of that LiveData only see updates when a binding reads the
 * getter. Amounts are kept as strings and parsed to Double where compared; while cost is null,
 * order.rbTotal stands in as the amount to pay.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CouponResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse

class OrderModel(var order: OrderResponse?) : BaseObservable(), IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    /**
     * Study cards currently applied; a non-empty list makes getCardStr show their count with state
     * 2.
     */
    var card: MutableList<StudyCardResponse> = ArrayList()

    /**
     * Coupons currently applied; getCouponStr shows a single title or joins several with commas.
     */
    var coupon: MutableList<CouponResponse> = ArrayList()

    var cardTemp: MutableList<StudyCardResponse> = ArrayList()

    var couponTemp: MutableList<CouponResponse> = ArrayList()

    @Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 权益币
     */
    @Bindable
    var coinsNum: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var payType = 1;

    /**
     * Display states: 0 = none available, 1 = available but none chosen, 2 = at least one chosen;
     * set as a side effect of getCardStr and getCouponStr.
     */
    var cardStrState: MutableLiveData<Int> = MutableLiveData()
    var couponStrState: MutableLiveData<Int> = MutableLiveData()
    /**
     * Mirrors the last result of getCanSubmit.
     */
    var canSubmitBoolean: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both pay checks read the order's type string: containing "2" enables this one and containing
     * "1" enables isWXPayEnable; a null order or type disables both.
     */
    fun isAliPayEnable(): Boolean {
        return order?.type?.contains("2") == true
    }

    fun isWXPayEnable(): Boolean {
        return order?.type?.contains("1") == true
    }

    fun getCanSubmit(): Boolean {

        // Example: checked, type "1" with payIsShow false and cost "0" is disabled but free, so
        // the result is true; when unchecked the result is always false.
        canSubmitBoolean.setValue(checked && (!getDisable() || getFree()))

        return checked && (!getDisable() || getFree())
    }

    fun getRightCoinPayEnough(): Boolean {
        if (coinsNum==null)
            return false
        val coinsNum = coinsNum!!.toDouble()
        var total = 0.0
        if (order?.rbTotal != null)
            total = order?.rbTotal?.toDouble()!!
        return total > 0 && coinsNum >= total
    }

    /**
     * Once set, replaces rbTotal as the amount used by getFree, getTotal, getTotal2 and
     * getCoinWxAlipaySelectable.
     */
    @Bindable
    var cost: String? = null
        set(cost) {
            field = cost
            notifyChange()
        }

    fun getFree(): Boolean {
        var c:String?
        if (cost==null)
        {
            c = order?.rbTotal
        }else{
            c=cost
        }
        // Only an amount that parses to exactly 0.0 is free: "0.00" is free, while null, empty or
        // non-numeric text is not.
        var d: Double? = c?.toDoubleOrNull()
        return d != null && d == 0.0
    }


    fun getDisable(): Boolean {
        // Payment is enabled only when the type names one of the two channels and payIsShow is
        // true; any other type, or a null order, counts as disabled.
        if (order?.type != null) {
            if (order?.type?.contains("1") == true
                || order?.type?.contains("2") == true
            )
                return !(order?.payIsShow == true)
        }

        return true
    }

    fun getTotal(): CharSequence {
        // Falls back from cost to rbTotal and then to "0.00", so the label always shows an amount.
        val cost = this.cost ?: order?.rbTotal ?: "0.00"
        val str :String= BaseApplication.getInstance().getString(R.string.str_shifu) +
                BaseApplication.getInstance().getString(R.string.str_money, cost)
        val spannableString = SpannableString(
                str
        )
        FZDLogUtil.logDebug("zzzzzzzz:" + spannableString)
        // The red span starts right after the str_shifu label, so only the formatted amount is
        // coloured.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_red)),
            BaseApplication.getInstance()
                .getString(R.string.str_shifu).length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    fun getCardStr(): String {
        var str: String
        if (card.size > 0) {
            cardStrState.setValue(2)
            str = BaseApplication.getInstance().getString(R.string.order_cards2, card.size)
        } else {
            // Elvis binds tighter than ==, so a null order or cardNumber counts as 0 and yields
            // "无可用".
            if (order?.cardNumber ?:0== 0) {
                cardStrState.setValue( 0)
                str = "无可用"
            } else {
                cardStrState.setValue(1)
                str = "有可用"
            }
        }
        return str
    }

    fun getCouponStr(): String {
        // Exactly one coupon shows its title in the else branch, two or more are joined with
        // commas, and none falls back to the order's couponNum in the same way as getCardStr.
        if (coupon == null || coupon.size != 1) {
            if (coupon.size > 1) {
                couponStrState.setValue(2)
                val sb = java.lang.StringBuilder()
                for (couponResponse in coupon) {
                    if (sb.length> 0) sb.append(",")
                    sb.append(couponResponse.couponTitle)
                }
                return sb.toString()
            }
            if (order?.couponNum ?:0 == 0) {
                couponStrState.setValue(0)
                return "无可用"
            }
            couponStrState.setValue(1)
            return "有可用"
        } else {
            couponStrState.setValue( 2)
            return this.coupon.get(0).couponTitle?:""
        }
    }
    /**
     * 权益币或者微信支付宝是否可交易
     */
    fun getCoinWxAlipaySelectable(): Boolean {
        // Example: rbTotal "100" with cost "80" gives c 100 > d 80, so false; with cost null, d
        // equals c and the result is true unless the order is free.
        val d = (
                if (cost==null) order?.rbTotal else cost)
            ?.toDoubleOrNull() ?: 0.0

        val c = order?.rbTotal?.toDoubleOrNull() ?: 0.0
        return !getFree() && c <= d
    }

    fun getCoinsNumStr(): String {
        if (coinsNum == null) {
            return "权益币：--"
        }

        val coinsNum = coinsNum!!.toDouble()
        val rb = order?.rbTotal?.toDouble() ?: 0.0
        // A non-positive rbTotal is also reported as insufficient; for example, balance "20" with
        // rbTotal "0" still gets the "，数量不足" suffix.
        return if (rb <= 0 || coinsNum < rb) {
            StringBuilder("权益币：").append(this.coinsNum).append("，数量不足").toString()
        } else {
            StringBuilder("权益币：")
                .append(this.coinsNum)
                .toString()
        }
    }
    fun getId(): String {
        // Returns "" rather than null when the order or the field is missing; getCourseId does the
        // same.
        return order?.id?:""
    }
    fun getCourseId(): String {
        return order?.courseId?:""
    }

    fun getTotal2(): CharSequence {
        val cost: String= (if (this.cost==null)
        {
            order?.rbTotal
        }
        else
        {
            this.cost
        })?:"0.00"
        val spannableString = SpannableString( cost)
        // The integer part is enlarged, for example "12" in "12.50". When there is no ".", the
        // whole value is enlarged.
        val dotIndex = spannableString.indexOf(".")
        // Scales the integer part to 1.7 times the normal size; the span ends just before the dot.
        spannableString.setSpan(RelativeSizeSpan(1.7f), 0, if (dotIndex < 0) spannableString.length else dotIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * 兑换码是否可用
     */
    @Bindable
    var redeemCodeEnabled: Boolean?=true
    set(value) {
        field = value
        notifyChange()
    }
        /**
         * 兑换码
         */
    @Bindable
    var redeemCode: String? = null
    set(value) {
        field = value
        notifyChange()
    }
    /**
     * 兑换按钮文字
     */
    @Bindable
    var redeemCodeButtonText: String = "兑换"
    set(value){
        field = value
        notifyChange()
    }

    override fun onDestroy() {
    }

}
