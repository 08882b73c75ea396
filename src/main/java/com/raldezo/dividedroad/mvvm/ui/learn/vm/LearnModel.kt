/*
 * BaseObservable IModel whose dataType and getData return constant values and whose onDestroy does
 * nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class LearnModel : BaseObservable(), IModel {
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

}
