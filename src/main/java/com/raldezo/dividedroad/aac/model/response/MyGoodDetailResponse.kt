/*
 * Holds the detail of one redeemed good, with most text fields read back as "" instead of null
 * through their getters. Three derived properties use catType to choose between the single
 * expiration time and the start/end range, and fullAddress joins the location parts. The IModel
 * methods return fixed placeholders. expirateTimeStr needs BaseApplication to be initialised
 * because it reads a string resource.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * Description : 我的商品 --> 详细信息
 */
class MyGoodDetailResponse : IModel {
    companion object {

        private const val serialVersionUID = (-6836239331049664267).toLong()
    }
    var id: String? = null
    var city: String? = null
        get() = field ?: ""
    var userId: String? = null      //用户id
    var corporateName: String? = null
        get() = field ?: ""    //商家名称
    var orderStatus: Int? = null    //订单状态
    var expirationTime: String? = null
        get() = field ?: ""    //到期时间
    var address: String? = null   //地址
    var catName: String? = null
        get() = field ?: ""     //类别名称
    var catType: Int? = null    //类别标识：1消费券;2运动健身券
    var endTime: String? = null
        get() = field ?: ""     //过期时间
    var startTime: String? = null
        get() = field ?: ""    //开始时间
    //商品
    var createTime: String? = null
        get() = field ?: ""    //创建时间
    var goodsTitle: String? = null
        get() = field ?: ""    // 商品标题
    var imageUrl: String? = null
        get() = field ?: ""    // 商品图片des
    var thumbUrl: String? = null    // 商品图片thumb
    var integral: String? = null    // 所需积分
    var code: String? = null
        get() = field ?: ""    // 兑换码
    var goodStatus: Int? = null    // 商品状态
    //-------以下商品详情----------
    var name: String? = null
        get() = field ?: ""
    var phone: String? = null
        get() = field ?: ""
    var province: String? = null
        get() = field ?: ""
    var region: String? = null
        get() = field ?: ""
    var deliveryStatus: Int? = null
    var deliveryTime: String? = null
        get() = field ?: ""
    var expressNo: String? = null
        get() = field ?: ""
    var deliveryConfirmTime: String? = null
        get() = field ?: ""

    /**
     * Joins province, city and region with no separators. Each getter yields "" for null, so
     * province "A", city null and region "C" give "AC".
     */
    val fullAddress: String
    get(){
        val addr = StringBuilder()
        addr.append(province)
        addr.append(city)
        addr.append(region ?: "")
        return addr.toString()
    }
    val expirateTimeStr: String
    get(){
        // catType 1 returns expirationTime. Any other value, null included, formats good_expire
        // with catName, startTime and endTime, each "" when null.
        return when(catType){
            1 -> expirationTime ?: ""
            else -> BaseApplication.getInstance().getString(R.string.good_expire, catName, startTime, endTime)
        }
    }
    val expirateTime: String
    get(){
        // Uses the same split as expirateTimeStr but returns a raw time, so catType 2 or null
        // gives endTime.
        return if(catType == 1){
            expirationTime ?: ""
        }else{
            endTime ?: ""
        }
    }
    /**
     * A null catType gives false.
     */
    val sport: Boolean
        get() = catType == 2

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
       return ""
    }

    override fun onDestroy() {

    }
}
