/*
 * Lets the user pay for one TV screen service plan. start packs the plan (info) and the screen
 * record (bean) into the intent, and initData reads them back into the view model before filling
 * in the name, the prices and the badge. The user picks one of two pay types and must tick the
 * agreement box; only then does the pay button call getTvScreenServiceInfo with the plan id and
 * the pay type. When aliPayData emits, the result screen opens and this one closes; a
 * TvScreenServicePayEvent also closes it. The EventBus registration made in initData is removed in
 * onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTvScreenServicePayBinding
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity
import com.raldezo.dividedroad.mvvm.entity.TvScreenServiceEntity
import com.raldezo.dividedroad.mvvm.event.TvScreenServicePayEvent
import com.raldezo.dividedroad.mvvm.ui.mine.vm.TvScreenServicePayViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TvScreenServicePayActivity :
        BaseActivity<TvScreenServicePayViewModel, ActivityTvScreenServicePayBinding>(),
        View.OnClickListener {

    /**
     * Pay-type codes sent to the view model as payType; the selectPayType doc maps 1 and 2 to the
     * two providers.
     */
    private val weChatPayType = 1
    private val aliPayType = 2

    /**
     * Holds the current choice; initData calls selectPayType(weChatPayType) again so the icons
     * match this starting value.
     */
    private var payType = weChatPayType
    /**
     * Gates the pay button. It starts false on every launch, so the box must be ticked again each
     * time the screen opens.
     */
    private var agreed: Boolean = false

    override fun initBar() {
        ImmersionBar.with(this).run {
            fitsSystemWindows(false)
            statusBarDarkFont(true, 0.2f)
            // A transparent bar over content that draws under it; the subView spacer in initData
            // keeps the content below the bar.
            statusBarColor(R.color.color_transparent)
            init()
        }
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_tv_screen_service_pay

    override fun initData(bundle: Bundle?) {
        val subView = binding.subView
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        if (statusBarHeight > 0) {
            subView.layoutParams.height = statusBarHeight
        }
        // Registered here and unregistered in onDestroy, so the pay event is received only while
        // this activity exists.
        EventBus.getDefault().register(this)
        viewModel.iView = this
        viewModel.run {
            // The "info" and "bean" keys must match the ones start writes, and the casts expect
            // both extras to be present.
            info = intent.getSerializableExtra("info") as TvScreenServiceEntity
            bean = intent.getSerializableExtra("bean") as TvScreenInfoEntity
        }
        val info = viewModel.info
        var bean = viewModel.bean
        bean?.apply {
            // A firstStatus of 1 labels the button as a renewal ("立即续费"); any other value labels
            // it as a first activation ("立即开通").
            if (firstStatus == 1) {
                binding.tvPay.text = "立即续费"
            } else {
                binding.tvPay.text = "立即开通"
            }
        }

        if (info != null) {
            val llBg = binding.llBg
            val tvPriceDiscount = binding.tvPriceDiscount
            val vPriceDiscount = binding.vPriceDiscount
            // The first-purchase tag, the flag, the discount block and the per-day price start
            // hidden; the identify and whetherContinua checks below decide which of them appear.
            val tvFirstIndulgence = binding.tvFirstIndulgence.apply { visibility = View.GONE }
            val tvFlag = binding.tvFlag.apply { visibility = View.GONE }
            val clPriceDiscount = binding.clPriceDiscount.apply { visibility = View.GONE }
            val tvPriceDay = binding.tvPriceDay.apply { visibility = View.GONE }

            val tvMonthCount = binding.tvMonthCount.apply { text = info.name }
            // Per-day price built from converts, e.g. "¥0.5/天".
            tvPriceDay?.apply { text = "¥${info.converts}/天" }
            // costs fills both the list price and the amount due, so the two always show the same
            // figure.
            binding.tvPrice.text = info.costs.toString()//定价
            binding.tvPricePay.text = info.costs.toString()//应付金额

            // total is shown with a strikethrough; OR-ing STRIKE_THRU_TEXT_FLAG into the existing
            // paint flags keeps every flag already set.
            tvPriceDiscount.text = "¥${info.total}"//特惠价
            tvPriceDiscount.paint.isAntiAlias = true
            tvPriceDiscount.paint.flags = tvPriceDiscount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//删除线

            //2:限时优惠,3:热门推荐,4:超值加购
            when (info.identify) {
                "1" -> {
                    // identify "1" shows the first-purchase tag; "2" to "4" show tvFlag with their
                    // label; any other value shows only the per-day price. For example, "3" shows
                    // the discount block and the flag "热门推荐".
                    tvFirstIndulgence.visibility = View.VISIBLE
                    clPriceDiscount.visibility = View.VISIBLE
                }
                "2" -> {//限时优惠
                    tvFlag.visibility = View.VISIBLE
                    clPriceDiscount.visibility = View.VISIBLE
                    tvFlag.text = "限时优惠"
                }
                "3" -> {//热门推荐
                    tvFlag.visibility = View.VISIBLE
                    clPriceDiscount.visibility = View.VISIBLE
                    tvFlag.text = "热门推荐"
                }
                "4" -> {//超值加购
                    tvFlag.visibility = View.VISIBLE
                    clPriceDiscount.visibility = View.VISIBLE
                    tvFlag.text = "超值加购"
                }
                else -> {
                    tvPriceDay?.visibility = View.VISIBLE
                }
            }

            // This check runs after the badge choice and can override it. For example, identify
            // "2" with whetherContinua 0 keeps the flag but hides the discount block, shows the
            // per-day price and hides both auto-renewal views.
            if (info.whetherContinua != 1) {
                //不支持连续续费,展示tv_price_day,隐藏cl_price_discount
                clPriceDiscount.visibility = View.GONE
                tvPriceDay?.visibility = View.VISIBLE
                binding.tvYu.visibility = View.GONE
                binding.tvRenewalFeeDesc.visibility = View.GONE
            } else {
                //支持连续续费,显示cl_price_discount,隐藏tv_price_day
                clPriceDiscount?.visibility = View.VISIBLE
                tvPriceDay?.visibility = View.GONE
                binding.tvYu.visibility = View.VISIBLE
                binding.tvRenewalFeeDesc.visibility = View.VISIBLE
            }

            // Runs last, so a first-purchase plan always shows the discount block and hides the
            // per-day price, whatever whetherContinua says.
            if (info.identify == "1") {
                clPriceDiscount.visibility = View.VISIBLE
                tvPriceDay.visibility = View.GONE
            }

            // The card styling is the same for every plan. Only the background behind the
            // struck-through price depends on whether identify is "1".
            llBg.setBackgroundResource(R.drawable.shape_fcf2d9_sk_d7b55e_r10)
            vPriceDiscount.setBackgroundResource(R.drawable.shape_fcf2d9_sk_00000000_blr_r5)
            tvMonthCount.setTextColor(ContextCompat.getColor(context, R.color.color_1E150E));
            tvPriceDiscount.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (info.identify == "1") {
                tvPriceDiscount.setBackgroundResource(R.drawable.shape_ff7171_blf_r10)
            } else {
                tvPriceDiscount.setBackgroundResource(R.drawable.shape_41474f_blf_r10)
            }
        }
        selectPayType(weChatPayType)

        // The observer never reads the emitted value. Any emission opens the result screen with
        // the plan name ("" if info is null) and closes this screen. It stops observing when this
        // activity is destroyed.
        viewModel.aliPayData.observe(this, Observer {
            run {
                TvScreenServicePayResultActivity.start(this, viewModel.info?.name ?: "")
                finish()
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.llPay.setOnClickListener(this)
        binding.ivSelectWeChat.setOnClickListener(this)
        binding.ivSelectAliPay.setOnClickListener(this)
        binding.ivAgree.setOnClickListener(this)
        binding.tvRenewalFeeDesc.setOnClickListener(this)
        binding.tvServiceDesc.setOnClickListener(this)
    }

    override fun getViewModel(): TvScreenServicePayViewModel =
            ViewModelProviders.of(this).get(TvScreenServicePayViewModel::class.java)

    /**
     * @param payType 支付方式类型 1：微信 2： 支付宝
     */
    private fun selectPayType(payType: Int) {
        // The code is stored before the icons change. A value other than 1 or 2 is still stored
        // but leaves both icons unchanged.
        this.payType = payType
        if (payType == weChatPayType) {
            binding.ivSelectWeChat.setImageResource(R.drawable.icon_pay_type_selected)
            binding.ivSelectAliPay.setImageResource(R.drawable.icon_pay_type_select)
        } else if (payType == aliPayType) {
            binding.ivSelectWeChat.setImageResource(R.drawable.icon_pay_type_select)
            binding.ivSelectAliPay.setImageResource(R.drawable.icon_pay_type_selected)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        v?.id?.apply {
            when (this) {
                // Nothing is sent until the agreement box is ticked; if info is null the tap does
                // nothing. The request carries the plan id, the chosen payType and null as its
                // third argument.
                R.id.ll_pay -> {
                    //确定支付按钮
                    if (agreed) {
                        viewModel.info?.apply {
                            viewModel.getTvScreenServiceInfo(id,payType,null)
                        }
                    } else {
                        ToastUtils.showShortToast("请先查看并同意相关协议")
                    }
                }
                R.id.iv_select_we_chat -> {
                    selectPayType(weChatPayType)
                }
                R.id.iv_select_ali_pay -> {
                    selectPayType(aliPayType)
                }
                R.id.iv_agree -> {
                    // Each tap flips agreed and swaps the checkbox icon to match, so the flag and
                    // the icon stay in step.
                    if (agreed) {
                        agreed = false
                        binding.ivAgree.setImageResource(R.drawable.icon_tv_screen_click_select)
                    } else {
                        agreed = true
                        binding.ivAgree.setImageResource(R.drawable.icon_tv_screen_service_selected)
                    }
                }
                // Both agreement links open TvScreenAgreeActivity with a title and a document id
                // string. Only the title and the id differ between the two.
                R.id.tv_renewal_fee_desc -> {
                    TvScreenAgreeActivity.start(this@TvScreenServicePayActivity, "自动续费协议", "e446625b550c11edb8300242ac13016e");
                }
                R.id.tv_service_desc -> {
                    TvScreenAgreeActivity.start(this@TvScreenServicePayActivity, "服务协议", "dc7f5e56550c11edb8300242ac13016e");
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Delivered on the main thread. Any posted TvScreenServicePayEvent closes this screen,
     * whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tvScreenServicePayEvent(bean: TvScreenServicePayEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ends the registration made in initData, so events are no longer
        // delivered to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    companion object {

        /**
         * Both entities go into the intent as extras, so they must be Serializable. The "info" and
         * "bean" keys are the ones initData reads.
         */
        fun start(context: Context, info: TvScreenServiceEntity, bean: TvScreenInfoEntity) {
            Intent(context, TvScreenServicePayActivity::class.java).run {
                putExtra("info", info)
                putExtra("bean", bean)
                context.startActivity(this)
            }
        }
    }
}
