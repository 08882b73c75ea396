/*
 * Shows the detail of one transfer record, for either study cards or discount coupons. initData
 * reads the record id and the card type from the launching intent. It then picks the matching
 * ServiceApi detail request and subscribes through RetrofitUtils.handleResult with a
 * DefaultObserverApp. The subscription goes into disposables while a loading view shows, and
 * onDestroy clears it. On success the observer fills the header views according to whether the
 * record was received or given, then inflates one row per card or coupon into ll_card_list.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.CardCouponType
import com.raldezo.dividedroad.mvvm.entity.GiveCardHistory
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_give_card_history_detail.*
import kotlinx.android.synthetic.main.item_recycler_give_card_list.view.*

/**
 * 转赠记录详情
 * */
class GiveCardHistoryDetailActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {

    companion object {}

    // Taken from the "historyId" extra and sent as the "ids" request parameter; it stays null when
    // the extra is absent.
    private var historyId: String? = null
    // Set in initData before the request is built, and read again in onSuccess to choose which
    // list of the response to render.
    private lateinit var type: CardCouponType
    // Holds the request subscription so that onDestroy can dispose it; clear() disposes the added
    // items but keeps the container usable.
    private var disposables = CompositeDisposable()

    override fun onDestroy() {
        // Clearing before super.onDestroy stops the observer from updating views of an activity
        // that is being destroyed.
        disposables.clear()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_give_card_history_detail

    // There is no ViewModel, so the request and all view updates run in this activity.
    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initData(savedInstanceState: Bundle?) {

        title_toolbar.setNavigationOnClickListener {
            finish()
        }

        historyId = intent.extras?.getString("historyId")
        // A missing "type" extra falls back to STUDY_CARD, so the card-donation endpoint is the
        // default.
        type = intent.extras?.getSerializable("type") as CardCouponType? ?: CardCouponType.STUDY_CARD

        val params = HashMap<String, String?>()
        params["ids"] = historyId
        // Only STUDY_CARD uses fetchCardDonationDetail; every other type, DISCOUNT_COUPON
        // included, uses fetchCouponRecordDetail.
        val observable = if (type == CardCouponType.STUDY_CARD) {
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchCardDonationDetail(params)
        } else {
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchCouponRecordDetail(params)
        }
        observable
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                // Hides the loading view that doOnSubscribe showed.
                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    // UNKNOWN_ERROR shows the throwable's own message, and every other reason
                    // shows the reason's text.
                    when (reason) {
                        ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                        else -> showMessage(reason.text)
                    }
                }

                override fun onToken(code: Int) {
                    // The qualified receiver passes this activity as the context to the
                    // activity-level onToken.
                    onToken(this@GiveCardHistoryDetailActivity, code)
                }

                override fun onSuccess(response: Any) {
                    // The cast assumes handleResult emits a BaseModel; a model without success
                    // shows its message instead of data.
                    val baseModel = response as BaseModel<*>
                    if (baseModel.success) {
                        // A null data payload returns without changing any view, so cv_info keeps
                        // its prior visibility.
                        val data = baseModel.data as GiveCardHistory? ?: return
                        cv_info.visibility = View.VISIBLE
                        // A donationByGet of 1 switches the labels to the receiving side, shows
                        // getUserPhone and colours the count with color_f55a5a. Any other value
                        // shows the giving side with setUserPhone in color_green_0ccfc9. For
                        // example, a number of 3 displays as "3张" in both branches.
                        if (data.donationByGet == 1) {
                            tv_phone_title.text = "领取号码"
                            tv_phone.text = data.getUserPhone
                            tv_card_number_title.text = "领取卡数"
                            tv_card_number.text = "${data.number}张"
                            tv_card_number.setTextColor(
                                ContextCompat.getColor(
                                    BaseApplication.getInstance(),
                                    R.color.color_f55a5a
                                )
                            )
                            tv_time_title.text = "领取时间"
                            tv_time.text = data.usedTime
                        } else {
                            tv_phone_title.text = "转赠号码"
                            tv_phone.text = data.setUserPhone
                            tv_card_number_title.text = "转赠卡数"
                            tv_card_number.text = "${data.number}张"
                            tv_card_number.setTextColor(
                                ContextCompat.getColor(
                                    BaseApplication.getInstance(),
                                    R.color.color_green_0ccfc9
                                )
                            )
                            tv_time_title.text = "转赠时间"
                            tv_time.text = data.usedTime
                        }

                        // Rows are appended to ll_card_list without clearing it first. A type
                        // other than the two handled here shows only the header fields.
                        if (type == CardCouponType.STUDY_CARD) {
                            tv_card_info.text = "权益卡信息"
                            data.cardStoreList?.forEach {
                                val view = View.inflate(
                                    this@GiveCardHistoryDetailActivity,
                                    R.layout.item_recycler_give_card_list,
                                    null
                                )
                                // Card rows hide the use-range line and show the validity as
                                // activateTime to expriseTime.
                                view.tv_card_number.text = it.cardSn
                                view.tv_use_range.visibility = View.GONE
                                view.tv_valid_period.text =
                                    "有效期：${it.activateTime}至${it.expriseTime}"
                                ll_card_list.addView(view)
                            }
                        } else if (type == CardCouponType.DISCOUNT_COUPON) {
                            tv_card_info.text = "优惠券信息"
                            data.userCouponList?.forEach {
                                val view = View.inflate(
                                    this@GiveCardHistoryDetailActivity,
                                    R.layout.item_recycler_give_card_list,
                                    null
                                )
                                val couponType = it.couponType
                                val validityType = it.validityType
                                val validityBeginTime = it.validityBeginTime
                                val validityEndTime = it.validityEndTime

                                view.tv_card_number.text = it.couponTitle
                                view.tv_use_range.visibility = View.VISIBLE
                                // A couponType of 1, 2 or 3 maps to whole-store, a specified
                                // course category or a specified course. Any other value leaves
                                // only the prefix.
                                view.tv_use_range.text = "适用范围：${
                                    when (couponType) {
                                        1 -> "全场通用"
                                        2 -> "指定课程分类"
                                        3 -> "指定课程"
                                        else -> ""
                                    }
                                }"
                                // A validityType of 0 uses coupon_validity_period0 with no dates.
                                // Otherwise the dates that are present choose the string: both
                                // empty gives blank text, only an end time uses period2, only a
                                // begin time uses period1, and both use coupon_validity_period. A
                                // null time does not equal the empty string, so it falls through
                                // to the later branches.
                                view.tv_valid_period.text = when (validityType) {
                                    0 -> BaseApplication.getInstance()
                                        .getString(R.string.coupon_validity_period0)

                                    else -> {
                                        if (validityBeginTime == "" && validityEndTime == "") {
                                            ""
                                        } else {
                                            when {
                                                validityBeginTime == "" -> BaseApplication.getInstance()
                                                    .getString(
                                                        R.string.coupon_validity_period2,
                                                        validityEndTime
                                                    )

                                                validityEndTime == "" -> BaseApplication.getInstance()
                                                    .getString(
                                                        R.string.coupon_validity_period1,
                                                        validityBeginTime
                                                    )

                                                else -> BaseApplication.getInstance()
                                                    .getString(
                                                        R.string.coupon_validity_period,
                                                        validityBeginTime,
                                                        validityEndTime
                                                    )
                                            }
                                        }
                                    }
                                }
                                ll_card_list.addView(view)
                            }
                        }
                    } else {
                        // A response without success shows the server's message, and no rows are
                        // added.
                        showMessage(baseModel.message)
                    }
                }
            })
    }

}
