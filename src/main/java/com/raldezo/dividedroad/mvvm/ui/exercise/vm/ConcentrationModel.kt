/*
 * Implements IModel over BaseObservable with no fields, returning an empty CharSequence as data
 * and data type 0, with nothing to release on destroy.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class ConcentrationModel : BaseObservable(), IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }

}
