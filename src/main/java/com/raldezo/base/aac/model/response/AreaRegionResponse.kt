package com.raldezo.base.aac.model.response

import com.raldezo.base.base.IModel

class AreaRegionResponse : IModel {
    var areaCode: String? = null
    var areaId: String? = null
    var areaName: String? = null

    /**
     * Compared by areaCode only; areaId and areaName play no part.
     */
    override fun equals(other: Any?): Boolean {
        return other is AreaRegionResponse && other.areaCode == areaCode
    }

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return areaName ?: ""
    }

    /**
     * Hashes areaCode alone, as equals compares it alone, so equal regions share a hash code.
     */
    override fun hashCode(): Int {
        return areaCode.hashCode()
    }

    companion object{
        private const val serialVersionUID = 2942225639205945973L    }
}
