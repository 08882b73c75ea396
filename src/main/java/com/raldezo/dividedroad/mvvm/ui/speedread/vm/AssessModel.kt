/*
 * Placeholder model that AssessViewModel takes as its type argument; it reports data type 0, empty
 * data and releases nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class AssessModel : BaseObservable(), IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

}
