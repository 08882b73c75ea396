/*
 * Screen for sending the cards or coupons passed in by start to a phone number typed twice. Focus
 * and text watchers on both phone fields recolor their underlines, toggle the clear icons, and
 * enable send only when both fields hold 11 characters. Pressing send checks that the entries
 * match and are valid, then opens SendCouponTipDialog with a CheckOperatorPasswordClickListener
 * that starts the operator-password check. Requests started from this flow add their Disposable to
 * disposables, which onDestroy clears.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import androidx.databinding.ViewDataBinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.CardCouponType
import com.raldezo.dividedroad.mvvm.utils.StringRegex
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_give_card.*

class GiveCardActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>(), View.OnClickListener {

    // Set in initData before any click can read it, falling back to STUDY_CARD when the extra is
    // missing; GiveCardConfirmListener reads it to choose which endpoint receives the request.
    lateinit var couponType: CardCouponType
    // IDs from the launching intent, or null when the extra is absent, in which case the displayed
    // counts are 0. GiveCardConfirmListener sends this list in its request.
    var cardIdList: ArrayList<String>? = null
    // Holds the subscriptions added by GiveCardSubscribeConsumer and
    // OperatorPasswordSubscribeConsumer so that onDestroy can drop them together.
    val disposables = CompositeDisposable()

    // No view model is used; requests run through the listener and observer classes in this
    // package.
    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_give_card
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { finish() }
        // The underline takes the accent color while the field has focus and turns back to gray
        // when focus leaves.
        et_phone.onFocusChangeListener =
            View.OnFocusChangeListener { view, focus ->
                if (focus) {
                    line_phone.setBackgroundResource(R.color.color_2AC1AE)
                } else {
                    line_phone.setBackgroundResource(R.color.color_gray_eaeaea)
                }
            }
        et_phone_confirm.onFocusChangeListener =
            View.OnFocusChangeListener { view, focus ->
                if (focus) {
                    line_phone2.setBackgroundResource(R.color.color_2AC1AE)
                } else {
                    line_phone2.setBackgroundResource(R.color.color_gray_eaeaea)
                }
            }
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    iv_phone_del.visibility = View.GONE
                } else {
                    iv_phone_del.visibility = View.VISIBLE
                }
                val phone = et_phone.text
                val confirm = et_phone_confirm.text
                // Both watchers apply the same rule to both fields, so editing either one can
                // enable or disable send. For example, 11 characters in the first field and 10 in
                // the second leaves send disabled.
                tv_give_card.isEnabled = phone != null && phone.length == 11
                        && confirm != null && confirm.length == 11
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et_phone_confirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    iv_phone_confirm_del.visibility = View.GONE
                } else {
                    iv_phone_confirm_del.visibility = View.VISIBLE
                }
                val phone = et_phone.text
                val confirm = et_phone_confirm.text
                tv_give_card.isEnabled = phone != null && phone.length == 11
                        && confirm != null && confirm.length == 11
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        iv_give_card_history.setOnClickListener(this)
        iv_phone_del.setOnClickListener(this)
        iv_phone_confirm_del.setOnClickListener(this)
        tv_give_card.setOnClickListener(this)

        // A missing bundle or key gives null rather than an exception.
        cardIdList = intent.extras?.getSerializable("cardIdList") as ArrayList<String>?
        couponType = intent.extras?.getSerializable("type") as CardCouponType?
            ?: CardCouponType.STUDY_CARD
        // The count shown is 0 when the list is null.
        tv_coupon_temp.text =
            getString(R.string.str_temp_coupon_to_send, cardIdList?.size ?: 0)
        // Only STUDY_CARD shows the card hint; every other type shows the coupon hint.
        if (couponType == CardCouponType.STUDY_CARD) {
            ll_give_card_hint.visibility = View.VISIBLE
            ll_give_coupon_hint.visibility = View.GONE
        } else {
            ll_give_card_hint.visibility = View.GONE
            ll_give_coupon_hint.visibility = View.VISIBLE
        }
    }

    // One handler serves the history icon, both clear icons and the send button, all registered in
    // initData.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_give_card_history -> {
                startActivity(Intent(this, GiveCardHistoryActivity::class.java))
            }
            R.id.iv_phone_del -> {
                et_phone.text?.clear()
            }
            R.id.iv_phone_confirm_del -> {
                et_phone_confirm.text?.clear()
            }
            R.id.tv_give_card -> {
                val phoneStr = et_phone.text.toString()
                val phoneConfirm = et_phone_confirm.text.toString()

                when {
                    // The match check runs first, so a mismatched pair is reported as a mismatch
                    // even if one entry is also malformed. Only a matching, valid number reaches
                    // the dialog.
                    phoneStr != phoneConfirm -> ToastUtils.showShortToast("手机号码不一致")
                    !StringRegex.isValidPhone(phoneStr) -> ToastUtils.showShortToast("手机号码错误")
                    else -> SendCouponTipDialog(this, phoneStr, cardIdList?.size ?: 0,
                        CheckOperatorPasswordClickListener(this)).show()
                }
            }
        }
    }

    override fun onDestroy() {
        // clear disposes every request in the set, so their callbacks no longer run against this
        // finished activity.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Launch helper for other screens. An empty list returns without starting anything, so
         * this entry point never opens the screen with nothing to send.
         */
        fun start(packageContext: Context, type: CardCouponType, cardIdList: ArrayList<String>) {
            if (cardIdList.isEmpty()) {
                return
            }
            val intent = Intent(packageContext, GiveCardActivity::class.java)
            intent.putExtra("cardIdList", cardIdList)
            intent.putExtra("type", type)
            packageContext.startActivity(intent)
        }
    }
}
