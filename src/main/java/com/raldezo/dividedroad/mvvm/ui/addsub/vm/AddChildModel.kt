/*
 * Placeholder model for the add-child view model: data type 0, no text, nothing to release.
 */
package com.raldezo.dividedroad.mvvm.ui.addsub.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class AddChildModel : BaseObservable(), IModel {
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence = ""

    override fun onDestroy() {}
}
