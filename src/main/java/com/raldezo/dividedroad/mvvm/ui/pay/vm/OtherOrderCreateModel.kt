/*
 * Empty model for the order screen that holds no state, with empty data and a data type of 0.
 */
package com.raldezo.dividedroad.mvvm.ui.pay.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class OtherOrderCreateModel : BaseObservable(), IModel {

    override fun onDestroy() = Unit
    override fun getData(): CharSequence = ""
    override fun dataType(): Int = 0

}
