/*
 * Models an SVIP allocation record with its time and type, plus per-sub-account course time
 * entries.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

//SVIP分配时间记录
class SvipAllocateRecordResponse: Serializable{
    var recordInfos: List<RecordInfos>? = null
    var allocateTime: String? = ""
    var type: Int? = 0

    class RecordInfos: Serializable{
        var courseTime: Int? = 0
        var nickname: String? = ""  //子账号名称
    }
}
