/*
 * Observable holder for a typed redeem code that also implements IModel, returning fixed values
 * from its hooks.
 */
package com.raldezo.dividedroad.aac.ui.activity.my.redeemcode

import androidx.databinding.BaseObservable

import com.google.gson.annotations.Expose
import com.raldezo.base.base.IModel

class RedeemCodeModel : BaseObservable(), IModel {

    @Expose
    var redeemCode: String? = null
        get() = field ?: ""
        set(redeemCode) {
            field = redeemCode
            // Reads give an empty string instead of null, and each write calls notifyChange, which
            // refreshes every binding on this object.
            notifyChange()
        }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence = ""

    override fun onDestroy() {}
}
