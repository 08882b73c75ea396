/*
 * Satisfies IModel over BaseObservable with no state, returning an empty CharSequence and data
 * type 0 and doing nothing on destroy.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class ExerciseHomeModel : BaseObservable(), IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }
}
