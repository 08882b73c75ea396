package com.raldezo.base.aac.model.response

import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel

class AreaProvinceResponse : IList,IModel {
    var fzdBsCityVOList: List<AreaCityResponse>? = null
    var provinceCode: String? = null
    var provinceId: String? = null
    var provinceName: String? = null

    /**
     * Equality rests on provinceCode alone; the city list and names are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is AreaProvinceResponse && other.provinceCode == provinceCode
    }

    /**
     * A null list gives null, but an index past the list end still throws.
     */
    override fun getData(position: Int): IModel? {
        if (fzdBsCityVOList == null) { return null }
        return fzdBsCityVOList!![position]
    }

    override fun isSelect(position: Int): Boolean {
        return false
    }

    override fun getTag(position: Int): CharSequence {
        return ""
    }

    override fun getData(): CharSequence {
        return provinceName ?: ""
    }

    override fun getDataCount(): Int {
        return fzdBsCityVOList?.count() ?: 0
    }

    override fun isDelable(): Boolean {
        return false
    }

    override fun select(position: Int): Boolean {
        return false
    }

    override fun getDataStr(tag: String, position: Int): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }

    /**
     * Mixes every field although equals compares only provinceCode, so two equal provinces may not
     * share a hash code.
     */
    override fun hashCode(): Int {
        var result = fzdBsCityVOList.hashCode()
        result = 31 * result + provinceCode.hashCode()
        result = 31 * result + provinceId.hashCode()
        result = 31 * result + provinceName.hashCode()
        return result
    }

    companion object{
        private const val serialVersionUID = 8351082509280652313L
    }
}
