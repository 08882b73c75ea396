/*
 * Holds one address record in nullable fields and implements IModel with fixed stubs: dataType
 * gives 0, getData an empty sequence, and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class AddressInfo(
    var address: String?,
    var areaName: String?,
    var cityName: String?,
    var id: String?,
    var name: String?,
    var phone: String?,
    var provinceName: String?,
    var regionId: String?,
    var sex: Int?,
    var whetherDefault: Int?
) : IModel {


    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
