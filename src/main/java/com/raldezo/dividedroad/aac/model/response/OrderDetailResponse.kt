/*
 * Presents an order's details for data binding: the server fields plus getters that turn them into
 * display text from app resources. The course list backs IList through getDataCount and
 * getData(i), and getData(i) flags items when status is 0. Nullable strings read as empty, and the
 * totals colour only the amount after the prefix label red.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class OrderDetailResponse : BaseObservable(), IModel, IList {

    companion object{
        private val serialVersionUID = 2902023520316332321L
    }

    var createTime: String? = null
    get() = field ?: ""

    var carList: List<OrderCardResponse>? = null


    var status: Int? = null

    var rbCoupon: Int? = 0
    var rbLearningCard: Int? = 0
    var rbRedeemCode: Int? = 0

    var payTime: String? = null
    get() = field ?: ""

    var payType: Int? = null
        get() = field ?: 0

    var orderStatus: Int? = null
    var index: Int? = null

    var rbReal: String? = null
        get() = field ?: ""

    var orderNo: String? = null
    get() = field ?: ""

    var id: String? = null

    var courseSum: String? = null
        get() = field ?: ""
    var rbTotal: String? = null
        get() = field ?: ""

    var courseList: List<CourseOrderResponse>? = null

    /**
     * Joins one formatted amount per card with newlines, and the builder check keeps a newline off
     * the front; a null or empty carList gives an empty string.
     */
    fun getCardCost(): String {
        val builder = StringBuilder()
        carList?.map {
            if (builder.isNotEmpty())
                builder.append("\n")
            builder.append(BaseApplication.getInstance().getString(R.string.order_money, it.cuitRb))
        }
        return builder.toString()
    }

    /**
     * Uses the same newline joining as getCardCost, but with raw card ids.
     */
    fun getCardStr(): String {
        val builder = StringBuilder()
        carList?.map {
            if (builder.isNotEmpty())
                builder.append("\n")
            builder.append(it.cardId)
        }
        return builder.toString()
    }

    fun getHasCard(): Boolean {
        return !carList.isNullOrEmpty()
    }

    fun getHasCoupon(): Boolean {
        return (rbCoupon ?: 0) > 0
    }

    fun getCouponStr(): String {
        return BaseApplication.getInstance().getString(R.string.order_money, (rbCoupon ?: 0).toString())
    }

    fun getToPay(): Boolean {
        return status == 1
    }

    fun getPayed(): Boolean {
        // Elvis binds tighter than the comparison, so a null status counts as 0; for example 2
        // gives true and 1 (to pay) gives false.
        return status ?: 0 > 1
    }

    fun getToComment(): Boolean {
        // An index of 2 hides the comment action even when status is 2.
        return index != 2 && status == 2
    }

    /**
     * Builds the prefix label plus the formatted total; the red span runs from the prefix length
     * to the end, so only the amount is coloured, and a null rbTotal is formatted as empty.
     */
    fun getTotal(): CharSequence {
        val string: SpannableString =
            SpannableString(BaseApplication.getInstance().getString(R.string.str_totla_heji) + BaseApplication.getInstance()
                .getString(R.string.str_money, rbTotal)) as SpannableString
        string.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    BaseApplication.getInstance(),
                    R.color.color_red
                )
            ),
            BaseApplication.getInstance().getString(R.string.str_totla_heji).length,
            string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return string
    }

    /**
     * Same layout and colouring as getTotal, but with rbReal.
     */
    fun getReal(): CharSequence {
        val string: SpannableString =
            SpannableString(BaseApplication.getInstance().getString(R.string.str_totla_heji) + BaseApplication.getInstance()
                .getString(R.string.str_money, rbReal)) as SpannableString
        string.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    BaseApplication.getInstance(),
                    R.color.color_red
                )
            ),
            BaseApplication.getInstance().getString(R.string.str_totla_heji).length,
            string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return string
    }

    fun getGoodStr(): String {
        return BaseApplication.getInstance().getString(R.string.str_order_total_num, courseSum)
    }

    fun getOrderPayType(): String {
        val payTypes: Array<String> =
            BaseApplication.getInstance().getResources().getStringArray(R.array.array_pay)
        // payType indexes the array_pay resource; a null payType reads as 0, and an out-of-range
        // value falls back to the first entry.
        return payTypes.getOrNull(payType ?: 0) ?: BaseApplication.getInstance().getResources()
            .getStringArray(R.array.array_pay)[0]
    }

    fun getOrderPay(): String {
        // An orderStatus that is null or outside 1 to 3 gives an empty label.
        return when (orderStatus) {
            1 -> BaseApplication.getInstance().getString(R.string.order_to_pay)
            2 -> BaseApplication.getInstance().getString(R.string.order_pay)
            3 -> BaseApplication.getInstance().getString(R.string.order_no_pay)
            else -> ""
        }
    }

    /**
     * When status is 0, the returned item gets courseStatus2 set to true; this method only ever
     * sets it to true, so the flag stays on the item if status later changes.
     */
    override fun getData(i: Int): IModel? {
        val item = courseList?.getOrNull(i)
        if (status == 0 && item != null) item.courseStatus2 =
            true

        return item

    }

    override fun onDestroy() {

    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getDataCount(): Int {
        // A null or empty courseList counts as zero, which matches getData(i) returning null for
        // every index.
        return if (courseList.isNullOrEmpty()) 0 else courseList!!.size
    }


}
