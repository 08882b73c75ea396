package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * @Description: param of allocate check 分配检查参数
 */
class AllocateCheckRequest(
    @Expose
    var courseId: String?,

    @Expose
    var sonList: List<SonAccount>

) : Serializable
