/*
 * Models a city with its code, id, name and list of regions. It exposes the regions as list rows
 * through IList and its own name as display text. Identity rests on cityCode alone.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel

class AreaCityResponse : IList,IModel {
    var cityCode: String? = null
    var cityId: String? = null
    var cityName: String? = null
    var areas: List<AreaRegionResponse>? = null

    override fun equals(other: Any?): Boolean {
        // Two cities whose cityCode is null compare equal, and names and regions are ignored.
        return other is AreaCityResponse && other.cityCode == cityCode
    }

    /**
     * Returns null only when areas is null. Otherwise position must lie in 0 until getDataCount(),
     * or the list lookup throws.
     */
    override fun getData(position: Int): IModel? {
        return areas?.get(position)
    }

    override fun getTag(position: Int): CharSequence {
        return ""
    }

    override fun getData(): CharSequence {
        return cityName ?: ""
    }

    override fun getDataCount(): Int {
        return areas?.count() ?: 0
    }

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }

    /**
     * Hashes cityCode alone, matching equals; keep both in sync before using these as set or
     * map keys.
     */
    override fun hashCode(): Int {
        return cityCode.hashCode()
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


    override fun isSelect(position: Int): Boolean {
        return false
    }

    companion object{
        private const val serialVersionUID = -3538258767966706662L    }
}
