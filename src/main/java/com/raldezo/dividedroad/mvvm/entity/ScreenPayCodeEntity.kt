/*
 * Payment QR data for one product: WeChat and Alipay image addresses, price, id and name, all
 * nullable strings.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ScreenPayCodeEntity:Serializable {
    var wxPayImg:String?=null //微信二维码地址
    var aliPayImg:String?=null //支付宝图片地址
    var price:String?=null //需支付的金额
    var id:String?=null //商品id
    var name:String?=null //商品名称

}
