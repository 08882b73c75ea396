/*
 * Shared MultiItemEntity base whose default type code 0 each nested response item overrides.
 */
package com.raldezo.dividedroad.aac.model.response

import com.chad.library.adapter.base.entity.MultiItemEntity

open class IndexSelect0ResponseSuper : MultiItemEntity {

    override val itemType: Int get() {
        return 0
    }

}
