/*
 * Titled group of ten-level challenge wrong-answer entries; both fields may be null.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExeLearnTenTopicListEntity(
    var list:List<ExeLearnTenTopicInfoEntity>?=null,
    var title:String?=null
):Serializable{

}
