/*
 * Stateless model: it returns empty data and type 0, and does no cleanup. Its companion holds the
 * constant string CancelAccount for other code to reference.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class DestroyAccountModel : BaseObservable(), IModel {
    override fun getData(): CharSequence = ""

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    companion object {
        const val CancelAccount = "CancelAccount"
    }
}
