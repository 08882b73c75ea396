/*
 * Stateless type argument for ReadingPracticeActivityViewModel: empty getData, dataType 0, no-op
 * onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class ReadingPracticeActivityModel : BaseObservable(), IModel {
    override fun getData(): CharSequence = ""
    override fun dataType(): Int = 0
    override fun onDestroy() = Unit
}
