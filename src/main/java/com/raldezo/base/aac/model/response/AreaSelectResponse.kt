/*
 * Holds a chosen province, city and region, any of which may be null, and builds text from their
 * display names.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.base.IModel

class AreaSelectResponse(
    /**选择的省*/
    var province: AreaProvinceResponse?,
    /**选择的市*/
    var city    : AreaCityResponse?,
    /**选择的区（县）*/
    var region  : AreaRegionResponse?
) :IModel {
    /**
     * 获取选定的省-市-区拼接字段
     * */
    val area
        get() = StringBuilder()
        .append("${province?.getData() ?: ""},")
        .append("${city?.getData() ?: ""},")
        .append("${region?.getData() ?: ""}").toString()

    /**
     * Joins the names with no separator, unlike area. For example, province "A", no city and
     * region "C" give "AC" here but "A,,C" from area.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("${province?.getData() ?: ""}")
            .append("${city?.getData() ?: ""}")
            .append("${region?.getData() ?: ""}").toString()
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }
}
