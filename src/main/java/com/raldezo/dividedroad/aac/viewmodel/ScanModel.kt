/*
 * Binding model carrying one optional ScanTextBookResponse, which stays null until a caller
 * assigns it; its IModel methods return fixed values.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.ScanTextBookResponse

class ScanModel : BaseObservable(), IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    var response: ScanTextBookResponse? = null
}
