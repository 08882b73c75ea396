/*
 * Placeholder model that reports empty data and type zero, with nothing to release.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class UpdatePWDModel : BaseObservable(), IModel {
    override fun getData(): CharSequence = ""
    override fun dataType(): Int = 0

    override fun onDestroy() {
    }

}
