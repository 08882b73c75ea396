/*
 * Shows an order-confirmation screen. It asks the view model for the order and, when the order
 * LiveData emits, fills in the cover, title, prices, protocol text and card availability. Cards
 * are picked in a separate screen, opened with request code 1113, and its answer comes back
 * through onActivityResult into selectedCards. Both updateSubmitState and the submit click compare
 * that list with the order's needNum, and also require the agreement checkbox and an isCard above
 * zero. When the commit-state LiveData emits true, the result screen opens.
 */
package com.raldezo.dividedroad.mvvm.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.pay.BuyPermissionActivity
import com.raldezo.dividedroad.databinding.ActivityOtherOrderCreateBinding
import com.raldezo.dividedroad.mvvm.entity.OrderInfoResponse
import com.raldezo.dividedroad.mvvm.ui.pay.vm.OtherOrderCreateViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

import java.io.Serializable

class OtherOrderCreateActivity : BaseActivity<OtherOrderCreateViewModel, ActivityOtherOrderCreateBinding>() {

    /**
     * Holds the card serial numbers returned by the card picker. A non-empty result replaces the
     * whole list, and its size must equal needNum before an order can be submitted.
     */
    val selectedCards = arrayListOf<String>()

    companion object {}

    override fun getViewModel(): OtherOrderCreateViewModel {
        return ViewModelProviders.of(this).get(OtherOrderCreateViewModel::class.java)
    }

    override fun initBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            titleBar(binding.titleBar)
            statusBarColor(R.color.transparent)
            init()
        }
        StatusBarUtil.setStatusBarMode(this, true)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_other_order_create
    }

    override fun initData(bundle: Bundle?) {
        viewModel.setView(this)
        // Binds the layout's click variable, so every clickable view routes through onViewClicked.
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })

        binding.toolbarTitle.text = "订单确认"
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Runs on every emission. The value is cast to OrderInfoResponse, so an emission of any
        // other type would throw a ClassCastException.
        viewModel.orderInfoResponse.observe(this, Observer<Any> {
            val orderInfoResponse = it as OrderInfoResponse
            Glide.with(this as Context).load(orderInfoResponse.img).apply(ImageUtil.options)
                .thumbnail(ImageUtil.buildRoundThumbnail(this, R.mipmap.loading, 20)).into(binding.ivCover)
            binding.tvCommodityTitle.text = orderInfoResponse.title
            binding.tvPrice.text = "¥${orderInfoResponse.rb}"
            binding.tvCommodityNumber.text = "共${orderInfoResponse.goodsNum}件"
            binding.tvCommodityPrice.text = "${orderInfoResponse.rb}元"
            HtmlText(orderInfoResponse.protocol).into(context, binding.tvPayReadContent)
            // The label only says whether myCardList is empty; the count of chosen cards replaces
            // it later, in onActivityResult.
            if (orderInfoResponse.myCardList.isEmpty()) {
                binding.tvCard.text = "无可用"
                binding.tvCard.setTextColor(ContextCompat.getColor(this@OtherOrderCreateActivity, R.color.cl_3))
                binding.tvCard.setBackgroundResource(R.color.white)
            } else {
                binding.tvCard.text = "有可用"
                binding.tvCard.setTextColor(ContextCompat.getColor(this@OtherOrderCreateActivity, R.color.white))
                binding.tvCard.setBackgroundResource(R.drawable.shape_2ac1ae_r6)
            }

            // Enlarge the integer part of the price
            binding.tvSubmit.text =
                SpannableString(orderInfoResponse.rb ?: "0.00").apply { setSpan(RelativeSizeSpan(1.7f), 0, indexOf(".").takeIf { it >= 0 } ?: length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }

            // The listener is set inside the observer, so it exists only once an order has loaded
            // and is set again on each emission. Toggling the checkbox re-evaluates the submit
            // highlight.
            binding.cbPermit.setOnCheckedChangeListener { _, _ -> updateSubmitState() }
        })

        // Only true navigates and false is ignored. A non-Boolean value would throw on the cast.
        viewModel.orderCommitOrderState.observe(this, Observer<Any> {
            if (it as Boolean) {
                OtherOrderResultActivity.start(this)
            }
        })

        // The load starts last, after both observers are registered, so the first emissions are
        // not missed.
        viewModel.orderInfo()
    }

    /**
     * Clears the highlight first and sets it again only if all three checks pass. A null isCard
     * counts as 0, and a null order gives a null needNum that never equals the list size. Example:
     * with needNum 2 and one card chosen, the highlight stays off.
     */
    fun updateSubmitState() {
        binding.tvSubmit.isSelected = false

        if (!binding.cbPermit.isChecked) {
            return
        }
        if ((viewModel.orderInfoResponse.value?.isCard ?: 0) <= 0) {
            return
        }
        if (selectedCards.size != viewModel.orderInfoResponse.value?.needNum) {
            return
        }

        binding.tvSubmit.isSelected = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1113 is the request code used when the card picker is started from the btn_card click.
        if (requestCode == 1113) {
            val list = data?.extras?.getStringArrayList("cardList")
            // A null or empty result leaves the previous selection and label unchanged.
            if (list != null && list.isNotEmpty()) {
                selectedCards.clear()
                for (s in list) {
                    selectedCards.add(s)
                }

                // Only a matching count re-runs updateSubmitState. A partial selection updates the
                // label but does not re-evaluate tvSubmit's selected state.
                if (selectedCards.size == viewModel.orderInfoResponse.value?.needNum) {
                    binding.tvCard.text = "${selectedCards.size}张"
                    updateSubmitState()
                } else {
                    if (selectedCards.size > 0) {
                        binding.tvCard.text = "${selectedCards.size}张"
                    }
                }
            }
        }
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.btn_permit -> startActivity(Intent(this, BuyPermissionActivity::class.java))
            R.id.ll_pay_read -> {
                // Expanding or collapsing the protocol text also swaps the hint text and the arrow
                // icon.
                if (binding.tvPayReadContent.visibility == View.VISIBLE) {
                    binding.tvPayReadContent.visibility = View.GONE
                    binding.tvPayReadState.text = "（点击展开内容）"
                    binding.ivPayReadState.setBackgroundResource(R.drawable.icon_pack_up)
                } else {
                    binding.tvPayReadContent.tag = 1
                    binding.tvPayReadContent.visibility = View.VISIBLE
                    binding.tvPayReadState.text = "（点击收起内容）"
                    binding.ivPayReadState.setBackgroundResource(R.drawable.icon_pack_an)
                }
            }
            R.id.btn_card -> {
                // Marks each card whose cardSn is already in selectedCards, so the picker opens
                // showing the current choice. This changes the object held by the LiveData in
                // place.
                viewModel.orderInfoResponse.value?.myCardList?.forEach {
                    it.isSelect = selectedCards.contains(it.cardSn)
                }
                val intent = Intent(this, SelectCardActivity::class.java)
                // The whole response is passed as a Serializable extra, or null if no order has
                // loaded yet.
                intent.putExtra("orderInfoResponse", viewModel.orderInfoResponse.value as Serializable?)
                startActivityForResult(intent, 1113)
            }
            // Repeats the checks from updateSubmitState in the same order, and shows a toast for
            // the first one that fails instead of relying on tvSubmit's selected state. Only when
            // all of them pass does it hand selectedCards to the view model.
            R.id.btn_submit ->
                if (binding.cbPermit.isChecked) {
                    if (viewModel.orderInfoResponse.value?.isCard ?: 0 > 0) {
                        if (selectedCards.size == viewModel.orderInfoResponse.value?.needNum) {
                            viewModel.orderCommitOrder(selectedCards)
                        } else {
                            com.raldezo.base.utils.ToastUtils.showShortToast("请点击【有可用】选择权益卡")
                        }
                    } else {
                        com.raldezo.base.utils.ToastUtils.showShortToast("无可用权益卡")
                    }
                } else {
                    com.raldezo.base.utils.ToastUtils.showShortToast("请阅读并勾选《购买协议》！")
                }
        }
    }
}
