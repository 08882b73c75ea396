/*
 * A model with no data: dataType gives 0, getData returns empty text and onDestroy does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class LearningResultModel : BaseObservable(), IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    override fun getData(): CharSequence = ""
}
