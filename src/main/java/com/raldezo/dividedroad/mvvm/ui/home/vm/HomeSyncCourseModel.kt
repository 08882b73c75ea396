/*
 * Implements IModel with fixed values: empty text, data type 0, and an onDestroy that does
 * nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.home.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class HomeSyncCourseModel : BaseObservable(), IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
    override fun onDestroy() {

    }
}
