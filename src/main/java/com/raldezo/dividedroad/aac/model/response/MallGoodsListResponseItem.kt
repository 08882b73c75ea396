package com.raldezo.dividedroad.aac.model.response

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

data class MallGoodsListResponseItem(
    var coverImgUrl: String,
    var goodsId: String,
    var goodsTitle: String,
    var goodsType: Int,// 1 元，其它为分币
    @Bindable
    var isReduced: Int,
    var oriPrice: String, //原价
    var price: String
) : BaseObservable(),
    IModel {
    /**
     * Loaded once per item when it is built, so BaseApplication.appContext must already be set
     * before any item is created. Not part of the response, so Gson leaves it out.
     */
    @Transient
    val defaultPhoto =
        ContextCompat.getDrawable(
            BaseApplication.appContext,
            com.raldezo.dividedroad.R.mipmap.ic_fzd_default
        )

    override fun getData(): CharSequence = ""

    /**
     * The item layout id is returned as the data type, so a list can pick item_mall_layout from
     * it.
     */
    override fun dataType(): Int = R.layout.item_mall_layout

    override fun onDestroy() {
    }

    /**
     * goodsType 1 shows "元"; any other value shows "分币".
     */
    fun priceUnit(): String = when (goodsType) {
        1 -> "元"
        else -> "分币"
    }

    fun setTitles() {
        goodsTitle = "测试标题"
    }
}
