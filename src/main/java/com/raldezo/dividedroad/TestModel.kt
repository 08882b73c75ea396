/*
 * Implements IModel with fixed answers: empty data, an item layout as its type, and no cleanup.
 */
package com.raldezo.dividedroad

import com.raldezo.base.base.IModel

class TestModel : IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.item_proble_layout
    }

    override fun onDestroy() {

    }
}
