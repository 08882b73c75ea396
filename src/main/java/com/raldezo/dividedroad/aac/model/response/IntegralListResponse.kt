/*
 * Immutable record of one entry in a paged integral list, shown as a row through the IModel
 * contract: dataType gives the item_show_integral_layout row, getData always returns an empty
 * string and onDestroy does nothing. It extends BaseObservable for data binding, and it writes
 * equality and hashing out by hand over all thirteen constructor fields.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

data class IntegralListResponse(
    val configName: String,
    val column: String,
    val createTime: String,
    val current: Int,
    val getIntegral: String,
    val id: String,
    val limit: Int,
    val offset: Int,
    val operate: String,
    val order: String,
    val page: Int,
    val pageSize: Int,
    val mark: String
) : IModel, BaseObservable() {
    override fun dataType(): Int {
        return R.layout.item_show_integral_layout
    }

    override fun getData() = ""

    override fun onDestroy() {
    }

    /**
     * Two instances are equal only when every field matches, so a new constructor field must also
     * be added here and to hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntegralListResponse) return false

        if (configName != other.configName) return false
        if (column != other.column) return false
        if (createTime != other.createTime) return false
        if (current != other.current) return false
        if (getIntegral != other.getIntegral) return false
        if (id != other.id) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (operate != other.operate) return false
        if (order != other.order) return false
        if (page != other.page) return false
        if (pageSize != other.pageSize) return false
        if (mark != other.mark) return false

        return true
    }

    /**
     * Folds each field with a 31 multiplier, in the same order as equals. Int fields are added
     * directly, so with current 2 and a running result r the step gives 31*r+2.
     */
    override fun hashCode(): Int {
        var result = configName.hashCode()
        result = 31 * result + column.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + current
        result = 31 * result + getIntegral.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + limit
        result = 31 * result + offset
        result = 31 * result + operate.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + page
        result = 31 * result + pageSize
        result = 31 * result + mark.hashCode()
        return result
    }
}
