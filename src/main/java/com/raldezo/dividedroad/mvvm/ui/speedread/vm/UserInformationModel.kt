/*
 * Data-free IModel for user information: getData returns empty text, dataType returns 0 and
 * onDestroy does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

/**
 * 用户信息
 */
class UserInformationModel : BaseObservable(), IModel {

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    override fun dataType(): Int {
        return 0
    }
}
