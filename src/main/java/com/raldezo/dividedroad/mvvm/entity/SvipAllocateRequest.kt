/*
 * Requests allocating courseId to the accounts in sonList with an operation password; allocateType
 * defaults to 0 when omitted.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class SvipAllocateRequest(@Expose var courseId: String?,
                          @Expose var opeatePassword: String?, //操作密码
                          @Expose var allocateType: Int? = 0,
                          @Expose var sonList: List<SonAccount>?): Serializable{

}
