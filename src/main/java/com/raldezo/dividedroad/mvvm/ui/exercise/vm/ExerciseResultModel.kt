/*
 * Supplies an observable model whose IModel hooks return an empty string, data type zero and a
 * no-op destroy.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class ExerciseResultModel : BaseObservable(), IModel {

    override fun getData(): CharSequence = ""
    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

}
