/*
 * Same fields and fixed IModel results as GreyBoy, kept as a separate type.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class GreyGirl(var isgrey: Int,
                   var modelId: String,
                   var styleImage: String) : IModel {

    override fun getData(): CharSequence {
        return ""
    }

    /**
     * Always 0, so this type's dataType does not depend on its fields.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
