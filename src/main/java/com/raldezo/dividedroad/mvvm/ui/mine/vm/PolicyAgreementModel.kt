/*
 * Empty model with no state: data is empty text, type is 0 and teardown does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class PolicyAgreementModel : BaseObservable(), IModel {
    override fun getData(): CharSequence = ""
    override fun dataType() = 0
    override fun onDestroy() {
    }
}
