/*
 * Wraps a nullable LelinkServiceInfo as a list item drawn with item_list_lelink, exposing the
 * info's name or empty text when info or its name is null.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class LeLinkModel(var info: LelinkServiceInfo?) : IModel {
    /**
     * Two models match when their info values are equal, both null included; a bare
     * LelinkServiceInfo matches when it equals info.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LelinkServiceInfo) {
            return info == other
        } else if (other is LeLinkModel) {
            return info == other.info
        }
        return false
    }

    fun getName(): String {
        return info?.name ?: ""
    }

    /**
     * Hashes only info, matching equals, and gives 0 when info is null.
     */
    override fun hashCode(): Int {
        return info?.hashCode() ?: 0
    }

    override fun dataType(): Int = R.layout.item_list_lelink
    override fun getData(): CharSequence = ""
    override fun onDestroy() {
    }
}
