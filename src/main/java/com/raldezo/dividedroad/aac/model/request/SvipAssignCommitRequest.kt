/*
 * Sends a course id, a SonAccount list, an operation password and an Int allocation type; under
 * Java serialization, SonAccount must itself be Serializable.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import com.raldezo.dividedroad.mvvm.entity.SonAccount

import java.io.Serializable

class SvipAssignCommitRequest(
        @Expose
        var courseId: String?,//课程id
        @Expose
        var sonList: ArrayList<SonAccount>?,//子账号列表
        @Expose
        var opeatePassword: String?,//操作密码
        @Expose
        var allocateType: Int? //分配类型
) : Serializable
