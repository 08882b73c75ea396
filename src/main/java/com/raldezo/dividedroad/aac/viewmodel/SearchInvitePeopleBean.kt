/*
 * Holds one user record from an invite-people search as mutable properties and exposes it through
 * IModel, whose three overrides only return constants or do nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

data class SearchInvitePeopleBean(
    var account: String,
    var address: String,
    var agentInviteCode: String,
    var cityName: String,
    var createBy: String,
    var createTime: String,
    var delFlag: Int,
    var headimgUrl: String,
    var id: String,
    var idcBackUrl: String,
    var idcFrontUrl: String,
    var inviteCode: String,
    var levelId: String,
    var loginIp: String,
    var loginTime: String,
    var name: String,
    var operationPassword: String,
    var parentId: String,
    var password: String,
    var phone: String,
    var provinceName: String,
    var rb: Double,
    var rbCash: Double,
    var rbCashed: Double,
    var rbCashing: Double,
    var rbTotal: Double,
    var sex: Int,
    var status: Int,
    var updateBy: String,
    var updateTime: String,
    var wxId: String
) : IModel {
    /**
     * Left empty because the bean holds no resources to release.
     */
    override fun onDestroy() {}
    /**
     * Always returns an empty sequence, so any caller reading text through IModel gets nothing
     * from this type.
     */
    override fun getData(): CharSequence = ""
    /**
     * Returns the item layout resource id as the type value, so every instance reports the same
     * type.
     */
    override fun dataType(): Int = R.layout.item_search_invite_people_layout
}
