/*
 * Row model for the invite leaderboard, bound to item_ivite_rank. Its string fields read back as
 * empty when unset, and getPrice and getPlus format the rb value for display.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 *  邀请排行榜
 */
class InviteRankResponse : BaseObservable(),IModel{
    override fun getData()="" as CharSequence

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return R.layout.item_ivite_rank
    }

    var rBrand:String?=null
        get() = field?:""
    var rb:String?=null
        get() = field?:""

    var headimgUrl:String?=null
        get() = field ?: ""

    var account:String?=null
    get() = field ?: ""

    var nickname: String?=null
    get() = field ?: ""

    fun getName()= BaseApplication.getInstance().getString(R.string.rank_include,account)

    /**
     * Adds a plus sign only when getPlus holds: rb "5" gives "+5", while "-2", "0" or an
     * unparseable "abc" come back unchanged.
     */
    fun getPrice():String{
        val string = StringBuilder()
        return if (getPlus()) string.append("+").append(rb ?: "").toString() else string.append(rb ?: "").toString()
    }

    /**
     * False for any rb that is not a number above zero.
     */
    fun getPlus()= rb?.toDoubleOrNull()?.run{
        if (this > 0) true else false
    }?: false

    companion object{
        private const val serialVersionUID = 3588552514206277252L
    }

}
