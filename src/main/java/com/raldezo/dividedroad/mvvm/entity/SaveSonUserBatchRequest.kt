/*
 * Holds a list of sub-accounts, each with account, name and password, to be saved in one request.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class SaveSonUserBatchRequest(
    @Expose     //子账号
    var sonList: MutableList<SonUserBatch>
) : Serializable {
    class SonUserBatch(
        @Expose     //子账号账号
        var account: String?,
        @Expose     //子账号姓名
        var nickname: String?,
        @Expose     //子账号密码
        var password: String?
    ) : Serializable
}
