/*
 * A model holding a Chinese name and id, with fixed dataType 0, empty getData, and no cleanup.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

class CnNamelist: IModel {
    val cnName: String? = null

    val id: String? = null

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }
}
