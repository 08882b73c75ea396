/*
 * Stores a city picked earlier, with its region code. Entries compare by city name only, and a
 * LocResponse counts as equal to a history entry for the same city.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

open class LocHisResponse(var city: String?, var adCode: String?) : IModel {

    companion object {
        private const val serialVersionUID = 1420673098225654292L
    }

    /**
     * adCode is ignored, so two entries with the same city and different codes are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is LocHisResponse -> {
                other.city == city
            }
            is LocResponse -> {
                other.city == city
            }
            else -> false
        }
    }

    /**
     * Hashes city alone to match equals, and a null city hashes to 0.
     */
    override fun hashCode(): Int {
        return city.hashCode()
    }

    override fun toString(): String {
        return city ?: ""
    }

    override fun dataType() = R.layout.item_list_his_local

    override fun getData(): CharSequence = ""

    open fun getLocal() = false

    override fun onDestroy() {}
}
