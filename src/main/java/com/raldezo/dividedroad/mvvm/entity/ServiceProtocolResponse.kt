package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ServiceProtocolResponse :Serializable{
    var title :String? = ""  //标题
    var subhead:String? = "" //副标题
    var protocol:String? = "" //协议内容
    var time:String? = ""    //签约时间
    /**
     * Nullable although it defaults to 0, so a JSON null reaches callers as null rather than 0.
     */
    var isTimeOut:Int? = 0//0:未到期   1:未设置  2：已到期3:未开通
}
