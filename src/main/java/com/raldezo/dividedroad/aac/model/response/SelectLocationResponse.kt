/*
 * One province row of the location picker with its city rows nested as FzdBsCityVOListBean. Each
 * level has its own selectItem flag and shows its name through getData, or an empty text when the
 * name is null. The city LiveData is marked @Transient, so Gson neither reads nor writes it.
 * @JvmField exposes it to Java as a plain field.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ListModel

/**
 * 选择地区：一个省和它的城市
 */
class SelectLocationResponse : IModel {
    var provinceName: String? = null
    var fzdBsCityVOList: MutableList<FzdBsCityVOListBean> = mutableListOf()

    /** 省份列表里这一行是否选中 */
    var selectItem: Boolean = false

    /** 这个省的城市列表，选中省份后显示 */
    @Transient
    @JvmField
    val fzdBsCityVOListLiveData: MutableLiveData<ListModel?> = MutableLiveData()

    override fun dataType(): Int = R.layout.dialog_select_location_layout

    override fun getData(): CharSequence = provinceName ?: ""

    override fun onDestroy() {
    }

    class FzdBsCityVOListBean : IModel {
        var cityId: Int = 0
        var cityCode: String? = null
        var cityName: String? = null

        /** 城市列表里这一行是否选中 */
        var selectItem: Boolean = false

        override fun dataType(): Int = R.layout.dialog_select_location_city_layout

        override fun getData(): CharSequence = cityName ?: ""

        override fun onDestroy() {
        }
    }
}
