/*
 * Supplies the forgot-password view model's model type; it reports data type 0, returns empty data
 * and releases nothing on destroy.
 */
package com.raldezo.dividedroad.mvvm.ui.login.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class ForgetPWDModel : BaseObservable(),IModel{
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

}
