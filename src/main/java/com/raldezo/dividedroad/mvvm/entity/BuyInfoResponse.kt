/*
 * Observable model holding purchase state as four integer fields, with IModel implemented
 * trivially: onDestroy does nothing, dataType returns 0 and getData returns an empty string.
 */
package com.raldezo.dividedroad.mvvm.entity

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class BuyInfoResponse : BaseObservable(), IModel {
    var canAssign: Int = 0
    var expire: Int = 0
    var isRenew: Int = 0
    var status: Int = 0

    override fun onDestroy() {

    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

}
