/*
 * Model that holds no data: getData returns an empty sequence, dataType returns 0, and onDestroy
 * does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class TopUpModel : BaseObservable(), IModel {
    override fun getData(): CharSequence = ""

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
