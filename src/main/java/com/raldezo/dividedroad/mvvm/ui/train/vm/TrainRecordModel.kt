/*
 * A placeholder model for the training record screen: it returns empty data and type 0, and does
 * nothing on destroy.
 */
package com.raldezo.dividedroad.mvvm.ui.train.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class TrainRecordModel : BaseObservable(), IModel {
    override fun getData(): CharSequence = ""

    override fun onDestroy() {}

    override fun dataType(): Int {
        return 0
    }
}
