/*
 * A dialog model for coupons: it fixes the coupon layout and title, and holds an optional list
 * model for the items.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ListModel

class CouponDialogModel : DialogModel() {
    var items: ListModel? = null

    init {
        lay = R.layout.dialog_coupon
        // The title is resolved from application resources once, when the model is constructed.
        title = BaseApplication.getInstance().getString(R.string.order_coupon_title)
    }
}
