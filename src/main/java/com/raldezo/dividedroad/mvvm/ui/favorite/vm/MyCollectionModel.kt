/*
 * Observable model with fixed behaviour: data type 0, empty CharSequence data and an onDestroy
 * that does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class MyCollectionModel : BaseObservable(), IModel {
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
}
