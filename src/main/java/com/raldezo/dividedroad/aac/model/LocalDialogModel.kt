/*
 * Wraps an optional LocalResponse for a dialog using the localed layout, and exposes its address
 * fields as plain strings.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.base.aac.model.DialogModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.LocalResponse

class LocalDialogModel : DialogModel(){
    var local: LocalResponse? = null

    init {
        lay = R.layout.dialog_localed_layout
    }

    /**
     * Each getter reads local again on every access, so assigning a new local updates them all. A
     * null local or a null field yields an empty string.
     */
    val address: String
        get() = local?.address?:""
    val fullAddress: String
        get() = local?.getFullAddress()?:""
    val name: String
        get() = local?.name?:""
    val phone: String
        get() = local?.phone?:""
}
