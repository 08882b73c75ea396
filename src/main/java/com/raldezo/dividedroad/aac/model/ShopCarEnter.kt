/*
 * Shopping cart row state: checked flag, amount, and two text fields.
 */
package com.raldezo.dividedroad.aac.model

data class ShopCarEnter(
        var cccCheck:Boolean = true,
        var shopcarMoney:Float = 0.0f,
        var subClassName:String = "一年级全册",
        var subDes:String = "分类：人教版，苏教版等的得得"
)
