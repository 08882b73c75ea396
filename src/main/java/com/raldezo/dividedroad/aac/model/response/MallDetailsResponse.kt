/*
 * Holds one mall item's detail data for data binding, and its price unit label follows goodsType.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.IModel

/**
 * 商城详情响应
 */
data class MallDetailsResponse(
    var balanceCent: String,
    var banners: List<String>,
    var detaiText: String,
    var goodsId: String,
    var goodsNo: String,
    var goodsTitle: String,
    @Bindable
    var goodsType: Int, //1 元，其它为分币
    @Bindable
    var isReduced: Int,
    var minBuy: Int,
    var oriPrice: String, //原价
    var price: String, //现价
    var stockNums: Int,
) : BaseObservable(),
    IModel {
    override fun getData(): CharSequence = ""
    /**
     * Gives 0 for every instance, so the type comes from no layout.
     */
    override fun dataType(): Int = 0
    override fun onDestroy() {

    }

    /**
     * Only goodsType 1 yields "元"; any other value, such as 0 or 2, yields "分币".
     */
    fun priceUnit(): String = when (goodsType) {
        1 -> "元"
        else -> "分币"
    }

}
