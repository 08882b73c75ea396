/*
 * Holds no state for the search view model: onDestroy does nothing, getData returns empty text,
 * dataType returns zero.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class SyncSearchModel : BaseObservable(), IModel {
    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
