/*
 * Carries one goods line with price, quantity and stock; Gson fills onPrice from the JSON key
 * oriPrice.
 */
package com.raldezo.dividedroad.aac.model.response

import com.google.gson.annotations.SerializedName
import com.raldezo.base.base.IModel

data class GoodsInfo (

	var allPrice: String?,
	var buyNum: Int?,
	var goodsId: String?,
	var imgUrl: String?,
	var goodsTitle: String?,
	var isReduced: Int?,
	@SerializedName("oriPrice")
	var onPrice: String?,
	var goodsType: Int?,
	var price: String?,
	var stockNums: Int?
) : IModel {
	override fun getData(): CharSequence {
		return ""
	}

	override fun dataType(): Int {
		return 0
	}

	/**
	 * goodsType 1 picks the first unit label; null or any other value picks the second.
	 */
	fun priceUnit() = if (goodsType == 1) "元" else "分币"


	override fun onDestroy() {
	}

}
