/*
 * Invite-reward summary that holds the reward amounts and an invitation count. Unset fields read
 * as empty strings, dataType returns 0 rather than a layout, and getPerson puts count into the
 * rank_ivite string resource.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 *邀请奖励
 */
class InviteResponse : BaseObservable(),IModel{
    override fun getData()="" as CharSequence

    override fun onDestroy() {
    }

    override fun dataType(): Int {
       return 0
    }
    /**
     * "invitationIntegral": "string",//奖励金额
     * "count": 0//邀请码使用次数
     */

    var invitationIntegral: String?=null
        get() = field?:""


    var invitationRb: String? =null
        get() = field?:""

    var count: String?=null
    get() = field?:""

    /**
     * Count is passed as the format argument even when it is empty.
     */
    fun getPerson() =  BaseApplication.getInstance().getString(R.string.rank_ivite,count)

    companion object{
        private const val serialVersionUID = -7695702581908621806L
    }
}
