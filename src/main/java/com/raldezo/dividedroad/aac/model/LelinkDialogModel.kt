/*
 * A dialog model for Lelink: it fixes the Lelink layout and title, and holds an optional list
 * model for its entries.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ListModel

class LelinkDialogModel : DialogModel() {
    var items: ListModel? = null

    init {
        lay = R.layout.dialog_lelink
        // The title is resolved from application resources once, when the model is constructed.
        title = BaseApplication.getInstance().getString(R.string.lelink_title)
    }
}
