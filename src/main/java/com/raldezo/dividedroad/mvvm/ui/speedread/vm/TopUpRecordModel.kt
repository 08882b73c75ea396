/*
 * Supplies TopUpRecordViewModel's model type by implementing IModel with fixed data and type
 * values.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class TopUpRecordModel : BaseObservable(), IModel{

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }
}
