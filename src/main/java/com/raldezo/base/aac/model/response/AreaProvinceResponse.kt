/*
 * Models a province whose cities sit in fzdBsCityVOList, serving them as IList rows and the
 * province name as display text. Equality and hashing use provinceCode alone. Selection, tags and
 * deletion are not supported, and each of those methods returns false or an empty string.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel

class AreaProvinceResponse : IList,IModel {
    var fzdBsCityVOList: List<AreaCityResponse>? = null
    var provinceCode: String? = null
    var provinceId: String? = null
    var provinceName: String? = null

    override fun equals(other: Any?): Boolean {
        return other is AreaProvinceResponse && other.provinceCode == provinceCode
    }

    override fun getData(position: Int): IModel? {
        // A null city list yields null rather than throwing. A list that is present still throws
        // for a position outside 0 until getDataCount().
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
     * Rests on provinceCode alone, as equals does, so two equal provinces share a hash code.
     */
    override fun hashCode(): Int {
        // A null provinceCode hashes to 0 through Kotlin's nullable hashCode extension.
        return provinceCode.hashCode()
    }

    companion object{
        private const val serialVersionUID = 8351082509280652313L
    }
}
