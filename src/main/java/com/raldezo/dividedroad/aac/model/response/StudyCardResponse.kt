/*
 * Describes one study card for a card list. Null text fields read as empty strings, and the two
 * time fields keep only their first 10 characters. viewType chooses the row layout, and cardSn
 * alone decides equality.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 *
 * 卡相关请求
 */
class StudyCardResponse : IModel {
    var isSelected = false
    var id: String? = null
    var cardId: String? = null
    var courseOrderId: String? = null
    var shopStatus = 0
    var cardNo: String? = null
        get() = field ?: ""
    var cardSn: String? = null
        get() = field ?: ""
    var cardTitle: String? = null
        get() = field ?: ""

    // 只保留前10位(日期部分)
    var createTime: String? = null
        get() = if ((field ?: "").length > 10) (field ?: "").substring(
            0,
            10
        ) else field ?: ""

    /**
     * Same rule as createTime: a 19-character value is cut to its first 10 characters.
     */
    var expriseTime: String? = null
        get() = if ((field ?: "").length > 10) (field ?: "").substring(
            0,
            10
        ) else field ?: ""

    val rbRetailStr: String
        get() = BaseApplication.getInstance().getString(R.string.card_price, rBRetail)
    /**
     * Empty when either date is empty, so the period string is never built with a missing end.
     */
    val validDate: String
        get() = if (createTime == "" || expriseTime == "") {
            ""
        } else BaseApplication.getInstance()
            .getString(R.string.card_validity_period, createTime, expriseTime)
    var viewType = 0
    var rBRetail: String? = null

    /**
     * 0 selects the unused layout, 1 the used layout, and any other value the expired layout.
     */
    override fun dataType(): Int {
        return when (viewType) {
            0 -> R.layout.item_list_study_card_unused
            1 -> R.layout.item_list_study_card_used
            else -> R.layout.item_list_study_card_expried
        }
    }

    override fun onDestroy() {}
    override fun getData(): CharSequence {
        return ""
    }

    /**
     * Compares only cardSn; a null serial reads as "", so two cards without one count as equal,
     * and hashCode uses the same getter.
     */
    override fun equals(other: Any?): Boolean {
        return other is StudyCardResponse && other.cardSn == cardSn
    }

    override fun hashCode(): Int {
        return cardSn.hashCode()
    }

    companion object {
        private val serialVersionUID = 4732096426150316619L
    }
}
