/*
 * Satisfies IModel with fixed results: onDestroy does nothing, getData returns an empty sequence,
 * and dataType returns 0.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class SynchronizedPracticeModel: BaseObservable(), IModel {
    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

}
