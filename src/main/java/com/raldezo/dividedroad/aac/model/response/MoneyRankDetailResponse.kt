/*
 * Holds one reward record for a list row using the item_prize layout: id, capital type, reward
 * amount and creation time. Getters turn a null field into an empty string. getPrice builds the
 * shown amount from getRb and adds a plus sign when plus finds the amount positive.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class MoneyRankDetailResponse : BaseObservable(), IModel {

    var id: String? = null

    private var capitalType: String? = null

    private var rb: String? = null

    private var createTime: String? = null

    //是否是为加号的情况
    val plus: Boolean
        get() {
            val isPlus: Boolean
            // An empty or non-numeric rb parses to null, so plus is false; "5.5" gives true, while
            // "0" and "-3" give false.
            val reward: Double? = getRb()?.toDoubleOrNull()
            isPlus = (reward != null && reward > 0)
            return isPlus
        }

    fun getPrice(): String {
        var p = ""
        if (plus) {
            p = "+" + (getRb() ?: "")
        } else {
            // Negative amounts already carry their minus sign, so the raw text is used.
            p = getRb() ?: ""
        }
        return p
    }

    fun getCapitalType(): String? {
        return capitalType ?: ""
    }

    fun setCapitalType(capitalType: String?) {
        this.capitalType = capitalType
    }

    fun getRb(): String? {
        return rb ?: ""
    }

    fun setRb(rb: String?) {
        this.rb = rb
    }

    fun getCreateTime(): String? {
        return createTime ?: ""
    }

    fun setCreateTime(createTime: String?) {
        this.createTime = createTime
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.item_prize
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID = 6903463723211798853L
    }
}
