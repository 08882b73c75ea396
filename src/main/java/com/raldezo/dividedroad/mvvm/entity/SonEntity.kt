/*
 * Serializable sub-account model whose Gson-exposed constructor fields are account, nickname and
 * password; the body fields carry no @Expose.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

class  SonEntity (
    @Expose
    var account:String?=null,
    @Expose
    var nickname:String?=null,
    @Expose
    var password:String?=null
):Serializable {
    var createTime:String?=null
     var headimgUrl:String?=null
    var id:String?=null
    var sex = 0
    var totalLearnDays:Int = 0

}
