/*
 * Holds one order from the order list and turns its raw fields into display text, state flags and
 * answers for the list interfaces. A countdown comes from remainTime, in milliseconds, minus 1000
 * for each addTime call; the result, lastTime, drives cancel, toPay and the layout that dataType
 * picks. The course list backs the item count and item lookup. The card list is joined into
 * newline-separated text. Every text property reads resources from the application instance on
 * each access, and nothing is cached.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.BaseObservable
import app.cache.key.CommonHelper
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

/**
 * 订单列表对象
 */
open class OrderResponse : BaseObservable(), IModel,IList {
    companion object {
        private const val serialVersionUID = 2902023520316332321L
    }
    /**
     * The getter turns a missing value into 0. Callers never see null, even though the type allows
     * it.
     */
    var payType: Int? = null
        get() = field ?: 0

    var orderNo: String? = null
        get() = field ?: ""

    // 订单类型 全部: -1、1:代付款、3代收货、2:待评价
    var index: Int? = null
    // 支付状态 1:待支付、3:待发货、5：已退款、2:已支付
    var orderStatus: Int? = null

    // 0 过期  1 待支付  2付款成功  3还未评论  4已完成评论  5取消  6待退款  7退款拒绝  8已拆单

    var status: Int? = null
    //商品总额
    var courseSum: String? = null
        get() = field ?: ""

    /**
     * Counts elapsed ticks. Each tick takes 1000 ms off lastTime.
     */
    var time: Long = 0

    //睿币
    var rbReal: String? = null
        get() = field ?: ""

    //睿币
    var rbTotal: String? = null
        get() = field ?: ""

    //支付截止时间

    var payEndTime: String = ""

    //剩余倒计时
    var remainTime: Long? = null

    /**
     * Must be called once per elapsed second for the countdown text to stay in step.
     */
    fun addTime() {
        ++time
    }

    var rbCoupon: String? = null

    /**
     * When no value is set, each read returns a new Date for the current moment, so two reads can
     * differ.
     */
    var createTime: Date? = null
        get() = field ?: Date()

    var couponTo: String? = null

    var couponNum: Int = 0

    var payIsShow: Boolean? = false

    @Deprecated("")
    var carList: List<OrderCardResponse>? = null

    //订单内课程
    var courseList: List<CourseOrderResponse>? = null


    var type: String? = null

    //全部--appType=0 1:批量开通2：压测服务 3:开通测试服务、4:省级代理商、5:报名考试、6:课件、7:游学、8:企业会员、-1：统一下单
    var buyType: String? = null

    var id: String? = null

    //代理卡券总数
    var cardNumber: Int = 0

    // 二维码信息
    var courseId: String? = null

    var localIndexStatus: Int? = null


    /**
     * 获取卡券字符串列表
     */
    val cardStr: String
        get() {
            // Card ids are joined with a newline before every id except the first. A null or empty
            // carList gives "".
            val builder = StringBuilder()
            carList?.let { list ->
                for (response in list) {
                    if (builder.isNotEmpty()) {
                        builder.append("\n")
                    }
                    builder.append(response.cardId)
                }
            }
            return builder.toString()
        }

    /**
     * 获取卡券金额列表
     */
    val cardCost: String
        get() {
            // Gives one formatted amount line per card, in the same order as cardStr, so the two
            // texts line up row by row.
            val builder = StringBuilder()
            carList?.let { list ->
                for (response in list) {
                    if (builder.isNotEmpty()) builder.append("\n")
                    builder.append(BaseApplication.getInstance().getString(R.string.order_money, response.cuitRb))
                }
            }
            return builder.toString()
        }

    /**
     * 是否有卡券
     */
    val hasCard: Boolean
        get() = carList != null && !carList!!.isEmpty()

    /**
     * 是否有优惠卷
     */
    val hasCoupon: Boolean
        get() = rbCoupon != null && !rbCoupon.isNullOrBlank()

    /**
     * 优惠卷描述
     */
    val couponStr: String
        get() = BaseApplication.getInstance().getString(R.string.order_money, (rbCoupon ?: 0).toString())

    /**
     * A whole order has no single text of its own. Per-item data comes from getData(index).
     */
    override fun getData(): CharSequence {
        return ""
    }

    val goodStr: String
        get() = BaseApplication.getInstance().getString(R.string.str_order_total_num, courseSum)

    /**
     * Counts courses only. A null courseList gives 0.
     */
    override fun getDataCount(): Int {
        return courseList?.size ?: 0
    }

    override fun getDataStr(tag: String, position: Int): CharSequence {
        checkNotNull(tag)
        return ""
    }

    override fun getDataType(type: Int): Int {
        return super.getDataType(type)
    }

    override fun isDelable(): Boolean {
        return false
    }

    override fun select(select: Int): Boolean {
        return false
    }

    override fun isSelect(select: Int): Boolean {
        return false
    }

    override fun getTag(tag: Int): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    /**
     * Out-of-range or negative indexes give null rather than throwing.
     */
    override fun getData(index: Int): IModel? {
        return courseList?.getOrNull(index)
    }

    override fun index(item: IModel): Int? {
        return super.index(item)
    }

    /**
     * A local to-pay order whose countdown has run out uses the placeholder layout. Every other
     * order uses the normal order row.
     */
    override fun dataType(): Int {
        return if (toPayLocal && lastTime <= 0) {
            R.layout.item_list_fake
        } else R.layout.item_order
    }

    /**
     * 获取剩余支付时间
     */
    val lastTime: Long
        get() = (remainTime ?: 0).minus(time * 1000)

    /**
     * 获取支付状态
     */
    val orderPay: String
        get() {
            // orderStatus is tested first, so 1, 2 and 3 win over status. For example, orderStatus
            // 5 with status 0 returns the order_no_pay text, because the status check runs before
            // the refund check. Any other combination returns "".
            when (orderStatus) {
                // 1:待支付
                1 -> return CommonHelper.getAppString(R.string.order_to_pay, "BaseApplication.getInsta\u2026ng(R.string.order_to_pay)")
                // 2:已支付
                2 -> return BaseApplication.getInstance().getString(R.string.order_pay)
                // 3:待发货
                3 -> return BaseApplication.getInstance().getString(R.string.order_no_pay)
            }
            when (status) {
                0 -> return BaseApplication.getInstance().getString(R.string.order_no_pay)
            }
            // 5：已退款
            if (orderStatus == 5) {
                return BaseApplication.getInstance().getString(R.string.order_refund)
            }
            return ""
        }

    /**
     * 获取取消
     */
    val cancel: String
        get() {
            // A null status also passes the != 0 test, so only status 0 or an expired countdown
            // shows the canceled text.
            if (status != 0 && lastTime > 0) {
                // With a zero-offset time zone, the remaining milliseconds format as a duration.
                // For example, remainTime 90000 with time 30 gives 60000 ms, shown as "01:00".
                val sf = SimpleDateFormat("mm:ss", Locale.getDefault())
                sf.timeZone = SimpleTimeZone(0, "Out Timezone")
                val time = sf.format(Date(lastTime))
                return BaseApplication.getInstance().getString(R.string.order_cancel, time)
            }
            return CommonHelper.getAppString(R.string.order_canceled, "BaseApplication.getInsta\u2026(R.string.order_canceled)")
        }

    /**
     * 是否待支付
     */
    val isPay: Boolean
        get() = status != null && status == 1

    /**
     * 是否评论
     */
    val toComment: Boolean
        get() = index != 2 && status != null && status == 2

    /**
     * 是否待支付
     */
    val toPay: Boolean
        get() = status != null && status == 1 && lastTime > 0

    /**
     * 是否待支付
     */
    val toPayLocal: Boolean
        get() = localIndexStatus != null && localIndexStatus == 1

    /**
     * 是否取消
     */
    val toCancel: Boolean
        get() = status != null && status == 0 || status != null && status == 1

    /**
     * 实际支付
     */
    val real: CharSequence
        get() {
            // The label and the amount are built from separate resource reads. The label length
            // below must match this prefix, or the colored span will start in the wrong place.
            val text = BaseApplication.getInstance().getString(R.string.str_totla_heji) +
                    BaseApplication.getInstance().getString(R.string.str_money, rbReal)
            val spannable = SpannableString(text)
            // Only the amount after the label is colored red, from the end of the label to the end
            // of the text.
            spannable.setSpan(ForegroundColorSpan(CommonHelper.getAppColor("BaseApplication.getInstance()", R.color.color_red)),
                    BaseApplication.getInstance().getString(R.string.str_totla_heji).length,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

    /**
     * 获取总价格
     */
    val total: CharSequence
        get() {
            // Built the same way as real, but uses rbTotal, so the red span again covers only the
            // amount.
            val string = BaseApplication.getInstance().getString(R.string.str_totla_heji) +
                    BaseApplication.getInstance().getString(R.string.str_money, rbTotal)
            val spannable = SpannableString(string)
            spannable.setSpan(ForegroundColorSpan(CommonHelper.getAppColor("BaseApplication.getInstance()", R.color.color_red)),
                    BaseApplication.getInstance().getString(R.string.str_totla_heji).length,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

}
