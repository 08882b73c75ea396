/*
 * Holds login tokens and account ids as nullable mutable fields on an observable model whose
 * IModel methods return fixed empty values.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class OtherModel : BaseObservable(), IModel {
    var accessToken: String? = null
    var refreshToken: String? = null
    var openid: String? = null
    var unionId: String? = null


    override fun onDestroy() {}
    override fun getData(): CharSequence = ""

    override fun dataType(): Int {
        return 0
    }
}
