/*
 * Pairs an id and an order number, and meets IModel with fixed stub results.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import com.raldezo.base.base.IModel

class MallPayOrderRequest(
    @Expose
    var id:String?,
    @Expose
        var orderNo:String?) : IModel {
    /**
     * Returns 0, and getData returns a fixed value, whatever id and orderNo hold.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }
}
