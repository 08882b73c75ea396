package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ShopListResponse : Serializable {
    /**
     * Both lists start empty, so callers can iterate without a null check unless the parser writes
     * null.
     */
    var energy: MutableList<GiftBag> = arrayListOf()
    var diamond: MutableList<GiftBag> = arrayListOf()


    class GiftBag : Serializable {
        var id: String? = ""
        var productType: Int? = 0   //产品类型 0：钻石1：能量包 2：复制等
        var productName: String? = ""     //礼包名字
        var convertibleNum: Int? = 0     //获得数量
        // payNum is a string defaulting to "0", and its currency is given by payCurrencyType, not
        // always yuan.
        var payNum: String? = "0" //需花费金额
        var payCurrencyType: Int? = 0 //支付方式 0人民币1钻石 2银钻等
        var marketingText: String? = ""//营销描述
        var giftBagType: Int? = 0//运营类型（1 商品，2 独售，3 限时）
    }
}
