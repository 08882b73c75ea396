/*
 * Shows the payment screen for one order, read from the "DATAS_TAG" intent extra as a
 * NewOrderResponse.ListBean, and submits payment for it through MallPayViewModel. initData sets up
 * the toolbar through titleViewModel and puts the order's price, quantity and payable amount into
 * the views. It also chooses which payment card to show from goodsType and binds a MallPayResponse
 * and a LocalResponse built from the bean's fields. onViewClicked turns goodsType and the checked
 * boxes into a payment type, then either opens a dialog or calls orderPay. onActivityResult
 * rebinds the address when a result arrives with requestCode 999.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.AddressInfo
import com.raldezo.dividedroad.aac.model.response.GoodsInfo
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.model.response.MallCommitOrder
import com.raldezo.dividedroad.aac.model.response.MallPayResponse
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderConfigDialog
import com.raldezo.dividedroad.aac.viewmodel.MallPayModel
import com.raldezo.dividedroad.aac.viewmodel.MallPayViewModel
import com.raldezo.dividedroad.databinding.ActivityMallOrderPayLayoutBinding
import com.raldezo.dividedroad.wiget.PromptSetAddressDialog

class MallOrderPayActivity :
    BaseActivity<MallPayViewModel, ActivityMallOrderPayLayoutBinding>() {
    /**
     * onActivityResult compares incoming results against this code, and only a match with
     * RESULT_OK and non-null data updates the bound address.
     */
    private val requestCode: Int = 999
    /**
     * Resolved on first access, which happens in initData, so the extra must be present and
     * castable to ListBean or the screen fails at that point.
     */
    private val listBean by lazy { intent.getSerializableExtra("DATAS_TAG") as NewOrderResponse.ListBean }
    /**
     * The dialog is created only when submit picks type 3.
     */
    private val fenbiPayConfigDialog by lazy { OrderConfigDialog(this) }
    /**
     * Being lazy, it is first created in onDestroy if nothing touched it earlier.
     */
    private val setAddressDialog by lazy { PromptSetAddressDialog(this) }

    override fun getViewModel(): MallPayViewModel =
        ViewModelProviders.of(this).get(MallPayViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.activity_mall_order_pay_layout


    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        // Applies each posted TitleModel: the visible title is a fixed literal rather than the
        // model's title, color and back icon come from the model, and the status bar mode and
        // color change only when bar is non-null.
        titleViewModel?.data?.observe(this, Observer {
            binding.toolbar?.run {
                setTitle("")
                binding.toolbarTitle?.text = "订单支付"
                binding.toolbarTitle?.setTextColor(it.color)
                setNavigationIcon(it.back)
                it.bar?.let { bar ->
                    StatusBarUtil.setStatusBarMode(
                        this@MallOrderPayActivity,
                        bar
                    )
                    StatusBarUtil.setStatusBarColor(
                        this@MallOrderPayActivity,
                        it.barColor
                    )
                }
            }
        })
        // Setting the value delivers this model to the observer registered above.
        TitleModel().run {
            title = getString(R.string.order_confim)
            color = R.color.color_3
            back = R.drawable.btn_back
            bar = true
            this.id = MallOrderPayActivity::class.java.simpleName
            titleViewModel?.data?.value = this
        }


        viewModel?.setView(this)
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        // A fresh MallPayModel replaces any existing one, so goodsId and later fields are set on
        // this new instance.
        viewModel?.model = MallPayModel()
        viewModel?.model?.goodsId = listBean.id
        // The total followed by priceUnit(), e.g. total 12.5 gives "12.5" plus the unit text.
        binding.tvTotalPrice?.text = listBean.total.toString() + listBean.priceUnit()
        binding.numberPickerView.text = "x${listBean.buyNum}"
        val fenbi = listBean.payTotal.toString() + listBean.priceUnit()
        var str = BaseApplication.getInstance().getString(R.string.str_shifu)
        val spannableString = SpannableString(
            str +
                    BaseApplication.getInstance().getString(R.string.str_money, fenbi)
        )
        var color =
            ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_red)
        // The span starts at str.length, so only the formatted amount is colored; a 3-character
        // label with a 6-character amount colors characters 3 to 9.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            str.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvSubmit?.text = spannableString
        // Non-1 goods with a positive integralMoney show the alipay card with a deduction label
        // and hide wechat, while goodsType 1 shows only wechat. A non-1 type with integralMoney at
        // or below 0 leaves both cards as the layout defines them.
        if (listBean.goodsType != 1 && listBean.integralMoney.toFloat() > 0) {
            binding.cardAlipay?.visibility = View.VISIBLE
            binding.tvFenbiLabel?.text = "抵扣${listBean.integralMoney}"
            binding.cardWechat?.visibility = View.GONE
        } else if (listBean.goodsType == 1) {
            binding.cardAlipay?.visibility = View.GONE
            binding.cardWechat?.visibility = View.VISIBLE
        }

        binding?.apply {
            // Everything besides the bean's fields, such as the empty strings, the 1s, the 0 and
            // 1000000000, is a fixed literal.
            mallPayResponse =
                MallPayResponse(
                    AddressInfo(
                        listBean.address,
                        listBean.region,
                        listBean.city,
                        listBean.code,
                        listBean.name,
                        listBean.phone,
                        listBean.province,
                        "",
                        1,
                        1
                    ),
                    "",
                    GoodsInfo(
                        "",
                        listBean.buyNUm.toInt(),
                        listBean.id,
                        listBean.imageUrl,
                        listBean.goodsTitle,
                        0,
                        listBean.oriPrice,
                        listBean.goodsType,
                        listBean.price,
                        1000000000
                    ),
                    "${listBean.payTotal}",
                    null,
                    null
                )
        }
        // The starting style has the same background as the unchecked branch below, but with white
        // text instead of color_a9.
        binding.tvPayTitle?.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvPayTitle?.setBackgroundResource(R.drawable.bg_round100_ea)
        // Reads isChecked after the click has toggled it, so the style follows the new state.
        binding.cbPermit?.setOnClickListener {
            if (binding.cbPermit.isChecked) {
                binding.tvPayTitle?.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvPayTitle?.setBackgroundResource(R.drawable.btn_red)
            } else {
                binding.tvPayTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_a9))
                binding.tvPayTitle?.setBackgroundResource(R.drawable.bg_round100_ea)
            }
        }
        // Binds whatever locationDatas holds on the freshly created model; onActivityResult
        // rebinds the same variable when an address comes back.
        binding.setVariable(
            BR.locatonData,
            viewModel?.model?.locationDatas?.value
        )
        binding.executePendingBindings()
        // Rebuilds the order's address as a LocalResponse for the separate localResponse binding.
        LocalResponse().apply {
            phone = listBean.phone
            name = listBean.name
            address = listBean.address
            provinceName = listBean.province
            cityName = listBean.city
            areaName = listBean.region
            binding.setLocalResponse(this)
        }
        // ORs in the strike-through flag so existing paint flags are kept.
        binding.oldPrice.setPaintFlags(binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
    }


    @SuppressLint("CheckResult")
    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.card_view_fenbi, R.id.ll_add_address, R.id.cardview_location_info -> {
                // these views take no action here
            }
            R.id.btn_submit -> {
                // goodsType 1 gives 1 if cbWechat is checked or 2 if cbQq is checked, and
                // goodsType 2 gives 3. Any other case stays -1 and is passed to orderPay as is.
                var type = -1
                if (listBean.goodsType == 1) {
                    if (binding.cbWechat.isChecked) type = 1
                    else if (binding.cbQq.isChecked) type = 2
                } else if (listBean.goodsType == 2)
                    type = 3
                // Set before the type 3 branch, so it is updated whether the dialog opens or
                // orderPay runs.
                viewModel?.model?.mallCommitOrder?.value =
                    MallCommitOrder(listBean.id, listBean.orderNo)
                // Type 3 only opens the dialog and returns without calling orderPay.
                if (type == 3) {
                    fenbiPayConfigDialog.show()
                    return
                }
                viewModel?.orderPay(type, listBean.orderNo)
            }
            R.id.btn_permit -> startActivity(Intent(this, BuyPermissionActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned LocalResponse replaces the bound locatonData, and executePendingBindings
        // applies it at once.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && null != data) {
            (data.getSerializableExtra("activity_return_data") as LocalResponse?)
                ?.apply {
                    binding.setVariable(BR.locatonData, this)
                    binding.executePendingBindings()
                }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Dismissed before super.onDestroy so the dialog's window is not left attached to a finishing
     * activity.
     */
    override fun onDestroy() {
        if (setAddressDialog.isShowing)
            setAddressDialog.dismiss()
        super.onDestroy()
    }

    companion object
}
