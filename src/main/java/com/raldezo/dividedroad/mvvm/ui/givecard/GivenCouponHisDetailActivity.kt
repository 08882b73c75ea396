/*
 * Shows the detail of one coupon transfer record, either as sent (givenType 1) or as received
 * (givenType 2), and lets the user recall coupons from it. Type and record id arrive as intent
 * extras. The view model is asked to load the record, and the couponDetail observer then fills the
 * labels and the coupon list. Single and bulk recalls both go through showRecallDialog, which
 * calls recallCoupons and reloads the same record. That reload fires the observer again, so the
 * screen refreshes after each recall.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.OpDialogModel
import com.raldezo.dividedroad.databinding.ActivityGivenCouponHistoryDetailBinding
import com.raldezo.dividedroad.mvvm.entity.GiveCardHistory
import com.raldezo.dividedroad.mvvm.entity.HistoryCouponInfo
import com.raldezo.dividedroad.wiget.CommonMsgDialog
import android.graphics.Typeface

/**
 * 转赠历史,获赠历史记录详情
 */
class GivenCouponHisDetailActivity :
        BaseActivity<GivenCardViewModel, ActivityGivenCouponHistoryDetailBinding>() {

    /**
     * The view model is scoped to this activity, so initData and showRecallDialog use the same
     * instance.
     */
    override fun getViewModel(): GivenCardViewModel =
            ViewModelProviders.of(this)[GivenCardViewModel::class.java]

    /**
     * Holds the latest loaded record so the recall-all click listener can read its canRecallAll
     * and infoList after loading finishes.
     */
    private var giveCardHistory: GiveCardHistory?=null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_given_coupon_history_detail


    /**
     * The adapter is created before the observer and the click handlers, so all of them share one
     * list instance.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.iView = this
        binding.toolbar.setNavigationOnClickListener { finish() }

        //转赠类型 1转赠详情,2获赠详情
        val type = intent.getIntExtra("givenType", 0)
        //转赠历史id
        val couponHisId: String = intent.getStringExtra("couponHisId") ?: ""
        // The adapter receives the same type, so its rows can differ between sent and received
        // records.
        val couponDetailAdapter = GivenCouponDetailAdapter(type)

        //获取转赠记录详情
        viewModel.getGivenCouponDetail(type, couponHisId)

        //根据获取类型调整标题
        if (type == 2) {
            binding.toolbarTitle.text = "获赠详情"
            binding.llRecallHint.visibility = View.GONE
            binding.tvCardNumber.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
            binding.tvSenderPhoneHint.text = "获赠账号"
            binding.tvReceiverPhoneHint.text = "转赠账号"
            binding.tvCardNumberTitle.text = "获赠数量"
            binding.tvTimeTitle.text = "获赠时间"
        } else {
            binding.toolbarTitle.text = "转赠详情"
            binding.llRecallHint.visibility = View.VISIBLE
            binding.tvCardNumber.setTextColor(ContextCompat.getColor(context, R.color.color_FF9A00))
            binding.tvSenderPhoneHint.text = "转赠账号"
            binding.tvReceiverPhoneHint.text = "获赠账号"
            binding.tvCardNumberTitle.text = "转赠数量"
            binding.tvTimeTitle.text = "转赠时间"
        }

        //接受转增记录详情数据
        viewModel.couponDetail.observe(this, {
            // Runs on each emission of couponDetail, including the reloads triggered after a
            // recall.
            giveCardHistory = it
            //根据获取类型设置转赠和获赠账号
            if (type == 2) {
                // For received records the two phone fields are swapped, matching the swapped hint
                // texts set above.
                binding.tvSenderPhone.text = giveCardHistory?.setUserPhone
                binding.tvReceiverPhone.text = giveCardHistory?.getUserPhone
            } else {
                binding.tvSenderPhone.text = giveCardHistory?.getUserPhone
                binding.tvReceiverPhone.text = giveCardHistory?.setUserPhone
            }

            // Appends the count and the unit character, e.g. number 3 gives "3张".
            binding.tvCardNumber.text = with(StringBuilder()) {
                append(giveCardHistory?.number)
                append('张')
                this.toString()
            }

            // Compared as a string: only "0" hides the count, and any other value shows it, e.g.
            // "2" gives " （已撤回2张）".
            if (giveCardHistory?.withdrawCount == "0") {
                binding.tvRecallNumber.visibility = View.GONE
            } else {
                binding.tvRecallNumber.visibility = View.VISIBLE
                binding.tvRecallNumber.text = with(StringBuilder(" （已撤回")) {
                    append(giveCardHistory?.withdrawCount)
                    append("张）")
                    this.toString()
                }
            }

            binding.tvTime.text = giveCardHistory?.usedTime

            // The layout manager and adapter are assigned again on every emission, and the list is
            // then replaced with the new infoList.
            binding.rvCouponList.layoutManager = LinearLayoutManager(context)
            binding.rvCouponList.adapter = couponDetailAdapter
            couponDetailAdapter.setList(giveCardHistory?.infoList)

            // The recall-all button is shown or hidden only for sent records; canRecallAll "1"
            // hides it.
            if (type == 1) {
                if (giveCardHistory?.canRecallAll == "1") {
                    binding.tvRecallAll.visibility = View.GONE
                } else {
                    binding.tvRecallAll.visibility = View.VISIBLE
                }
            }
        })

        //单个撤回设置
        couponDetailAdapter.addChildClickViewIds(R.id.tv_recall)
        // The clicked row's id is passed as a single id, and the cast assumes every adapter item
        // is a HistoryCouponInfo.
        couponDetailAdapter.setOnItemChildClickListener { _, _, position ->
            showRecallDialog(this,
                couponHisId,
                (couponDetailAdapter.data[position] as HistoryCouponInfo).id.toString(),
                type)
        }

        //一键撤回
        binding.tvRecallAll.setOnClickListener {
            // A new list is created on each click, so ids from earlier clicks are not carried
            // over.
            val idList = arrayListOf<String>()

            // canRecallAll "2" means only some coupons can be recalled, so the user confirms first
            // and only items with useStatus 0 are collected.
            if (this.giveCardHistory?.canRecallAll == "2") {
                val dialog = CommonMsgDialog(context,"")
                dialog.setTitle("部分优惠券已被转赠或已被使用不可进行撤回操作是否撤回其余可撤回优惠券？", Typeface.DEFAULT_BOLD)
                dialog.cancelButton.text = "取消撤回"
                dialog.negativeListener = null

                dialog.okButton.text = "继续撤回"
                dialog.positiveListener = View.OnClickListener setPositiveListener@{
                    giveCardHistory?.infoList?.forEach {

                        if(it.useStatus==0) {
                            it.id?.run {
                                idList.add(this)
                            }
                        }
                    }

                    // If no item has useStatus 0, a toast is shown and no recall dialog opens.
                    if (idList.isEmpty()) {
                        ToastUtils.showShortToast("所有优惠券都已经撤回了哦~")
                        return@setPositiveListener
                    }

                    showRecallDialog(this,
                        couponHisId,
                        idList.joinToString(","),
                        type)
                }
                dialog.show()
            } else {
                // In any other case every item with a non-null id is collected without checking
                // useStatus, e.g. ids a and b become "a,b".
                giveCardHistory?.infoList?.forEach {
                    it.id?.run {
                        idList.add(this)
                    }
                }

                showRecallDialog(this,
                    couponHisId,
                    idList.joinToString(","),
                    type)
            }
        }
    }

    companion object {
        /**
         * Builds a non-cancelable dialog around a fresh OpDialogModel. Only a click on the view
         * tagged "ok" sends the ids and the model's content to recallCoupons, whose callback
         * reloads the record. Being in the companion, it needs the activity passed in explicitly.
         */
        private fun showRecallDialog(mActivity: GivenCouponHisDetailActivity,
                                     couponHisId: String,
                                     idText: String,
                                     type: Int) {
            val dialogModel = OpDialogModel()
            val dialog = CustomDialogFragment()
            dialog.dialogModel = dialogModel
            dialog.dimAmount=0.8f
            dialog.cancelable=false

            dialog.clickListener = View.OnClickListener { v ->
                if ("ok" == v.tag) {
                    mActivity.viewModel.recallCoupons(couponHisId,
                        idText,
                        dialogModel.content.toString()) {
                        //重新获取转赠详情
                        mActivity.viewModel.getGivenCouponDetail(type, couponHisId)
                    }
                }
                // Every click closes the dialog, whether or not it was the "ok" view.
                dialog.dismiss()
            }

            with(dialog) {
                showDialog(mActivity.supportFragmentManager)
            }
        }
    }
}
