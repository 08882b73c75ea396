/*
 * Plain holder for an inviter's details that reports R.layout.item_inviter_fiend_layout as its
 * data type and an empty string as its data.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class SeeInviteResponse : IModel {
    var distributorType = 0
    var city = ""
    var distributorId = ""
    var name = ""
    var phone = ""
    var province = ""
    var headimg_url = ""
    override fun dataType(): Int {
        return R.layout.item_inviter_fiend_layout
    }

    override fun getData(): CharSequence {return ""}
    override fun onDestroy() {}
}
