/*
 * Model with no state for the practice data detail screen; its IModel methods return an empty
 * string and zero, and onDestroy does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.details.practice.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class PracticeDataDetailModel : IModel, BaseObservable() {
    override fun onDestroy() {

    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

}
