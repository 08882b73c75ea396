/*
 * Holds wealth-ranking data for binding: the ranked list, the current user's own entry, the top
 * three entries in separate fields, and user info. Every field starts null and is a plain var, so
 * assigning one does not by itself raise a BaseObservable change notification.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.MoneyRankResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse

/**
 * 描述： 财富榜
 */
class MoneyRankModel : BaseObservable(), IModel {

    /**列表*/
    var list: ListModel? = null
    /**自身*/
    var self: MoneyRankResponse? = null
    /**第一个*/
    var first: MoneyRankResponse? = null
    /**第二个*/
    var second: MoneyRankResponse? = null
    /**第三个*/
    var third: MoneyRankResponse? = null
    /**用户信息*/
    var user: UserResponse? = null

    override fun onDestroy() {
    }
    override fun dataType(): Int = 0
    override fun getData(): CharSequence = ""
}
